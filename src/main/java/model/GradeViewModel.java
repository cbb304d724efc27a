/*
 * One cell of the final grades table, kept as display text, the GradeEntity behind it and its
 * MarkStatus style; all three are final and set only by the constructor.
 */
package model;

import app.journal.model.GradeEntity;
import app.marks.view.MarkStatus;

/** One cell of the final grades table: a subject's grade for a period (none: an empty mark). */
public final class GradeViewModel {
    /**
     * The text the cell shows.
     */
    public final String mark;
    public final GradeEntity grade;
    public final MarkStatus style;

    public GradeViewModel(String mark, GradeEntity grade, MarkStatus style) {
        this.mark = mark;
        this.grade = grade;
        this.style = style;
    }

    public final String getMark() {
        return mark;
    }

    public final GradeEntity getGrade() {
        return grade;
    }

    public final MarkStatus getStyle() {
        return style;
    }
}
