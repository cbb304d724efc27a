/*
 * Makes a DefaultMessagesFilter and exposes a given filter as both MessagesSource and
 * MessagesSink, since the source and sink methods return their argument unchanged, only typed more
 * narrowly.
 */
package app.di2;

import app.messages.DefaultMessagesFilter;
import app.messages.MessagesFilter;
import app.messages.MessagesSink;
import app.messages.MessagesSource;

import kotlin.jvm.internal.Intrinsics;

public final class MessagesModule {

    public final MessagesFilter provideMessagesFilter() {
        // A new filter on every call.
        return new DefaultMessagesFilter();
    }

    public final MessagesSource provideMessagesSource(MessagesFilter messagesFilter) {
        Intrinsics.checkNotNullParameter(messagesFilter, "messagesFilter");
        return messagesFilter;
    }

    public final MessagesSink provideMessagesSink(MessagesFilter messagesFilter) {
        Intrinsics.checkNotNullParameter(messagesFilter, "messagesFilter");
        return messagesFilter;
    }
}
