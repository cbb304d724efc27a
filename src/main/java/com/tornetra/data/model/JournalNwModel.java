/*
 * Holds four strings read from the JSON keys name, lesson, group_name and key, all final and
 * nullable. There are no nested lists, so equality and hashing reduce to comparing and combining
 * four strings in the order name, lesson, groupName, key.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JournalNwModel {

    @SerializedName("group_name")
    private final String groupName;

    @SerializedName("key")
    private final String key;

    @SerializedName("lesson")
    private final String lesson;

    @SerializedName("name")
    private final String name;

    public JournalNwModel() {
        // The mask 15 covers bits 1, 2, 4 and 8, so every argument becomes null, leaving an
        // all-null instance that Gson can populate field by field.
        this(null, null, null, null, 15, null);
    }

    public JournalNwModel(String name, String lesson, String groupName, String key) {
        this.name = name;
        this.lesson = lesson;
        this.groupName = groupName;
        this.key = key;
    }

    // Each set bit in mask replaces the matching argument with null
    public JournalNwModel(String name, String lesson, String groupName, String key, int mask, DefaultConstructorMarker defaultArgsMarker) {
        // Example: mask = 9 sets bits 1 and 8, so name and key become null while lesson and
        // groupName keep the passed values.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : lesson, (mask & 4) != 0 ? null : groupName, (mask & 8) != 0 ? null : key);
    }

    /**
     * Position numbers follow the four-argument constructor: 1 is name, 2 is lesson, 3 is
     * groupName and 4 is key.
     */
    public final String component1() {
        return this.name;
    }

    public final String component2() {
        return this.lesson;
    }

    public final String component3() {
        return this.groupName;
    }

    public final String component4() {
        return this.key;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JournalNwModel)) {
            return false;
        }
        JournalNwModel journalNwModel = (JournalNwModel) obj;
        // Strings compare by content, so two separate instances parsed from identical JSON are
        // equal. A null field matches only another null, and the && chain stops at the first field
        // that differs.
        return Intrinsics.areEqual(this.name, journalNwModel.name) && Intrinsics.areEqual(this.lesson, journalNwModel.lesson) && Intrinsics.areEqual(this.groupName, journalNwModel.groupName) && Intrinsics.areEqual(this.key, journalNwModel.key);
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // Each step multiplies the running sum by 31 before adding the next field, so the same
        // string placed in a different field contributes a different amount.
        int result = (name != null ? name.hashCode() : 0) * 31;
        String lesson = this.lesson;
        result = (result + (lesson != null ? lesson.hashCode() : 0)) * 31;
        String groupName = this.groupName;
        result = (result + (groupName != null ? groupName.hashCode() : 0)) * 31;
        String key = this.key;
        return result + (key != null ? key.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("JournalNwModel(name=");
        sb.append(this.name);
        sb.append(", lesson=");
        sb.append(this.lesson);
        sb.append(", groupName=");
        sb.append(this.groupName);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(")");
        return sb.toString();
    }

    public final String getName() {
        return this.name;
    }

    public final String getLesson() {
        return this.lesson;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final String getKey() {
        return this.key;
    }
}
