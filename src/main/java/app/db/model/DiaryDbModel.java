/*
 * Holds one diary day for one student: two required keys, a day date and a student id, plus an
 * optional day name, alert text, holiday name and lesson list. The constructor, getters, equals,
 * hashCode and toString all read the same six fields, so a field added here has to be added to
 * each of them to keep equality and hashing consistent. The non-final fields are public and can be
 * reassigned after construction, which changes the object's equality and hash.
 */
package app.db.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DiaryDbModel {

    public final String dayDate;

    public final String studentId;

    public String dayName;

    public String alert;

    public String holidayName;

    public List diaryLessons;

    public DiaryDbModel(String str, String str2, String str3, String str4, String str5, List lst) {
        // Only dayDate and studentId are null-checked, and null in either throws at once. The
        // other four arguments may be null.
        Intrinsics.checkNotNullParameter(str, "dayDate");
        Intrinsics.checkNotNullParameter(str2, "studentId");
        this.dayDate = str;
        this.studentId = str2;
        this.dayName = str3;
        this.alert = str4;
        this.holidayName = str5;
        this.diaryLessons = lst;
    }

    public final String getAlert() {
        return this.alert;
    }

    public final String getDayDate() {
        return this.dayDate;
    }

    public final String getDayName() {
        return this.dayName;
    }

    public final List getDiaryLessons() {
        return this.diaryLessons;
    }

    public final String getHolidayName() {
        return this.holidayName;
    }

    public final String getStudentId() {
        return this.studentId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiaryDbModel)) {
            return false;
        }
        DiaryDbModel other = (DiaryDbModel) obj;
        // Fields are compared in declaration order with Intrinsics.areEqual, which treats two
        // nulls as equal, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.dayDate, other.dayDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.studentId, other.studentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dayName, other.dayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alert, other.alert)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.holidayName, other.holidayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.diaryLessons, other.diaryLessons)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // dayDate and studentId skip the null guard because the constructor forbids null there.
        // Each later field adds 0 when null, and int overflow simply wraps.
        int hashCode = ((this.dayDate.hashCode() * 31) + this.studentId.hashCode()) * 31;
        String str = this.dayName;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.alert;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.holidayName;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        List lst = this.diaryLessons;
        return hashCode4 + (lst != null ? lst.hashCode() : 0);
    }

    @Override
    public String toString() {
        String str = this.dayDate;
        String str2 = this.studentId;
        String str3 = this.dayName;
        String str4 = this.alert;
        String str5 = this.holidayName;
        List lst = this.diaryLessons;
        return "DiaryDbModel(dayDate=" + str + ", studentId=" + str2 + ", dayName=" + str3 + ", alert=" + str4 + ", holidayName=" + str5 + ", diaryLessons=" + lst + ")";
    }
}
