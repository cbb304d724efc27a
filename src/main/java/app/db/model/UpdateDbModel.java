/*
 * Records one update entry: a required date plus nullable type, lesson, text, comment, prevMark,
 * title, convert, prevConvert and lessonComment. Six fields (type, date, lesson, text, comment and
 * prevMark) are public and can be reassigned after construction, while the other four are final.
 * equals and hashCode read the reassignable fields too, so an instance's hash changes whenever one
 * of them is reassigned.
 */
package app.db.model;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateDbModel {
    public String comment;
    public Date date;
    public final Integer convert;
    public final Integer prevConvert;
    public String prevMark;
    public final String title;
    public String type;
    public String lesson;
    public final String lessonComment;
    public String text;

    /**
     * Only date is checked, and the other arguments may be null. The Date object is stored as
     * given, so it is shared with the caller.
     */
    public UpdateDbModel(String type2, Date date2, String lesson2, String text2, String comment2, String prevMark2, String title2, Integer convert2, Integer prevConvert2, String lessonComment2) {
        Intrinsics.checkNotNullParameter(date2, "date");
        this.type = type2;
        this.date = date2;
        this.lesson = lesson2;
        this.text = text2;
        this.comment = comment2;
        this.prevMark = prevMark2;
        this.title = title2;
        this.convert = convert2;
        this.prevConvert = prevConvert2;
        this.lessonComment = lessonComment2;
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

    public final String getLesson() {
        return this.lesson;
    }

    public final String getLessonComment() {
        return this.lessonComment;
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

    public final String getType() {
        return this.type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateDbModel)) {
            return false;
        }
        UpdateDbModel updateDbModel = (UpdateDbModel) obj;
        // Dates compare through Date.equals, which matches on the millisecond value. Strings and
        // Integers compare by value, and two nulls count as equal.
        if (!Intrinsics.areEqual(this.type, updateDbModel.type) || !Intrinsics.areEqual(this.date, updateDbModel.date) || !Intrinsics.areEqual(this.lesson, updateDbModel.lesson) || !Intrinsics.areEqual(this.text, updateDbModel.text) || !Intrinsics.areEqual(this.comment, updateDbModel.comment) || !Intrinsics.areEqual(this.prevMark, updateDbModel.prevMark) || !Intrinsics.areEqual(this.title, updateDbModel.title) || !Intrinsics.areEqual(this.convert, updateDbModel.convert) || !Intrinsics.areEqual(this.prevConvert, updateDbModel.prevConvert) || !Intrinsics.areEqual(this.lessonComment, updateDbModel.lessonComment)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.type;
        int i = 0;
        // date is hashed with no null test, relying on the constructor check. Date.hashCode folds
        // the millisecond value into an int, so a date at 0 ms hashes to 0.
        int hashCode = ((str == null ? 0 : str.hashCode()) * 31 + this.date.hashCode()) * 31;
        String str2 = this.lesson;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.text;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.comment;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.prevMark;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.title;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Integer num = this.convert;
        int hashCode7 = (hashCode6 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.prevConvert;
        int hashCode8 = (hashCode7 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str7 = this.lessonComment;
        // Example: date at 0 ms, lessonComment "a" and everything else null. type adds 0 and the
        // date adds 0, the multiplications keep the total at 0, and the final addition gives 97.
        if (str7 != null) {
            i = str7.hashCode();
        }
        return hashCode8 + i;
    }

    public String toString() {
        String str = ", date=";
        String str2 = ", lesson=";
        String str3 = ", text=";
        String str4 = ", comment=";
        String str5 = ", prevMark=";
        String str6 = ", title=";
        String str7 = ", convert=";
        String str8 = ", prevConvert=";
        String str9 = ", lessonComment=";
        // date prints through Date.toString, which formats in the JVM's default time zone, so the
        // same instance can print differently on machines with different zone settings.
        return "UpdateDbModel(type=" + this.type + str + this.date + str2 + this.lesson + str3 + this.text + str4 + this.comment + str5 + this.prevMark + str6 + this.title + str7 + this.convert + str8 + this.prevConvert + str9 + this.lessonComment + ')';
    }
}
