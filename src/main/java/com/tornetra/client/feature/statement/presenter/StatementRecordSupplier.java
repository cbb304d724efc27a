/*
 * A zero-argument function that returns the current element of the captured Ref.ObjectRef as a
 * JournalLessonCellEntity, reading it on every invoke rather than once at construction.
 */
package com.tornetra.client.feature.statement.presenter;

import app.journal.model.JournalLessonCellEntity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class StatementRecordSupplier extends Lambda implements Function0 {
    public final Ref.ObjectRef $item;

    public StatementRecordSupplier(Ref.ObjectRef var1) {
        super(0);
        this.$item = var1;
    }

    @Override
    public final JournalLessonCellEntity invoke() {
        return (JournalLessonCellEntity)this.$item.element;
    }
}
