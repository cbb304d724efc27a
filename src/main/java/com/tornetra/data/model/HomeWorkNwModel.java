/*
 * Represents one homework entry parsed from JSON: an id, a text value and an individual flag. Each
 * is nullable and is null after no-argument construction. All three fields take part in equality,
 * hashing and printing.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeWorkNwModel {
    @SerializedName("id")
    private final Integer id;

    @SerializedName("value")
    private final String value;

    /**
     * A boxed Boolean, so it has three states: true, false or null.
     */
    @SerializedName("individual")
    private final Boolean individual;

    /**
     * Mask 7 sets bits 1, 2 and 4, which replaces all three arguments with null.
     */
    public HomeWorkNwModel() {
        this(null, null, null, 7, null);
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getValue() {
        return this.value;
    }

    public HomeWorkNwModel(Integer id, String value, Boolean individual) {
        this.id = id;
        this.value = value;
        this.individual = individual;
    }

    public HomeWorkNwModel(Integer id, String value, Boolean individual, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : value, (mask & 4) != 0 ? null : individual);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HomeWorkNwModel)) {
            return false;
        }
        HomeWorkNwModel homeWorkNwModel = (HomeWorkNwModel)object;
        if (!Intrinsics.areEqual(this.id, homeWorkNwModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, homeWorkNwModel.value)) {
            return false;
        }
        return !!Intrinsics.areEqual(this.individual, homeWorkNwModel.individual);
    }

    /**
     * Null fields add 0, and a Boolean hashes to 1231 for true and 1237 for false. So id = 1 with
     * value null and individual true gives (1 * 31 + 0) * 31 + 1231 = 2192.
     */
    public int hashCode() {
        Integer id = this.id;
        int individualHash = 0;
        int idHash = id == null ? 0 : id.hashCode();
        String value = this.value;
        int valueHash = value == null ? 0 : value.hashCode();
        Boolean individual = this.individual;
        if (individual != null) {
            individualHash = individual.hashCode();
        }
        return (idHash * 31 + valueHash) * 31 + individualHash;
    }

    public String toString() {
        return "HomeWorkNwModel(id=" + this.id + ", value=" + this.value + ", individual=" + this.individual + ")";
    }
}
