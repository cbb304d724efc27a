/*
 * Describes one extra journal entry with a key, short and full names, a type string and a list of
 * lesson cells, all filled by Gson from the matching JSON keys. The empty constructor passes mask
 * 31, which nulls all five fields, so any key missing from the JSON stays null. equals and
 * hashCode cover all five fields, and the cell list is compared element by element.
 */
package com.tornetra.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JournalExtrasNwModel {

    @SerializedName("key")
    private final String key;

    @SerializedName("name")
    private final String name;

    @SerializedName("fullName")
    private final String fullName;

    @SerializedName("type")
    private final String type;

    @SerializedName("cells")
    private final List<JournalLessonCellNwModel> cells;

    public JournalExtrasNwModel() {
        // 31 is binary 11111, with one bit for each field from key (1) to cells (16).
        this(null, null, null, null, null, 31, null);
    }

    public final List getCells() {
        return this.cells;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public JournalExtrasNwModel(String key, String name, String fullName, String type, List<JournalLessonCellNwModel> cells) {
        this.key = key;
        this.name = name;
        this.fullName = fullName;
        this.type = type;
        this.cells = cells;
    }

    /**
     * For example, mask 16 keeps key, name, fullName and type but nulls cells. The marker argument
     * is not read.
     */
    public JournalExtrasNwModel(String key, String name, String fullName, String type, List cells, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : fullName, (mask & 8) != 0 ? null : type, (mask & 16) != 0 ? null : cells);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JournalExtrasNwModel)) {
            return false;
        }
        JournalExtrasNwModel that = (JournalExtrasNwModel) other;
        if (!Intrinsics.areEqual(key, that.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(fullName, that.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, that.type)) {
            return false;
        }
        // List equality goes element by element through JournalLessonCellNwModel.equals, which
        // compares all eleven cell fields.
        if (!Intrinsics.areEqual(cells, that.cells)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String key = this.key;
        // Fields are folded in declaration order with multiplier 31 and 0 for null, so reordering
        // the fields changes the hash of any instance with more than one non-null field.
        int result = (key == null ? 0 : key.hashCode()) * 31;
        String name = this.name;
        int result2 = (result + (name == null ? 0 : name.hashCode())) * 31;
        String fullName = this.fullName;
        int result3 = (result2 + (fullName == null ? 0 : fullName.hashCode())) * 31;
        String type = this.type;
        int result4 = (result3 + (type == null ? 0 : type.hashCode())) * 31;
        List<JournalLessonCellNwModel> cells = this.cells;
        return result4 + (cells != null ? cells.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "JournalExtrasNwModel(key=" + this.key + ", name=" + this.name + ", fullName=" + this.fullName + ", type=" + this.type + ", cells=" + this.cells + ")";
    }
}
