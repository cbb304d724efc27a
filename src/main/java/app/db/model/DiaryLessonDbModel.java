/*
 * Describes one lesson in a diary day: homework and mark lists, name, number, start and end times,
 * topic, a sort index and an optional online-lesson part. Every field may be null except
 * sortIndex, which is a primitive int, and nothing is null-checked. A second constructor fills
 * omitted arguments from a bit mask before delegating to the main one. equals and hashCode cover
 * all nine fields, so instances with equal content compare and hash the same.
 */
package app.db.model;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DiaryLessonDbModel {

    public List homework;

    public List marks;

    public String name;

    public String num;

    public Date startTime;

    public Date endTime;

    public String topic;

    /**
     * sortIndex is primitive, so it is never null, and the bit-mask constructor gives it no
     * default.
     */
    public int sortIndex;

    /**
     * onlineLesson is the only final field. The other eight are public and reassignable, and
     * changing them alters equals and hashCode results.
     */
    public final DiaryOnlineLessonDbModel onlineLesson;

    public DiaryLessonDbModel(List lst, List lst2, String str, String str2, Date date, Date date2, String str3, int i, DiaryOnlineLessonDbModel diaryOnlineLessonDbModel) {
        this.homework = lst;
        this.marks = lst2;
        this.name = str;
        this.num = str2;
        this.startTime = date;
        this.endTime = date2;
        this.topic = str3;
        this.sortIndex = i;
        this.onlineLesson = diaryOnlineLessonDbModel;
    }

    public final Date getEndTime() {
        return this.endTime;
    }

    public final List getHomework() {
        return this.homework;
    }

    public final List getMarks() {
        return this.marks;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNum() {
        return this.num;
    }

    public final DiaryOnlineLessonDbModel getOnlineLesson() {
        return this.onlineLesson;
    }

    public final int getSortIndex() {
        return this.sortIndex;
    }

    public final Date getStartTime() {
        return this.startTime;
    }

    public final String getTopic() {
        return this.topic;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiaryLessonDbModel)) {
            return false;
        }
        DiaryLessonDbModel other = (DiaryLessonDbModel) obj;
        if (!Intrinsics.areEqual(this.homework, other.homework)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marks, other.marks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.num, other.num)) {
            return false;
        }
        // Date values are equal when they hold the same millisecond instant.
        if (!Intrinsics.areEqual(this.startTime, other.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, other.endTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topic, other.topic)) {
            return false;
        }
        if (this.sortIndex != other.sortIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onlineLesson, other.onlineLesson)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = (this.homework == null ? 0 : this.homework.hashCode()) * 31;
        List lst = this.marks;
        int hashCode2 = (hashCode + (lst == null ? 0 : lst.hashCode())) * 31;
        String str = this.name;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.num;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Date date = this.startTime;
        int hashCode5 = (hashCode4 + (date == null ? 0 : date.hashCode())) * 31;
        Date date2 = this.endTime;
        int hashCode6 = (hashCode5 + (date2 == null ? 0 : date2.hashCode())) * 31;
        String str3 = this.topic;
        // sortIndex is added as its own value. Two lessons that differ only by sortIndex 1 versus
        // 2 therefore end up with hashes exactly 31 apart, since only the online-lesson term is
        // added after that multiply.
        int hashCode7 = ((((hashCode6 + (str3 == null ? 0 : str3.hashCode())) * 31) + this.sortIndex) * 31) + (this.onlineLesson == null ? 0 : this.onlineLesson.hashCode());
        return hashCode7;
    }

    @Override
    public String toString() {
        List lst = this.homework;
        List lst2 = this.marks;
        String str = this.name;
        String str2 = this.num;
        Date date = this.startTime;
        Date date2 = this.endTime;
        String str3 = this.topic;
        int i = this.sortIndex;
        DiaryOnlineLessonDbModel diaryOnlineLessonDbModel = this.onlineLesson;
        return "DiaryLessonDbModel(homework=" + lst + ", marks=" + lst2 + ", name=" + str + ", num=" + str2 + ", startTime=" + date + ", endTime=" + date2 + ", topic=" + str3 + ", sortIndex=" + i + ", onlineLesson=" + diaryOnlineLessonDbModel + ")";
    }

    // Default-arguments constructor: each set bit in i2 replaces the matching parameter with null.
    public DiaryLessonDbModel(List lst, List lst2, String str, String str2, Date date, Date date2, String str3, int i, DiaryOnlineLessonDbModel diaryOnlineLessonDbModel, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit values run 1, 2, 4 up to 64 for the first seven parameters, and 256 for
        // onlineLesson. Bit 128, the sortIndex slot, is not tested, so i is always passed through.
        // For example, i2 = 5 sets bits 1 and 4, so homework and name become null whatever was
        // passed. The marker argument is not read.
        this((i2 & 1) != 0 ? null : lst, (i2 & 2) != 0 ? null : lst2, (i2 & 4) != 0 ? null : str, (i2 & 8) != 0 ? null : str2, (i2 & 16) != 0 ? null : date, (i2 & 32) != 0 ? null : date2, (i2 & 64) != 0 ? null : str3, i, (i2 & 256) != 0 ? null : diaryOnlineLessonDbModel);
    }
}
