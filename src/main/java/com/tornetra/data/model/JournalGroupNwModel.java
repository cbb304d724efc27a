/*
 * Groups journals under a name and an id, with a nullable isManaged flag, all filled by Gson from
 * the JSON keys name, id, isManaged and journals. The empty constructor's mask 15 nulls all four
 * fields, and the fields are final after construction. equals and hashCode cover the same four
 * fields, so they stay consistent with each other.
 */
package com.tornetra.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JournalGroupNwModel {

    @SerializedName("name")
    private final String name;

    @SerializedName("id")
    private final String id;

    /**
     * The boxed Boolean has three states: true, false, and null when the key is absent. Callers
     * that unbox it must handle null.
     */
    @SerializedName("isManaged")
    private final Boolean isManaged;

    @SerializedName("journals")
    private final List<JournalNwModel> journals;

    public JournalGroupNwModel() {
        this(null, null, null, null, 15, null);
    }

    public final String getId() {
        return this.id;
    }

    public final List getJournals() {
        return this.journals;
    }

    public final String getName() {
        return this.name;
    }

    public final Boolean getIsManaged() {
        return this.isManaged;
    }

    public JournalGroupNwModel(String name, String id, Boolean isManaged, List<JournalNwModel> journals) {
        this.name = name;
        this.id = id;
        this.isManaged = isManaged;
        this.journals = journals;
    }

    public JournalGroupNwModel(String name, String id, Boolean isManaged, List journals, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 null name, id, isManaged and journals in that order. The marker is
        // not read.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : id, (mask & 4) != 0 ? null : isManaged, (mask & 8) != 0 ? null : journals);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JournalGroupNwModel)) {
            return false;
        }
        JournalGroupNwModel that = (JournalGroupNwModel) other;
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(isManaged, that.isManaged)) {
            return false;
        }
        if (!Intrinsics.areEqual(journals, that.journals)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int result = (name == null ? 0 : name.hashCode()) * 31;
        String id = this.id;
        int result2 = (result + (id == null ? 0 : id.hashCode())) * 31;
        Boolean isManaged = this.isManaged;
        // Boolean.hashCode yields 1231 for true and 1237 for false, while null adds 0.
        int result3 = (result2 + (isManaged == null ? 0 : isManaged.hashCode())) * 31;
        List<JournalNwModel> journals = this.journals;
        return result3 + (journals != null ? journals.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "JournalGroupNwModel(name=" + this.name + ", id=" + this.id + ", isManaged=" + this.isManaged + ", journals=" + this.journals + ")";
    }
}
