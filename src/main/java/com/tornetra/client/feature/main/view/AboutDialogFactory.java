/*
 * Builds a new about-app dialog each time invoke runs. MainActivity passes the shared INSTANCE to
 * a lazy, so each activity creates its dialog once, on first use.
 */
package com.tornetra.client.feature.main.view;

import app.profile.AboutAppDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AboutDialogFactory extends Lambda implements Function0 {
    public static final AboutDialogFactory INSTANCE;

    @Override
    public final AboutAppDialog invoke() {
        return new AboutAppDialog();
    }

    public AboutDialogFactory() {
        super(0);
    }

    static {
        INSTANCE = new AboutDialogFactory();
    }
}
