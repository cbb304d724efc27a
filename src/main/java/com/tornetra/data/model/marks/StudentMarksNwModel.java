/*
 * Holds one student's marks read from JSON: studentId from "name", studentFullName from "title"
 * and a list of LessonMarksNwModel from "lessons". Unlike its sibling models, this class requires
 * studentId. The main constructor rejects null for it, and hashCode dereferences it without a null
 * check.
 */
package com.tornetra.data.model.marks;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StudentMarksNwModel {
    @SerializedName("name")
    private final String studentId;
    @SerializedName("title")
    private final String studentFullName;
    @SerializedName("lessons")
    private final List<LessonMarksNwModel> lessons;

    public StudentMarksNwModel(String studentId, String studentFullName, List<LessonMarksNwModel> lessons) {
        // Intrinsics.checkNotNullParameter throws when studentId is null, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        this.studentId = studentId;
        this.studentFullName = studentFullName;
        this.lessons = lessons;
    }

    public final List<LessonMarksNwModel> getLessons() {
        return this.lessons;
    }

    /**
     * Only bits 2 and 4 of i are read; they null studentFullName and lessons. Bit 1 is ignored, so
     * str is always passed through and still goes through the null check.
     */
    public StudentMarksNwModel(String str, String str2, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : list);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StudentMarksNwModel)) {
                return false;
            }
            StudentMarksNwModel studentMarksNwModel = (StudentMarksNwModel) obj;
            if (!Intrinsics.areEqual(this.studentId, studentMarksNwModel.studentId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.studentFullName, studentMarksNwModel.studentFullName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lessons, studentMarksNwModel.lessons)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // studentId is hashed directly, which relies on the constructor's non-null rule. The other
        // two fields add 0 when null.
        int iHashCode = this.studentId.hashCode() * 31;
        String str = this.studentFullName;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        List<LessonMarksNwModel> list = this.lessons;
        return iHashCode2 + (list != null ? list.hashCode() : 0);
    }

    public String toString() {
        return "StudentMarksNwModel(studentId=" + this.studentId + ", studentFullName=" + this.studentFullName + ", lessons=" + this.lessons + ')';
    }
}
