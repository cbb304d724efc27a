/*
 * Dagger factory that yields the folder type for a message list fragment by reading it from the
 * fragment's arguments through MessageListModule.Companion.provideMessageType.
 */
package app.messagelist.di;

import com.tornetra.client.feature.messageList.view.MessageListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.messages.MessageFolderType;

public final class MessageTypeFactory implements Factory {
    public final Provider fragmentProvider;

    public MessageTypeFactory(Provider provider) {
        this.fragmentProvider = provider;
    }

    public static MessageTypeFactory create(Provider provider) {
        return new MessageTypeFactory(provider);
    }

    public static MessageFolderType provideMessageType(MessageListFragment messageListFragment) {
        return (MessageFolderType) Preconditions.checkNotNullFromProvides(MessageListModule.Companion.provideMessageType(messageListFragment));
    }

    @Override
    public MessageFolderType get() {
        // Resolves the fragment on each call; the module throws IllegalStateException when the
        // fragment has no arguments.
        return provideMessageType((MessageListFragment) this.fragmentProvider.get());
    }
}
