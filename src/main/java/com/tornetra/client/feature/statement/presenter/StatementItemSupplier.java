package com.tornetra.client.feature.statement.presenter;

import app.journal.model.JournalLessonCellEntity;

import re.a_2;

import se.l_2;
import se.y_2;

/**
 * Holds the given y_2 and returns its d field cast to JournalLessonCellEntity each time a() runs.
 */
public final class StatementItemSupplier extends l_2 implements a_2 {
    public final y_2 $item;

    public StatementItemSupplier(y_2 var1) {
        super(0);
        this.$item = var1;
    }

    @Override
    public final JournalLessonCellEntity a() {
        // The cast throws ClassCastException if d holds another type.
        return (JournalLessonCellEntity)this.$item.d;
    }
}
