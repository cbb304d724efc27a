package com.tornetra.client.feature.main.view;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.navigation.NavigateToLoginAction;
import app.navigation.Navigator;
import app.navigation.OpenLinkAction;
import app.navigation.OpenMenuAction;
import app.navigation.OpenDiaryAction;
import app.navigation.OpenMarksAction;
import com.tornetra.client.feature.marks.view.MarksFragment;
import com.tornetra.client.feature.diary.view.DiaryFragment;

import com.github.terrakok.cicerone.Screen;
import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.tornetra.client.feature.iconConfiguration.view.IconConfigurationActivity;

import ru.smolensk.teacher.R;

/**
 * The main screen's navigator: the log-in screen after logout, the app icon choice, a link in the
 * browser. The sections' screens (statements, schedule, messages, announcements ...) are not in the
 * build yet, so their routes open nothing here.
 */
public final class MainNavigator extends Navigator {

    public MainNavigator(FragmentActivity activity) {
        super(activity, R.id.mainFragmentsContainer);
    }

    @Override
    public Intent createIntent(Screen screen) {
        if (screen instanceof NavigateToLoginAction) {
            // The log-in screen starts a new task: Back does not lead to the signed-out main screen.
            return new Intent(getActivity(), AuthorizationActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        if (screen instanceof OpenMenuAction) {
            return new Intent(getActivity(), IconConfigurationActivity.class);
        }
        if (screen instanceof OpenLinkAction) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(((OpenLinkAction) screen).getUrl()));
        }
        return null;
    }

    @Override
    public Fragment createFragment(Screen screen) {
        if (screen instanceof OpenDiaryAction) {
            return new DiaryFragment();
        }
        if (screen instanceof OpenMarksAction) {
            return new MarksFragment();
        }
        return null;
    }
}
