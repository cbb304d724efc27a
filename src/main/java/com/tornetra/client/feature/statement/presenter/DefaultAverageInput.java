package com.tornetra.client.feature.statement.presenter;

import re.a_2;

import se.l_2;

/**
 * Shared stateless instance whose a() always builds a fresh FullResult with null fields except the
 * passed 7.
 */
public final class DefaultAverageInput extends l_2 implements a_2 {
    public static final DefaultAverageInput INSTANCE;

    static {
        // Created once when the class loads, so every caller shares INSTANCE.
        DefaultAverageInput var0 = new DefaultAverageInput();
        INSTANCE = var0;
    }

    public DefaultAverageInput() {
        super(0);
    }

    @Override
    public final ComputeAverageHelperV2.FullResult a() {
        return new ComputeAverageHelperV2.FullResult(null, null, null, 7, null);
    }
}
