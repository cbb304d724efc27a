/*
 * Pairs two nullable strings read from the JSON keys name and value. Both are kept as text, so a
 * value that looks numeric is not converted. Equality requires both strings to match, and the hash
 * is name's hash times 31 plus value's hash.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MarksNwModel {

    @SerializedName("name")
    private final String name;

    @SerializedName("value")
    private final String value;

    public MarksNwModel() {
        // The mask 3 sets bits 1 and 2, so both arguments become null.
        this(null, null, 3, null);
    }

    public MarksNwModel(String name, String value) {
        this.name = name;
        this.value = value;
    }

    // Each set bit in i replaces the matching argument with null
    public MarksNwModel(String name, String value, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Example: i = 2 keeps the passed name and nulls value.
        this((i & 1) != 0 ? null : name, (i & 2) != 0 ? null : value);
    }

    public final String component1() {
        return this.name;
    }

    public final String component2() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarksNwModel)) {
            return false;
        }
        MarksNwModel marksNwModel = (MarksNwModel) obj;
        return Intrinsics.areEqual(this.name, marksNwModel.name) && Intrinsics.areEqual(this.value, marksNwModel.value);
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // Example: name "a" and value "b" hash to 97*31 + 98 = 3105.
        int result = (name != null ? name.hashCode() : 0) * 31;
        String value = this.value;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MarksNwModel(name=");
        sb.append(this.name);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }
}
