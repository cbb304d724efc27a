package com.tornetra.client.feature.schools.view;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.navigation.AuthorizationScreen;
import app.navigation.Navigator;

import com.github.terrakok.cicerone.Screen;
import com.tornetra.client.feature.authorization.view.AuthorizationActivity;

/**
 * A picked school goes back to the log-in screen, which starts over with it in place of the one
 * that opened the search.
 */
public final class SchoolsNavigator extends Navigator {

    public SchoolsNavigator(FragmentActivity activity) {
        super(activity, android.R.id.content);
    }

    @Override
    public Intent createIntent(Screen screen) {
        if (screen instanceof AuthorizationScreen) {
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            return new Intent(getActivity(), AuthorizationActivity.class).addFlags(268468224);
        }
        return null;
    }

    @Override
    public Fragment createFragment(Screen screen) {
        return null;
    }
}
