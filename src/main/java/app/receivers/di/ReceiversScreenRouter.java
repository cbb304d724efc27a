/*
 * Navigator for the receivers screen that turns navigation screens into activity intents. A
 * message screen opens MessageInfoActivity with its id and folder type, and an announcement screen
 * opens AnnouncementInfoActivity with its id. No screen is shown as a fragment.
 */
package app.receivers.di;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.github.terrakok.cicerone.Screen;
import app.navigation.Navigator;
import app.navigation.AnnouncementScreen;
import app.navigation.MessageScreen;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;
import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;
import com.tornetra.client.feature.receivers.view.ReceiversActivity;

public final class ReceiversScreenRouter extends Navigator {
    public final ReceiversActivity activity;

    public ReceiversScreenRouter(ReceiversActivity activity) {
        super(activity, 0);
        this.activity = activity;
    }

    @Override
    public Intent createIntent(Screen screen) {
        Intent intent;
        if (screen instanceof MessageScreen) {
            intent = new Intent(activity, MessageInfoActivity.class);
            MessageScreen messageScreen = (MessageScreen) screen;
            // The extra keys are plain strings, so the receiving activity has to read them back
            // under exactly these names.
            intent.putExtra("BUNDLE_MESSAGE_ID", messageScreen.getMessageId());
            intent.putExtra("BUNDLE_MESSAGE_FOLDER_TYPE", messageScreen.getMessageFolderType());
        } else if (screen instanceof AnnouncementScreen) {
            intent = new Intent(activity, AnnouncementInfoActivity.class);
            intent.putExtra("BUNDLE_ANNOUNCEMENT_ID", ((AnnouncementScreen) screen).getAnnouncementId());
        } else {
            // Any other screen type yields a null intent, and createFragment returns null for
            // every screen.
            intent = null;
        }
        return intent;
    }

    @Override
    public Fragment createFragment(Screen screen) {
        return null;
    }
}
