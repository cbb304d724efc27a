/*
 * Holds a single mark as a name and value pair, both nullable and unchecked, with value equality.
 */
package app.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class MarksDbModel {

    public final String name;

    public final String value;

    public MarksDbModel(String str, String str2) {
        this.name = str;
        this.value = str2;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarksDbModel)) {
            return false;
        }
        MarksDbModel other = (MarksDbModel) obj;
        // Both fields must match under Intrinsics.areEqual, where two nulls count as equal.
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With name null and value "a" the hash is 0 * 31 + 97 = 97. Swapping to name "a" and
        // value null gives 3007, so field order matters.
        int hashCode = (this.name == null ? 0 : this.name.hashCode()) * 31;
        String str = this.value;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        String str = this.name;
        String str2 = this.value;
        return "MarksDbModel(name=" + str + ", value=" + str2 + ")";
    }
}
