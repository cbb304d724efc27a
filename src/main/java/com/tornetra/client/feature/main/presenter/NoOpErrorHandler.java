/*
 * A shared Kotlin function object that accepts a Throwable, checks only that it is non-null and
 * discards it. MainPresenter passes INSTANCE as the error callback for the notification-count
 * request.
 */
package com.tornetra.client.feature.main.presenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpErrorHandler extends Lambda implements Function1
{
    public static final NoOpErrorHandler INSTANCE =
            new NoOpErrorHandler();

    public NoOpErrorHandler() {
        super(1);
    }

    public final void ignore(Throwable receiver)
    {
        Intrinsics.checkParameterIsNotNull(receiver, "it");
    }


    @Override
    public Object invoke(Object param1) {
        // Returns Unit, as Function1 requires.
        ignore((Throwable)param1);
        return Unit.INSTANCE;
    }
}
