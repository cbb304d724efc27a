/*
 * Holds one lesson's fields as Strings read from same-named keys, except className, which reads
 * class.
 */
package com.tornetra.data.model.schedule;

import com.google.gson.annotations.SerializedName;

/**
 * A lesson of the schedule.
 */
public final class LessonNwModel {
    /**
     * A String, so a JSON number such as 3 is kept as the text "3", and sorting by it as text puts
     * "10" before "2".
     */
    @SerializedName("number")
    private String number;

    @SerializedName("subject")
    private String subject;

    @SerializedName("key")
    private String key;

    @SerializedName("room")
    private String room;

    @SerializedName("class")
    private String className;

    @SerializedName("group")
    private String group;

    /**
     * group and group_short are separate keys; neither is derived from the other.
     */
    @SerializedName("group_short")
    private String groupShort;

    public final String getNumber() {
        return this.number;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getRoom() {
        return this.room;
    }

    public final String getClassName() {
        return this.className;
    }

    public final String getGroup() {
        return this.group;
    }

    public final String getGroupShort() {
        return this.groupShort;
    }
}
