/*
 * Dagger factory that resolves the fragment from its provider and hands it to
 * MessageListModule.Companion.provideBinder, yielding a new MessageListBinder on every get.
 */
package app.messagelist.di;

import com.tornetra.client.feature.messageList.view.MessageListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import binder.MessageListBinder;

public final class BinderFactory implements Factory {
    public final Provider fragmentProvider;

    public BinderFactory(Provider provider) {
        this.fragmentProvider = provider;
    }

    public static BinderFactory create(Provider provider) {
        return new BinderFactory(provider);
    }

    public static MessageListBinder provideBinder(MessageListFragment messageListFragment) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
        // injector never receives null.
        return (MessageListBinder) Preconditions.checkNotNullFromProvides(MessageListModule.Companion.provideBinder(messageListFragment));
    }

    @Override
    public MessageListBinder get() {
        return provideBinder((MessageListFragment) this.fragmentProvider.get());
    }
}
