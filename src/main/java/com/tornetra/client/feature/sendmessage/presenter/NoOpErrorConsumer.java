/*
 * Error callback for subscribeBy that only null-checks the Throwable and then discards it,
 * returning Unit; the shared INSTANCE lets a subscription drop its failures, as the signature load
 * does.
 */
package com.tornetra.client.feature.sendmessage.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpErrorConsumer extends Lambda implements Function1 {

    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    public NoOpErrorConsumer() {
        super(1);
    }

    public final void accept(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object value) {
        this.accept((Throwable) value);
        return Unit.INSTANCE;
    }
}
