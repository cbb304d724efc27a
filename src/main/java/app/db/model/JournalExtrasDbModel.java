/*
 * Value holder for a key, a short name, a full name, a type string and a raw list of cells. No
 * argument is checked, so every field may be null. equals and hashCode read all five fields, so
 * instances compare by content.
 */
package app.db.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class JournalExtrasDbModel {
    public final String key;
    public final String name;
    public final String fullName;
    public final String type;
    /**
     * This is a raw List with an unchecked element type, and the constructor stores the reference
     * it is given. Equality and hash therefore depend on the elements' own equals and hashCode,
     * and on later changes to that list.
     */
    public final List cells;

    public JournalExtrasDbModel(String key, String name, String fullName, String type, List cells) {
        this.key = key;
        this.name = name;
        this.fullName = fullName;
        this.type = type;
        this.cells = cells;
    }

    public final String getKey() {
        return key;
    }

    public final String getName() {
        return name;
    }

    public final String getFullName() {
        return fullName;
    }

    public final String getType() {
        return type;
    }

    public final List getCells() {
        return cells;
    }

    @Override
    public String toString() {
        return "JournalExtrasDbModel(key=" + key + ", name=" + name + ", fullName=" + fullName + ", type=" + type + ", cells=" + cells + ")";
    }

    @Override
    public int hashCode() {
        // A null field adds 0. A null cells list therefore hashes differently from an empty one,
        // whose List hash is 1, and the two are not equal either.
        int result = key == null ? 0 : key.hashCode();
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + (fullName == null ? 0 : fullName.hashCode());
        result = 31 * result + (type == null ? 0 : type.hashCode());
        result = 31 * result + (cells == null ? 0 : cells.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JournalExtrasDbModel)) return false;
        JournalExtrasDbModel that = (JournalExtrasDbModel) other;

        if (!Intrinsics.areEqual(key, that.key)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(fullName, that.fullName)) return false;
        if (!Intrinsics.areEqual(type, that.type)) return false;
        return Intrinsics.areEqual(cells, that.cells);
    }
}
