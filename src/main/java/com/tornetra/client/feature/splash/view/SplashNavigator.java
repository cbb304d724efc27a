package com.tornetra.client.feature.splash.view;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.navigation.AuthorizationScreen;
import app.navigation.ForwardRoute;
import app.navigation.Navigator;

import com.github.terrakok.cicerone.Screen;

/**
 * Where the splash screen sends the user: the log-in screen or the main screen, each an activity
 * named as the manifest declares it.
 */
public final class SplashNavigator extends Navigator {
    public static final String AUTHORIZATION_ACTIVITY = "com.tornetra.client.feature.authorization.view.AuthorizationActivity";
    public static final String MAIN_ACTIVITY = "com.tornetra.client.feature.main.view.MainActivity";

    public SplashNavigator(FragmentActivity activity) {
        super(activity, android.R.id.content);
    }

    @Override
    public Intent createIntent(Screen screen) {
        if (screen instanceof AuthorizationScreen) {
            return new Intent().setClassName(getActivity(), AUTHORIZATION_ACTIVITY);
        }
        if (screen instanceof ForwardRoute) {
            return new Intent().setClassName(getActivity(), MAIN_ACTIVITY);
        }
        return null;
    }

    @Override
    public Fragment createFragment(Screen screen) {
        return null;
    }
}
