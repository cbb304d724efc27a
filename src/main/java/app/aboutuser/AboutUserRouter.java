/*
 * Navigator for the about-user activity that turns link screens into view intents and maps no
 * screen to a fragment.
 */
package app.aboutuser;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.tornetra.client.feature.aboutUser.view.AboutUserActivity;

import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.Screen;

import app.navigation.Navigator;
import app.navigation.OpenLinkAction;

public final class AboutUserRouter extends Navigator {
    public AboutUserRouter(AboutUserActivity aboutUserActivity) {
        super(aboutUserActivity, 0);
    }

    @Override
    public Fragment createFragment(Screen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        // No screen is mapped to a fragment for this activity, so every screen yields null here.
        return null;
    }

    // Only link screens are handled here: they open in an external viewer.
    @Override
    public Intent createIntent(Screen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        if (screen instanceof OpenLinkAction) {
            // The URL string carried by the action becomes the data URI of an ACTION_VIEW intent.
            return new Intent("android.intent.action.VIEW", Uri.parse(((OpenLinkAction) screen).getUrl()));
        }
        // Screens other than OpenLinkAction get no intent.
        return null;
    }
}
