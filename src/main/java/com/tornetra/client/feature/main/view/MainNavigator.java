/*
 * Turns navigation screens into Android intents or fragments for the main screen. createIntent
 * handles screens that open another activity or an outside app, and passes each screen's values
 * along as intent extras. createFragment handles the sections shown in the main fragments
 * container given to the base Navigator. Each method checks the screen's type in turn and returns
 * null for any screen it does not know.
 */
package com.tornetra.client.feature.main.view;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.navigation.AnnouncementScreen;
import app.navigation.NavigateToLoginAction;
import app.navigation.Navigator;
import app.navigation.OpenLinkAction;
import app.navigation.OpenAnnouncementsAction;
import app.navigation.OpenMenuAction;
import app.navigation.OpenStatementAction;
import app.navigation.StatementScreen;
import app.navigation.ShowUpdateCommand;
import app.navigation.MessageScreen;
import app.navigation.OpenMessagesAction;
import app.navigation.SendMessageScreen;
import app.navigation.OpenDiaryAction;
import app.navigation.OpenMarksAction;
import app.navigation.OpenFinalGradesAction;
import com.tornetra.client.feature.finalgrades.view.FinalGradesFragment;
import com.tornetra.client.feature.marks.view.MarksFragment;
import com.tornetra.client.feature.diary.view.DiaryFragment;

import com.github.terrakok.cicerone.Screen;
import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;
import com.tornetra.client.feature.announcements.view.AnnouncementsFragment;
import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.tornetra.client.feature.iconConfiguration.view.IconConfigurationActivity;
import com.tornetra.client.feature.statement.view.StatementActivity;
import com.tornetra.client.feature.statements.view.StatementsFragment;
import com.tornetra.client.feature.updates.view.UpdatesFragment;
import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;
import com.tornetra.client.feature.messages.view.MessagesFragment;
import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;

import ru.smolensk.teacher.R;

/**
 * The main screen's navigator: the log-in screen after logout, the app icon choice, a link in the
 * browser, the sections (statements, schedule, messages, announcements, diary, marks, the updates feed of
 * a push) in the main screen's container, and the screens they open.
 */
public final class MainNavigator extends Navigator {

    public MainNavigator(FragmentActivity activity) {
        // Section fragments are placed in the container with this id.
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
        if (screen instanceof MessageScreen) {
            return new Intent(getActivity(), MessageInfoActivity.class)
                    .putExtra("BUNDLE_MESSAGE_ID", ((MessageScreen) screen).getMessageId())
                    .putExtra("BUNDLE_MESSAGE_FOLDER_TYPE", ((MessageScreen) screen).getMessageFolderType());
        }
        if (screen instanceof SendMessageScreen) {
            // SendMessageActivity builds its own intent from the send type, so this navigator sets
            // none of its extras.
            return SendMessageActivity.createIntent(getActivity(), ((SendMessageScreen) screen).getSendMessageType());
        }
        if (screen instanceof OpenLinkAction) {
            // The ACTION_VIEW intent names no activity class, so the system chooses which app
            // opens the URL.
            return new Intent(Intent.ACTION_VIEW, Uri.parse(((OpenLinkAction) screen).getUrl()));
        }
        if (screen instanceof StatementScreen) {
            return new Intent(getActivity(), StatementActivity.class)
                    .putExtra(StatementActivity.STATEMENT_DATA_KEY, ((StatementScreen) screen).getData());
        }
        if (screen instanceof AnnouncementScreen) {
            return new Intent(getActivity(), AnnouncementInfoActivity.class)
                    .putExtra("BUNDLE_ANNOUNCEMENT_ID", ((AnnouncementScreen) screen).getAnnouncementId());
        }
        return null;
    }

    @Override
    public Fragment createFragment(Screen screen) {
        // Each call builds a new fragment, so a section opened again starts as a fresh instance.
        if (screen instanceof OpenStatementAction) {
            return new StatementsFragment();
        }
        if (screen instanceof app.navigation.OpenScheduleAction) {
            return new com.tornetra.client.feature.schedule.view.ScheduleFragment();
        }
        if (screen instanceof ShowUpdateCommand) {
            return new UpdatesFragment();
        }
        if (screen instanceof OpenMessagesAction) {
            return new MessagesFragment();
        }
        if (screen instanceof OpenAnnouncementsAction) {
            return new AnnouncementsFragment();
        }
        if (screen instanceof OpenDiaryAction) {
            return new DiaryFragment();
        }
        if (screen instanceof OpenMarksAction) {
            return new MarksFragment();
        }
        if (screen instanceof OpenFinalGradesAction) {
            return new FinalGradesFragment();
        }
        return null;
    }
}
