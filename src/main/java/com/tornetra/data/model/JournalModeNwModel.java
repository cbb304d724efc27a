/*
 * Maps a JSON object with keys name, id and journalGroups into three final, nullable fields, one
 * of them a nested list of JournalGroupNwModel. Getters and componentN accessors return the stored
 * references, and equals, hashCode and toString all use the order name, id, journalGroups.
 */
package com.tornetra.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JournalModeNwModel {

    @SerializedName("id")
    private final String id;

    @SerializedName("journalGroups")
    private final List<JournalGroupNwModel> journalGroups;

    @SerializedName("name")
    private final String name;

    public JournalModeNwModel() {
        // The mask 7 sets bits 1, 2 and 4, so all three arguments become null. This gives Gson an
        // all-null instance to fill from JSON.
        this(null, null, null, 7, null);
    }

    /**
     * The constructor order name, id, journalGroups differs from the field declaration order and
     * fixes the component numbering: component1 is name and component2 is id.
     */
    public JournalModeNwModel(String name, String id, List<JournalGroupNwModel> journalGroups) {
        this.name = name;
        this.id = id;
        this.journalGroups = journalGroups;
    }

    // Each set bit in i replaces the matching argument with null
    public JournalModeNwModel(String name, String id, List journalGroups, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Example: i = 4 nulls only journalGroups and keeps name and id as passed.
        this((i & 1) != 0 ? null : name, (i & 2) != 0 ? null : id, (i & 4) != 0 ? null : journalGroups);
    }

    public final String component2() {
        return this.id;
    }

    public final List<JournalGroupNwModel> component3() {
        return this.journalGroups;
    }

    public final String component1() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JournalModeNwModel)) {
            return false;
        }
        JournalModeNwModel journalModeNwModel = (JournalModeNwModel) obj;
        // Intrinsics.areEqual treats two nulls as equal. Lists compare element by element in
        // order, so the same groups in a different order are not equal.
        return Intrinsics.areEqual(this.name, journalModeNwModel.name) && Intrinsics.areEqual(this.id, journalModeNwModel.id) && Intrinsics.areEqual(this.journalGroups, journalModeNwModel.journalGroups);
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // Example: with name "a" and the other two fields null, the hash is ((97*31)+0)*31+0 =
        // 93217.
        int result = (name != null ? name.hashCode() : 0) * 31;
        String id = this.id;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        List<JournalGroupNwModel> journalGroups = this.journalGroups;
        return result + (journalGroups != null ? journalGroups.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("JournalModeNwModel(name=");
        sb.append(this.name);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", journalGroups=");
        sb.append(this.journalGroups);
        sb.append(")");
        return sb.toString();
    }

    public final String getName() {
        return this.name;
    }

    public final String getId() {
        return this.id;
    }

    public final List<JournalGroupNwModel> getJournalGroups() {
        return this.journalGroups;
    }
}
