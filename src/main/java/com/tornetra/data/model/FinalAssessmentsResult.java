/*
 * Wraps a nullable map from string keys to per-student final grade data, read from the JSON key
 * students; the map alone decides equality, the hash and the text form.
 */
package com.tornetra.data.model;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FinalAssessmentsResult {
    @SerializedName("students")
    private final Map<String, StudentFinalGradesNwModel> students;

    /**
     * Mask 1 nulls the only argument, so the map starts null.
     */
    public FinalAssessmentsResult() {
        this(null, 1, null);
    }

    /**
     * Returns a raw Map, so callers must cast the keys and values themselves.
     */
    public final Map getStudents() {
        return this.students;
    }

    public FinalAssessmentsResult(Map<String, StudentFinalGradesNwModel> students) {
        this.students = students;
    }

    public FinalAssessmentsResult(Map students, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : students);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof FinalAssessmentsResult) return !!Intrinsics.areEqual(this.students, ((FinalAssessmentsResult)object).students);
        return false;
    }

    /**
     * A null map hashes to 0, and under the Map contract an empty map also hashes to 0, so only
     * equals tells the two apart.
     */
    public int hashCode() {
        Map<String, StudentFinalGradesNwModel> students = this.students;
        int hash = students == null ? 0 : students.hashCode();
        return hash;
    }

    public String toString() {
        return "FinalAssessmentsResult(students=" + this.students + ")";
    }
}
