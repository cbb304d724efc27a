/*
 * Records one journal update: its UpdateType, when it happened, the lesson name and text, plus an
 * optional comment, previous mark, title, two nullable Integer values named convert and
 * prevConvert, and a lesson comment. Only type, date, lessonName and text are null-checked, so the
 * other six fields may be null. All ten fields are final. equals and hashCode cover every one of
 * them, treating null as equal only to null.
 */
package app.journal.model;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateEntity {
    public final UpdateType type;
    /**
     * The Date is kept by reference exactly as passed, and Date is mutable. A caller that later
     * calls setTime on it changes this entity's date, equals and hashCode.
     */
    public final Date date;
    public final String lessonName;
    public final String text;
    public final String comment;
    public final String prevMark;
    public final String title;
    /**
     * Boxed so that a value can be absent. A null here differs from 0 in equals but contributes 0
     * to hashCode, just as an Integer 0 would.
     */
    public final Integer convert;
    public final Integer prevConvert;
    public final String lessonComment;
    public UpdateEntity(UpdateType type, Date date, String lessonName, String text, String comment, String prevMark, String title, Integer convert, Integer prevConvert, String lessonComment) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(lessonName, "lessonName");
        Intrinsics.checkNotNullParameter(text, "text");

        this.type = type;
        this.date = date;
        this.lessonName = lessonName;
        this.text = text;
        this.comment = comment;
        this.prevMark = prevMark;
        this.title = title;
        this.convert = convert;
        this.prevConvert = prevConvert;
        this.lessonComment = lessonComment;
    }

    public final String getComment() {
        return this.comment;
    }

    public final Integer getConvert() {
        return this.convert;
    }

    public final Date getDate() {
        return this.date;
    }

    public final String getLessonComment() {
        return this.lessonComment;
    }

    public final String getLessonName() {
        return this.lessonName;
    }

    public final Integer getPrevConvert() {
        return this.prevConvert;
    }

    public final String getPrevMark() {
        return this.prevMark;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final UpdateType getType() {
        return this.type;
    }

    @Override
    public String toString() {
        return "UpdateEntity(type=" + this.type + ", date=" + this.date + ", lessonName=" + this.lessonName + ", text=" + this.text + ", comment=" + this.comment + ", prevMark=" + this.prevMark + ", title=" + this.title + ", convert=" + this.convert + ", prevConvert=" + this.prevConvert + ", lessonComment=" + this.lessonComment + ")";
    }

    @Override
    public int hashCode() {
        int __hash = 31;

        // Starts from the enum's identity-based hash, so the total can differ between runs of the
        // program even for identical field values.
        int __result = this.type.hashCode();
        // Date.hashCode derives from the millisecond time, so two Date objects for the same
        // instant hash alike.
        __result = __hash * __result + this.date.hashCode();
        __result = __hash * __result + this.lessonName.hashCode();
        __result = __hash * __result + this.text.hashCode();
        // Each nullable field adds 0 when absent. For example, with comment null the value after
        // this step is 31 times the previous result.
        __result = __hash * __result + (this.comment == null ? 0 : this.comment.hashCode());
        __result = __hash * __result + (this.prevMark == null ? 0 : this.prevMark.hashCode());
        __result = __hash * __result + (this.title == null ? 0 : this.title.hashCode());
        __result = __hash * __result + (this.convert == null ? 0 : this.convert.hashCode());
        __result = __hash * __result + (this.prevConvert == null ? 0 : this.prevConvert.hashCode());
        __result = __hash * __result + (this.lessonComment == null ? 0 : this.lessonComment.hashCode());

        return __result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateEntity)) {
            return false;
        }

        UpdateEntity otherUpdateEntity = (UpdateEntity)other;

        if (this.type != otherUpdateEntity.type) {
            return false;
        }
        // Date.equals compares millisecond values, so two separate Date objects for the same
        // instant count as equal.
        if (!Intrinsics.areEqual(this.date, otherUpdateEntity.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lessonName, otherUpdateEntity.lessonName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, otherUpdateEntity.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, otherUpdateEntity.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prevMark, otherUpdateEntity.prevMark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, otherUpdateEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.convert, otherUpdateEntity.convert)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prevConvert, otherUpdateEntity.prevConvert)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lessonComment, otherUpdateEntity.lessonComment)) {
            return false;
        }

        return true;
    }
}
