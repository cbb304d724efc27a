/*
 * Describes one extra journal column: a key, short and full names, its ExtrasType and a list of
 * cells. All are required non-null and fixed after construction. equals compares every field,
 * using identity for the enum, and hashCode mixes the same fields so equal instances hash alike.
 */
package app.journal.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class JournalExtrasEntity {
    public final String key;
    public final String name;
    public final String fullName;
    /**
     * Nested enum written with full qualification; its three constants are the only values type
     * can hold.
     */
    public final app.journal.model.JournalExtrasEntity.ExtrasType type;
    public final List cells;
    public JournalExtrasEntity(String key, String name, String fullName, app.journal.model.JournalExtrasEntity.ExtrasType type, List cells) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(cells, "cells");

        this.key = key;
        this.name = name;
        this.fullName = fullName;
        this.type = type;
        this.cells = cells;
    }

    public final List getCells() {
        return this.cells;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getName() {
        return this.name;
    }

    public final app.journal.model.JournalExtrasEntity.ExtrasType getType() {
        return this.type;
    }

    @Override
    public String toString() {
        return "JournalExtrasEntity(key=" + this.key + ", name=" + this.name + ", fullName=" + this.fullName + ", type=" + this.type + ", cells=" + this.cells + ")";
    }

    @Override
    public int hashCode() {
        int __hash = 31;

        int __result = this.key.hashCode();
        __result = __hash * __result + this.name.hashCode();
        __result = __hash * __result + this.fullName.hashCode();
        // Enum hashCode is identity-based, so this hash, unlike the string parts, can differ
        // between JVM runs and should not be stored.
        __result = __hash * __result + this.type.hashCode();
        __result = __hash * __result + this.cells.hashCode();

        return __result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JournalExtrasEntity)) {
            return false;
        }

        JournalExtrasEntity otherJournalExtrasEntity = (JournalExtrasEntity)other;

        if (!Intrinsics.areEqual(this.key, otherJournalExtrasEntity.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, otherJournalExtrasEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, otherJournalExtrasEntity.fullName)) {
            return false;
        }
        // Enum constants are singletons, so reference inequality is the same as value inequality
        // here.
        if (this.type != otherJournalExtrasEntity.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cells, otherJournalExtrasEntity.cells)) {
            return false;
        }

        return true;
    }

    /**
     * Reordering these constants changes their ordinal values. Renaming them changes name() and
     * the text printed by toString.
     */
    public enum ExtrasType {
        Avg,
        Period,
        Unknown;
    }
}
