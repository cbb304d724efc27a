package com.tornetra.client.feature.sendmessage.view;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.navigation.MessagesScreen;
import app.navigation.Navigator;
import app.navigation.ReceiversScreen;

import com.github.terrakok.cicerone.Screen;
import com.tornetra.client.feature.splash.view.SplashNavigator;

/**
 * The send screen opens the receivers to choose from, and goes back to the messages once sent.
 */
public final class SendMessageNavigator extends Navigator {
    public static final String RECEIVERS_ACTIVITY = "com.tornetra.client.feature.receivers.view.ReceiversActivity";

    public SendMessageNavigator(FragmentActivity activity) {
        super(activity, android.R.id.content);
    }

    @Override
    public Intent createIntent(Screen screen) {
        if (screen instanceof ReceiversScreen) {
            return new Intent().setClassName(getActivity(), RECEIVERS_ACTIVITY);
        }
        if (screen instanceof MessagesScreen) {
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP: back to the open main screen, on its messages.
            return new Intent().setClassName(getActivity(), SplashNavigator.MAIN_ACTIVITY)
                    .putExtra("FLAG_TO_MESSAGES", true).addFlags(603979776);
        }
        return null;
    }

    @Override
    public Fragment createFragment(Screen screen) {
        return null;
    }
}
