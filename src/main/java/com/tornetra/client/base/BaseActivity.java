/*
 * Abstract base for screens combining Moxy lifecycle handling from MvpAppCompatActivity with
 * Dagger injection, view binding and navigator registration. onCreate injects the activity, takes
 * the subclass's binding, sets its root as content and then calls initViews. The subclass's
 * navigator is registered with the NavigatorHolder only between onResume and onPause, and the
 * shared CompositeDisposable is cleared on destroy. Fragments get their injector from this
 * activity through androidInjector.
 */
package com.tornetra.client.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import app.launcher.icons.LauncherIconManager;

import app.analytics.EventLogger;

import app.navigation.Navigator;
import com.github.terrakok.cicerone.NavigatorHolder;

public abstract class BaseActivity extends MvpAppCompatActivity implements HasAndroidInjector  {

    /**
     * Handed out by androidInjector() so fragments hosted here are injected from the same graph.
     */
    @Inject
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector;

    @Inject
    public NavigatorHolder navigatorHolder;

    @Inject
    public EventLogger eventLogger;

    @Inject
    public CompositeDisposable disposables;


    /**
     * Called on every onResume; the result stays the active navigator until the next onPause.
     */
    public abstract Navigator getNavigator();

    /**
     * Called once in onCreate; its root view becomes the content view.
     */
    public abstract ViewBinding getBinding();

    public abstract void initViews();

    @Override
    public AndroidInjector<Object> androidInjector() {
        return (AndroidInjector) this.getSupportFragmentInjector();
    }

    public final void restartApp() {
        // The flags added next clear the current task, so the launch intent starts the app with a
        // fresh back stack instead of on top of existing screens.
        Intent _restartIntent = new LauncherIconManager(this).createLaunchIntent();
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        _restartIntent.addFlags(268468224);
        startActivity(_restartIntent);
    }

    /**
     * The screens' restartApplication(): the access is lost, so the app starts over.
     */
    public void restartApplication() {
        restartApp();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injecting before super.onCreate() means fields are set before fragments restored by the
        // superclass ask this activity for their injector.
        AndroidInjection.inject(this);
        super.onCreate(bundle);
        // getBinding() runs after injection, so it may use injected fields. initViews()
        // runs after setContentView(), so views are already attached.
        ViewBinding _viewBinding = this.getBinding();
        setContentView(_viewBinding.getRoot());
        this.initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes every subscription added by subclasses while leaving the container
        // reusable.
        this.getDisposables().clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the navigator while paused keeps navigation commands from acting on an activity
        // that is not in the foreground.
        this.getNavigatorHolder().removeNavigator();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.getNavigatorHolder().setNavigator(this.getNavigator());
    }

    public final DispatchingAndroidInjector<Fragment> getSupportFragmentInjector() {
        DispatchingAndroidInjector<Fragment> supportFragmentInjector = this.supportFragmentInjector;
        if (supportFragmentInjector != null) {
            return supportFragmentInjector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("supportFragmentInjector");
        return null;
    }

    public final NavigatorHolder getNavigatorHolder() {
        NavigatorHolder navigatorHolder = this.navigatorHolder;
        if (navigatorHolder != null) {
            return navigatorHolder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigatorHolder");
        return null;
    }

    public final EventLogger getEventLogger() {
        EventLogger eventLogger = this.eventLogger;
        if (eventLogger != null) {
            return eventLogger;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventLogger");
        return null;
    }

    public final CompositeDisposable getDisposables() {
        CompositeDisposable disposable = this.disposables;
        if (disposable != null) {
            return disposable;
        }
        Intrinsics.throwUninitializedPropertyAccessException("disposables");
        return null;
    }
}
