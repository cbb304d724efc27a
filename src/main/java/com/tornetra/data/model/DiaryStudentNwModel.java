/*
 * Wraps a nullable map from string keys to per-student day data, read from the JSON key students;
 * that single map decides equality, the hash and the text form.
 */
package com.tornetra.data.model;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DiaryStudentNwModel {
    @SerializedName("students")
    private final HashMap<String, DiaryDaysNwModel> students;

    /**
     * Mask 1 sets the only bit, so students starts as null.
     */
    public DiaryStudentNwModel() {
        this(null, 1, null);
    }

    public final HashMap getStudents() {
        return this.students;
    }

    public DiaryStudentNwModel(HashMap<String, DiaryDaysNwModel> students) {
        this.students = students;
    }

    /**
     * Bit 1 of mask forces students to null; the marker is ignored.
     */
    public DiaryStudentNwModel(HashMap students, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : students);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof DiaryStudentNwModel) return !!Intrinsics.areEqual(this.students, ((DiaryStudentNwModel)object).students);
        return false;
    }

    /**
     * A null map hashes to 0; otherwise the map's own content-based hash is used.
     */
    public int hashCode() {
        HashMap<String, DiaryDaysNwModel> students = this.students;
        int hash = students == null ? 0 : students.hashCode();
        return hash;
    }

    public String toString() {
        return "DiaryStudentNwModel(students=" + this.students + ")";
    }
}
