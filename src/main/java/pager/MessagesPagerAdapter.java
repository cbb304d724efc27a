/*
 * Gives the messages ViewPager2 one page per MessageFolderType value, each a fresh
 * MessageListFragment told its folder through its arguments Bundle.
 */
package pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.messages.MessageFolderType;

import com.tornetra.client.feature.messageList.view.MessageListFragment;

/**
 * The folder tabs of the messages section: one message list a folder, inbox first, then sent.
 */
public final class MessagesPagerAdapter extends FragmentStateAdapter {

    public MessagesPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        MessageListFragment fragment = new MessageListFragment();
        Bundle arguments = new Bundle();
        // The list's module reads the folder back as the ordinal.
        arguments.putInt("BUNDLE_MESSAGES_TYPE", position);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // The count follows the enum, so a new folder value adds a tab with no change here.
        return MessageFolderType.values().length;
    }
}
