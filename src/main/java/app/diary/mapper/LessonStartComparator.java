/*
 * Orders lessons by ascending sort index using Kotlin's compareValues, which ranks a null value
 * below any non-null one.
 */
package app.diary.mapper;

import app.journal.model.DiaryLesson;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class LessonStartComparator implements Comparator<DiaryLesson> {

    @Override
    public final int compare(DiaryLesson p1, DiaryLesson p2) {
        return ComparisonsKt.compareValues(p1.getSortIndex(), p2.getSortIndex());
    }
}
