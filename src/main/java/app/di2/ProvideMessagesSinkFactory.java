package app.di2;

import app.messages.MessagesFilter;
import app.messages.MessagesSink;

/**
 * Exposes the shared MessagesFilter as a MessagesSink.
 */
public final class ProvideMessagesSinkFactory implements de.c_2<MessagesSink> {
    public final MessagesModule module;
    public final ee.a_2<MessagesFilter> messagesFilterProvider;

    public ProvideMessagesSinkFactory(MessagesModule module, ee.a_2<MessagesFilter> messagesFilterProvider) {
        this.module = module;
        this.messagesFilterProvider = messagesFilterProvider;
    }

    public static ProvideMessagesSinkFactory create(MessagesModule module, ee.a_2<MessagesFilter> messagesFilterProvider) {
        return new ProvideMessagesSinkFactory(module, messagesFilterProvider);
    }

    public static MessagesSink provideMessagesSink(MessagesModule instance, MessagesFilter messagesFilter) {
        // This returns the same filter it receives, typed as a sink.
        return de.f_2.d(instance.provideMessagesSink(messagesFilter));
    }

    @Override
    public MessagesSink get() {
        // Producers and consumers are linked only when this provider gives the same filter the
        // source gets.
        return provideMessagesSink(module, (MessagesFilter) messagesFilterProvider.get());
    }
}
