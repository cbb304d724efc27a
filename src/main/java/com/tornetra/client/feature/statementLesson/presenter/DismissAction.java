/*
 * A reusable do-nothing callback: calling the shared INSTANCE runs an empty dismiss method and
 * returns Unit, and the presenter uses it for the dialog's "no" button.
 */
package com.tornetra.client.feature.statementLesson.presenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
    public static final DismissAction INSTANCE = new DismissAction();

    public DismissAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }

    public final void dismiss() {
    }
}
