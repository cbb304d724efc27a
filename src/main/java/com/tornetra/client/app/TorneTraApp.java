/*
 * Application entry point that builds the Dagger graph through AppComponent, enables vector
 * drawables from resources in the constructor and installs MultiDex when the base context is
 * attached. In onCreate the injected preferences and theme switcher are read only after
 * super.onCreate(), which is where DaggerApplication performs member injection; calling the
 * getters earlier would throw. The stored theme name is turned into a ThemeMode and applied once
 * at start.
 */
package com.tornetra.client.app;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.config.ConfigProvider;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import app.di.AppComponent;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.multidex.MultiDex;

import prefs.PrefManager;

import app.theme.ThemeSwitcher;

public final class TorneTraApp extends DaggerApplication {

    public static final Companion Companion = new Companion(null);

    @Inject public ThemeSwitcher themeSwitcher;
    @Inject public PrefManager prefManager;
    @Inject public FirebaseRemoteConfig remoteConfig;
    @Inject public ConfigProvider configProvider;

    public TorneTraApp() {
        super();

        // Включаем поддержку Vector Drawable из ресурсов
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override public AndroidInjector applicationInjector() {
        return AppComponent.factory().create(this);
    }

    /**
     * Returns the injected field, or throws UninitializedPropertyAccessException naming it when
     * injection has not happened yet; the trailing return is never reached.
     */
    public final PrefManager getPrefManager() {
        PrefManager prefManager = this.prefManager;
        if (prefManager != null) {
            return prefManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefManager");
        return null;
    }

    public final ThemeSwitcher getThemeSwitcher() {
        ThemeSwitcher themeSwitcher = this.themeSwitcher;
        if (themeSwitcher != null) {
            return themeSwitcher;
        }
        Intrinsics.throwUninitializedPropertyAccessException("themeSwitcher");
        return null;
    }

    @Override public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super so the base context exists before MultiDex loads the secondary dex
        // files.
        MultiDex.install(this);
    }

    @Override public void onCreate() {
        super.onCreate();

        String themeKey = getPrefManager().getString("com.tornetra.client.utils.theme.CURRENT_THEME_KEY");
        Log.d(TorneTraApp.class.getSimpleName(), "onCreate(): currentTheme = " + themeKey);
        ThemeSwitcher.ThemeMode mode;

        // valueOf throws NullPointerException for a null key and IllegalArgumentException for any
        // name that is not a ThemeMode constant; both land in the catch, so a missing or outdated
        // preference falls back to System instead of crashing startup.
        try {
            mode = ThemeSwitcher.ThemeMode.valueOf(themeKey);
        } catch (Exception e) {
            mode = ThemeSwitcher.ThemeMode.System;
        }

        getThemeSwitcher().applyTheme(mode);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
