/*
 * Wraps the top-level "students" JSON object as a map from string keys to StudentMarksNwModel,
 * from which lessons and then marks are reached. The map itself may be null, as the no-argument
 * constructor produces.
 */
package com.tornetra.data.model.marks;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StudentsMarksNwModel {
    @SerializedName("students")
    private final Map<String, StudentMarksNwModel> students;

    public StudentsMarksNwModel(Map<String, StudentMarksNwModel> students) {
        this.students = students;
    }

    public final Map<String, StudentMarksNwModel> getStudents() {
        return this.students;
    }

    public StudentsMarksNwModel(Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : map);
    }

    public StudentsMarksNwModel() {
        // Mask 1 sets the only bit, so students is null.
        this(null, 1, null);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Map.equals compares entries regardless of iteration order and calls
        // StudentMarksNwModel.equals on the values.
        return this == obj || ((obj instanceof StudentsMarksNwModel) && Intrinsics.areEqual(this.students, ((StudentsMarksNwModel) obj).students));
    }

    @Override // java.lang.Object
    public int hashCode() {
        Map<String, StudentMarksNwModel> map = this.students;
        // A null map hashes to 0; otherwise Map.hashCode sums the hashes of the entries.
        if (map == null) {
            return 0;
        }
        return map.hashCode();
    }

    public String toString() {
        return "StudentsMarksNwModel(students=" + this.students + ')';
    }
}
