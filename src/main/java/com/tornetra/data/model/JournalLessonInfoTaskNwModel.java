/*
 * Describes one task of a lesson: key, text, dateTo and minutes as Strings, plus its own lists of
 * files and resources that reuse the file and resource models of this package. Gson binds each
 * field to its @SerializedName key. equals, hashCode and toString go through the fields in
 * constructor order (key, text, dateTo, minutes, files, resources), and the mask constructor
 * assigns its bits in that order too. Tasks held in JournalLessonInfoNwModel.tasks are compared
 * through this equals.
 */
package com.tornetra.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JournalLessonInfoTaskNwModel {

    @SerializedName("dateTo")
    private final String dateTo;
    @SerializedName("files")
    private final List<JournalLessonInfoTaskFileNwModel> files;
    @SerializedName("key")
    private final String key;
    /**
     * minutes is a String like the other scalar fields here, not a number.
     */
    @SerializedName("minutes")
    private final String minutes;
    @SerializedName("resources")
    private final List<JournalLessonInfoTaskResourceNwModel> resources;
    @SerializedName("text")
    private final String text;

    public JournalLessonInfoTaskNwModel() {
        // 63 is binary 111111, setting all six mask bits, so the result has every field null.
        this(null, null, null, null, null, null, 63, null);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof JournalLessonInfoTaskNwModel) {
            JournalLessonInfoTaskNwModel journalLessonInfoTaskNwModel = (JournalLessonInfoTaskNwModel) object;
            // Checks stop at the first differing field; list fields compare element by element and
            // in order, so the same files in a different order make two tasks unequal.
            if (!Intrinsics.areEqual(this.key, journalLessonInfoTaskNwModel.key) || !Intrinsics.areEqual(this.text, journalLessonInfoTaskNwModel.text) || !Intrinsics.areEqual(this.dateTo, journalLessonInfoTaskNwModel.dateTo) || !Intrinsics.areEqual(this.minutes, journalLessonInfoTaskNwModel.minutes) || !Intrinsics.areEqual(this.files, journalLessonInfoTaskNwModel.files) || !Intrinsics.areEqual(this.resources, journalLessonInfoTaskNwModel.resources)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final String getDateTo() {
        return this.dateTo;
    }

    public final List<JournalLessonInfoTaskFileNwModel> getFiles() {
        return this.files;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getMinutes() {
        return this.minutes;
    }

    public final List<JournalLessonInfoTaskResourceNwModel> getResources() {
        return this.resources;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public int hashCode() {
        int hashCode;
        // The fold follows the equals order, and the last field, resources, is added without a
        // final multiply. Example: key "k" (hash 107) alone gives 107 * 31^5 = 3063319157, which
        // exceeds the int range and wraps to a negative value.
        int result = (this.key != null ? this.key.hashCode() : 0) * 31;
        if (this.text != null) {
            hashCode = this.text.hashCode();
        } else {
            hashCode = 0;
        }
        int hashCode2 = (hashCode + result) * 31;
        if (this.dateTo != null) {
            hashCode = this.dateTo.hashCode();
        } else {
            hashCode = 0;
        }
        int hashCode3 = (hashCode + hashCode2) * 31;
        if (this.minutes != null) {
            hashCode = this.minutes.hashCode();
        } else {
            hashCode = 0;
        }
        int hashCode4 = (hashCode + hashCode3) * 31;
        if (this.files != null) {
            hashCode = this.files.hashCode();
        } else {
            hashCode = 0;
        }
        int hashCode5 = (hashCode + hashCode4) * 31;
        List<JournalLessonInfoTaskResourceNwModel> list = this.resources;
        return hashCode5 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Appending a list uses its toString, which prints each element's toString, so nested
        // files and resources appear in full.
        sb.append("JournalLessonInfoTaskNwModel(key=");
        sb.append(this.key);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", dateTo=");
        sb.append(this.dateTo);
        sb.append(", minutes=");
        sb.append(this.minutes);
        sb.append(", files=");
        sb.append(this.files);
        sb.append(", resources=");
        sb.append(this.resources);
        sb.append(")");
        return sb.toString();
    }

    public JournalLessonInfoTaskNwModel(String key, String text, String dateTo, String minutes, List<JournalLessonInfoTaskFileNwModel> files, List<JournalLessonInfoTaskResourceNwModel> resources) {
        this.key = key;
        this.text = text;
        this.dateTo = dateTo;
        this.minutes = minutes;
        this.files = files;
        this.resources = resources;
    }

    // Each set bit of mask replaces the matching argument with null.
    public JournalLessonInfoTaskNwModel(String key, String text, String dateTo, String minutes, List<JournalLessonInfoTaskFileNwModel> files, List<JournalLessonInfoTaskResourceNwModel> resources, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x30 nulls files and resources and keeps the four String arguments.
        this((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : text, (mask & 4) != 0 ? null : dateTo, (mask & 8) != 0 ? null : minutes,
                (mask & 0x10) != 0 ? null : files, (mask & 0x20) != 0 ? null : resources);
    }
}
