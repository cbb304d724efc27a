/*
 * Immutable value for one grade: a required period and value, plus an optional comment, numeric
 * convert, title and lesson comment. Equality, hashing and the string form cover all six fields,
 * so grades built from equal arguments work interchangeably as map keys or set members.
 */
package app.journal.model;

import kotlin.jvm.internal.Intrinsics;

public final class GradeEntity {
    public final String period;
    public final String value;
    public final String comment;
    public final Integer convert;
    public final String title;
    public final String lessonComment;

    /**
     * period is checked before value, so when both are null the failure names period. Nothing is
     * assigned until both checks pass.
     */
    public GradeEntity(String period, String value, String comment, Integer convert, String title, String lessonComment) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(value, "value");
        this.period = period;
        this.value = value;
        this.comment = comment;
        this.convert = convert;
        this.title = title;
        this.lessonComment = lessonComment;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GradeEntity) {
                GradeEntity that = (GradeEntity)other;
                // Fields are compared in declaration order, and the chain stops at the first
                // mismatch. areEqual counts two nulls as equal, so two grades with no comment
                // match on that field.
                if (Intrinsics.areEqual(this.period, that.period) && Intrinsics.areEqual(this.value, that.value) && Intrinsics.areEqual(this.comment, that.comment) && Intrinsics.areEqual(this.convert, that.convert) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.lessonComment, that.lessonComment)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final String getComment() {
        return this.comment;
    }

    public final Integer getConvert() {
        return this.convert;
    }

    public final String getLessonComment() {
        return this.lessonComment;
    }

    public final String getPeriod() {
        return this.period;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // period and value have no null guard because the constructor rejects null for them, and
        // each later field adds 0 when null. Example: with all four optional fields null, the
        // result is period's hash times 31^5 plus value's hash times 31^4, wrapping on int
        // overflow.
        int result = this.period.hashCode();
        result = result * 31 + this.value.hashCode();
        result = result * 31 + (this.comment == null ? 0 : this.comment.hashCode());
        result = result * 31 + (this.convert == null ? 0 : this.convert.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        return result * 31 + (this.lessonComment == null ? 0 : this.lessonComment.hashCode());
    }

    @Override
    public String toString() {
        return "GradeEntity(period=" + this.period + ", value=" + this.value + ", comment=" + this.comment + ", convert=" + this.convert + ", title=" + this.title + ", lessonComment=" + this.lessonComment + ")";
    }
}
