/*
 * Wraps the JSON array under "departments" in a single nullable, final list field. Equality,
 * hashing and the text form delegate straight to that list.
 */
package com.tornetra.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JournalsListNwModel {

    @SerializedName("departments")
    private final List<DepartmentNwModel> departments;

    public JournalsListNwModel() {
        // The mask 1 nulls the only argument, so the no-argument form yields an instance whose
        // list is null.
        this(null, 1, null);
    }

    public JournalsListNwModel(List<DepartmentNwModel> departments) {
        this.departments = departments;
    }

    // A set bit 1 in i replaces the argument with null
    public JournalsListNwModel(List departments, int i, DefaultConstructorMarker defaultArgsMarker) {
        this((i & 1) != 0 ? null : departments);
    }

    public final List<DepartmentNwModel> component1() {
        return this.departments;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JournalsListNwModel)) {
            return false;
        }
        // List equality is element by element in order, so the same departments in another order
        // do not match.
        return Intrinsics.areEqual(this.departments, ((JournalsListNwModel) obj).departments);
    }

    @Override
    public int hashCode() {
        List<DepartmentNwModel> departments = this.departments;
        // A null list hashes to 0, while an empty list hashes to 1 under the List contract. The
        // equals method likewise tells null and empty apart.
        if (departments != null) {
            return departments.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("JournalsListNwModel(departments=");
        sb.append(this.departments);
        sb.append(")");
        return sb.toString();
    }

    public final List<DepartmentNwModel> getDepartments() {
        return this.departments;
    }
}
