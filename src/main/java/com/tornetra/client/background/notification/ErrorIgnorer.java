/*
 * Shared one-argument function object whose invoke casts its argument to Throwable, does nothing
 * with it and returns Unit; passed as the onError callback to subscribeBy so a failed Completable
 * ends quietly.
 */
package com.tornetra.client.background.notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorIgnorer extends Lambda implements Function1 {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    public ErrorIgnorer() {
        super(1);
    }

    // Errors are deliberately ignored
    public final void ignoreError(Throwable th) {
    }

    @Override
    public Object invoke(Object obj) {
        ignoreError((Throwable) obj);
        return Unit.INSTANCE;
    }
}
