/*
 * Holds one department from JSON: a name, a numeric id and a list of JournalModeNwModel entries,
 * each nullable and fixed after construction. The no-argument constructor passes mask 7, so all
 * three fields start null. equals and hashCode use the same three fields, and the list is compared
 * through List.equals, which checks elements in order.
 */
package com.tornetra.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DepartmentNwModel {

    /**
     * Returns the stored list reference itself with a raw List type, so callers must cast elements
     * to JournalModeNwModel.
     */
    public final List getModes() {
        return modes;
    }

    public final Integer getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    @SerializedName("name")
    private final String name;

    @SerializedName("id")
    private final Integer id;

    @SerializedName("modes")
    private final List<JournalModeNwModel> modes;

    public DepartmentNwModel() {
        // Mask 7 sets bits 1, 2 and 4, which null name, id and modes respectively.
        this(null, null, null, 7, null);
    }

    public DepartmentNwModel(String name, Integer id, List<JournalModeNwModel> modes) {
        this.name = name;
        this.id = id;
        this.modes = modes;
    }

    // Each set bit in mask replaces the matching argument with null.
    public DepartmentNwModel(String name, Integer id, List modes, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps name and modes as passed but nulls id; the marker is not read.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : id, (mask & 4) != 0 ? null : modes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DepartmentNwModel)) {
            return false;
        }
        DepartmentNwModel model = (DepartmentNwModel) o;
        return Intrinsics.areEqual(name, model.name)
                && Intrinsics.areEqual(id, model.id)
                && Intrinsics.areEqual(modes, model.modes);
    }

    @Override
    public int hashCode() {
        int result = name == null ? 0 : name.hashCode();
        result = result * 31 + (id == null ? 0 : id.hashCode());
        result = result * 31 + (modes == null ? 0 : modes.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DepartmentNwModel(name=" + name + ", id=" + id + ", modes=" + modes + ")";
    }

}
