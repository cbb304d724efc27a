/*
 * Handles a click on the search clear icon by emptying the search field and setting the messages
 * filter to an empty string.
 */
package com.tornetra.client.feature.messages.view;

import app.binding.MessagesBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearSearchHandler extends Lambda implements Function1 {
    public final MessagesBinding binding;
    public final MessagesFragment fragment;

    public ClearSearchHandler(MessagesBinding messagesBinding, MessagesFragment messagesFragment) {
        super(1);
        this.binding = messagesBinding;
        this.fragment = messagesFragment;
    }

    public final void clearSearch(Object click) {
        Intrinsics.checkNotNullParameter(click, "it");
        binding.searchEditText.getText().clear();
        // The filter is reset directly here, so it does not depend on the search field's own text
        // listeners.
        fragment.getMessagesFilter().setFilter("");
    }

    @Override
    public Object invoke(Object click) {
        // Adapts clearSearch to Function1; the click value is only null-checked and is otherwise
        // unused.
        clearSearch(click);
        return Unit.INSTANCE;
    }
}
