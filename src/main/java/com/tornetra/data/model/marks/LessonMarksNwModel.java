/*
 * Holds one lesson's marks as read from JSON. Gson fills the four fields from the keys named in
 * @SerializedName, and the getters return them unchanged. Each element of marks is a MarkNwModel,
 * so equals and hashCode defer to that class for the list contents, and StudentMarksNwModel in
 * turn holds lists of this class. Every field may be null, and the no-argument constructor builds
 * an instance with all four null.
 */
package com.tornetra.data.model.marks;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LessonMarksNwModel {
    @SerializedName("average")
    private final String average;
    @SerializedName("averageConvert")
    private final Integer averageConvert;
    @SerializedName("name")
    private final String name;
    @SerializedName("marks")
    private final List<MarkNwModel> marks;

    public LessonMarksNwModel(String average, Integer averageConvert, String name, List<MarkNwModel> marks) {
        this.average = average;
        this.averageConvert = averageConvert;
        this.name = name;
        this.marks = marks;
    }

    /**
     * Each set bit of i replaces one argument with null, in declaration order: 1 for average, 2
     * for averageConvert, 4 for name and 8 for marks. The marker argument is ignored. For i = 10
     * (bits 2 and 8), averageConvert and marks become null while average and name pass through.
     */
    public LessonMarksNwModel(String str, Integer num, String str2, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : num, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : list);
    }

    public final String getAverage() {
        return this.average;
    }

    public final Integer getAverageConvert() {
        return this.averageConvert;
    }

    public final List<MarkNwModel> getMarks() {
        return this.marks;
    }

    public final String getName() {
        return this.name;
    }

    public LessonMarksNwModel() {
        // Mask 15 is binary 1111, so all four bits are set and every field is null.
        this(null, null, null, null, 15, null);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Identity returns true at once. Otherwise the fields are compared in order with null-safe
        // equality, the first mismatch returns false, and marks is compared element by element
        // through List.equals.
        if (this != obj) {
            if (!(obj instanceof LessonMarksNwModel)) {
                return false;
            }
            LessonMarksNwModel lessonMarksNwModel = (LessonMarksNwModel) obj;
            if (!Intrinsics.areEqual(this.average, lessonMarksNwModel.average)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.averageConvert, lessonMarksNwModel.averageConvert)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, lessonMarksNwModel.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.marks, lessonMarksNwModel.marks)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.average;
        Integer num = this.averageConvert;
        // A null field adds 0 to this base-31 sum. With only name set to "a" (hash 97), the result
        // is ((0*31+0)*31+97)*31+0 = 3007.
        int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        List<MarkNwModel> list = this.marks;
        return hashCode2 + (list != null ? list.hashCode() : 0);
    }

    public String toString() {
        return "LessonMarksNwModel(average=" + this.average + ", averageConvert=" + this.averageConvert + ", name=" + this.name + ", marks=" + this.marks + ')';
    }
}
