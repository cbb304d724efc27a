/*
 * Maps a User to its name for joinToString when MessageInfoActivity lists the receivers of an
 * outgoing message.
 */
package com.tornetra.client.feature.messageinfo.view;

import app.views.User;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NameExtractor extends Lambda implements Function1 {

    public static final NameExtractor INSTANCE = new NameExtractor();

    public final CharSequence extractName(User it) {
        return it.getName();
    }

    /**
     * The argument is cast to User, so a non-User element throws ClassCastException.
     */
    @Override
    public Object invoke(Object user) {
        return this.extractName((User) user);
    }

    public NameExtractor() {
        super(1);
    }
}
