/*
 * Dagger factory that builds the message list adapter from the fragment and callback supplied by
 * its two providers, delegating to MessageListModule.Companion.createAdapter.
 */
package app.messagelist.di;

import com.tornetra.client.feature.messageList.view.MessageListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import messageadapter.MessageListAdapter;
import messageadapter.MessageListCallback;

public final class AdapterFactory implements Factory {
    public final Provider callbackProvider;
    public final Provider fragmentProvider;

    /**
     * The first provider supplies the fragment and the second the callback; create passes them in
     * that same order.
     */
    public AdapterFactory(Provider provider, Provider provider2) {
        this.fragmentProvider = provider;
        this.callbackProvider = provider2;
    }

    public static AdapterFactory create(Provider provider, Provider provider2) {
        return new AdapterFactory(provider, provider2);
    }

    public static MessageListAdapter provideAdapter(MessageListFragment messageListFragment, MessageListCallback messageListCallback) {
        return (MessageListAdapter) Preconditions.checkNotNullFromProvides(MessageListModule.Companion.createAdapter(messageListFragment, messageListCallback));
    }

    @Override
    public MessageListAdapter get() {
        // Each call pulls fresh values from both providers and returns a new adapter; a null
        // result from the module throws NullPointerException.
        return provideAdapter((MessageListFragment) this.fragmentProvider.get(), (MessageListCallback) this.callbackProvider.get());
    }
}
