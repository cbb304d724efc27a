/*
 * A zero-argument function, shared through the static INSTANCE, whose every invoke call builds a
 * new ComputeAverageHelperV2.FullResult from the same fixed arguments, so callers never share one
 * result object.
 */
package com.tornetra.client.feature.statement.presenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultAverageInput extends Lambda implements Function0 {
    public static final DefaultAverageInput INSTANCE;

    static {
        DefaultAverageInput var0 = new DefaultAverageInput();
        INSTANCE = var0;
    }

    public DefaultAverageInput() {
        super(0);
    }

    @Override
    public final ComputeAverageHelperV2.FullResult invoke() {
        return new ComputeAverageHelperV2.FullResult(null, null, null, 7, null);
    }
}
