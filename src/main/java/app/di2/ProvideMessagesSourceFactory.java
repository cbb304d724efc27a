/*
 * Dagger factory for MessagesSource that gets a MessagesFilter from its provider and returns it
 * through the module as a source.
 */
package app.di2;

import app.messages.MessagesFilter;
import app.messages.MessagesSource;

public final class ProvideMessagesSourceFactory implements dagger.internal.Factory<MessagesSource> {
    public final MessagesModule module;
    public final javax.inject.Provider<MessagesFilter> messagesFilterProvider;

    public ProvideMessagesSourceFactory(
            MessagesModule module, javax.inject.Provider<MessagesFilter> messagesFilterProvider) {
        this.module = module;
        this.messagesFilterProvider = messagesFilterProvider;
    }

    public static ProvideMessagesSourceFactory create(
            MessagesModule module, javax.inject.Provider<MessagesFilter> messagesFilterProvider) {
        return new ProvideMessagesSourceFactory(module, messagesFilterProvider);
    }

    public static MessagesSource provideMessagesSource(
            MessagesModule instance, MessagesFilter messagesFilter) {
        // The module hands back its argument, so this source and a sink built from the same filter
        // provider result are one object.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMessagesSource(messagesFilter));
    }

    @Override
    public MessagesSource get() {
        // Nothing is cached: each get asks the filter provider anew.
        return provideMessagesSource(module, (MessagesFilter) messagesFilterProvider.get());
    }
}
