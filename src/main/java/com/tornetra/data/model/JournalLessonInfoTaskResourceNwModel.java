/*
 * Describes one linked resource: an Integer id plus name, description and url Strings, any of
 * which may be null. Gson fills them by @SerializedName key. equals, hashCode and toString use the
 * order id, name, description, url, which matches the constructor and the mask bits.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JournalLessonInfoTaskResourceNwModel {

    @SerializedName("description")
    private final String description;
    /**
     * id is an Integer while the file model's id is a String, so ids of the two attachment kinds
     * never compare equal even when their digits match.
     */
    @SerializedName("id")
    private final Integer id;
    @SerializedName("name")
    private final String name;
    @SerializedName("url")
    private final String url;

    public JournalLessonInfoTaskResourceNwModel() {
        // 15 sets all four mask bits, giving an instance with every field null.
        this(null, null, null, null, 15, null);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof JournalLessonInfoTaskResourceNwModel) {
            JournalLessonInfoTaskResourceNwModel journalLessonInfoTaskResourceNwModel = (JournalLessonInfoTaskResourceNwModel) object;
            // Integer ids compare by value through Intrinsics.areEqual, not by reference.
            if (!Intrinsics.areEqual(this.id, journalLessonInfoTaskResourceNwModel.id) || !Intrinsics.areEqual(this.name, journalLessonInfoTaskResourceNwModel.name) || !Intrinsics.areEqual(this.description, journalLessonInfoTaskResourceNwModel.description) || !Intrinsics.areEqual(this.url, journalLessonInfoTaskResourceNwModel.url)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public int hashCode() {
        int hashCode;
        // Integer's hash is its own value, so id 1 with the other fields null gives ((1 * 31) *
        // 31) * 31 = 29791.
        int result = (this.id != null ? this.id.hashCode() : 0) * 31;
        if (this.name != null) {
            hashCode = this.name.hashCode();
        } else {
            hashCode = 0;
        }
        int hashCode2 = (hashCode + result) * 31;
        if (this.description != null) {
            hashCode = this.description.hashCode();
        } else {
            hashCode = 0;
        }
        int hashCode3 = (hashCode + hashCode2) * 31;
        if (this.url != null) {
            hashCode = this.url.hashCode();
        } else {
            hashCode = 0;
        }
        return hashCode3 + hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("JournalLessonInfoTaskResourceNwModel(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(")");
        return sb.toString();
    }

    public JournalLessonInfoTaskResourceNwModel(Integer id, String name, String description, String url) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.url = url;
    }

    // Each set bit of mask replaces the matching argument with null.
    public JournalLessonInfoTaskResourceNwModel(Integer id, String name, String description, String url, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 nulls name and description and keeps id and url.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : description, (mask & 8) != 0 ? null : url);
    }
}
