package com.tornetra.client.feature.messageinfo.view;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.navigation.Navigator;
import app.navigation.OpenLinkAction;
import app.navigation.SendMessageScreen;

import com.github.terrakok.cicerone.Screen;
import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;

/**
 * The message screen opens the send screen for a reply, and a link of the message in the browser.
 */
public final class MessageInfoNavigator extends Navigator {
    public MessageInfoNavigator(FragmentActivity activity) {
        super(activity, android.R.id.content);
    }

    @Override
    public Intent createIntent(Screen screen) {
        if (screen instanceof SendMessageScreen) {
            return SendMessageActivity.createIntent(getActivity(), ((SendMessageScreen) screen).getSendMessageType());
        }
        if (screen instanceof OpenLinkAction) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(((OpenLinkAction) screen).getUrl()));
        }
        return null;
    }

    @Override
    public Fragment createFragment(Screen screen) {
        return null;
    }
}
