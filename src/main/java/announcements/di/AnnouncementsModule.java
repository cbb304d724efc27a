/*
 * Builds the announcements screen's parts from its fragment: the fragment itself as the callbacks
 * view, a LinearLayoutManager on its context, and a MessageListBinder around it.
 */
package announcements.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import announcements.ui.AnnouncementCallbacks;

import com.tornetra.client.feature.announcements.view.AnnouncementsFragment;

import binder.MessageListBinder;

public final class AnnouncementsModule {

    public final AnnouncementCallbacks provideView(AnnouncementsFragment fragment) {
        // The fragment is handed back unchanged, with no new object made.
        return fragment;
    }

    public final LinearLayoutManager provideLayoutManager(AnnouncementsFragment fragment) {
        // The one-argument LinearLayoutManager constructor gives a vertical, non-reversed list.
        return new LinearLayoutManager(fragment.getContext());
    }

    public final MessageListBinder provideAdapter(AnnouncementsFragment fragment) {
        return new MessageListBinder(fragment);
    }
}
