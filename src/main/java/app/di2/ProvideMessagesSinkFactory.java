/*
 * Dagger factory for MessagesSink that takes a MessagesFilter from its provider and returns it
 * through the module, typed as a sink.
 */
package app.di2;

import app.messages.MessagesFilter;
import app.messages.MessagesSink;

public final class ProvideMessagesSinkFactory implements dagger.internal.Factory<MessagesSink> {
    public final MessagesModule module;
    public final javax.inject.Provider<MessagesFilter> messagesFilterProvider;

    public ProvideMessagesSinkFactory(MessagesModule module, javax.inject.Provider<MessagesFilter> messagesFilterProvider) {
        this.module = module;
        this.messagesFilterProvider = messagesFilterProvider;
    }

    public static ProvideMessagesSinkFactory create(MessagesModule module, javax.inject.Provider<MessagesFilter> messagesFilterProvider) {
        return new ProvideMessagesSinkFactory(module, messagesFilterProvider);
    }

    public static MessagesSink provideMessagesSink(MessagesModule instance, MessagesFilter messagesFilter) {
        // The module returns the filter argument itself, so the sink is the very object the filter
        // provider gave.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMessagesSink(messagesFilter));
    }

    @Override
    public MessagesSink get() {
        // The filter is fetched from the provider on every get; this factory caches nothing.
        return provideMessagesSink(module, (MessagesFilter) messagesFilterProvider.get());
    }
}
