/*
 * Holds one diary entry as parsed from JSON by Gson: a name, title, alert text, holiday name, a
 * map of lesson items keyed by string and a list of extra items. Every field is final and
 * nullable, and the no-argument constructor yields an instance with all six fields null. equals,
 * hashCode and toString use all six fields in declaration order, and two nulls count as equal.
 */
package com.tornetra.data.model;

import java.util.HashMap;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DiaryNwModel {
    @SerializedName("name")
    private final String name;

    @SerializedName("title")
    private final String title;

    @SerializedName("alert")
    private final String alert;

    @SerializedName("holiday_name")
    private final String holidayName;

    /**
     * The annotation, not the field name, decides which JSON key fills this map, so the JSON key
     * "items" ends up in lessons.
     */
    @SerializedName("items")
    private final HashMap<String, DiaryItemNwModel> lessons;

    /**
     * Filled from the JSON key "items_extday"; it stays null when built through the no-argument
     * constructor.
     */
    @SerializedName("items_extday")
    private final List<DiaryExtraItemNwModel> extraLessons;

    /**
     * Mask 63 (binary 111111) sets all six bits, so the masked constructor replaces every argument
     * with null.
     */
    public DiaryNwModel() {
        this(null, null, null, null, null, null, 63, null);
    }

    public final String getAlert() {
        return this.alert;
    }

    /**
     * Returns a raw List with no element type, so callers must cast the items themselves.
     */
    public final List getExtraLessons() {
        return this.extraLessons;
    }

    public final String getHolidayName() {
        return this.holidayName;
    }

    public final HashMap getLessons() {
        return this.lessons;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    public DiaryNwModel(String name, String title, String alert, String holidayName, HashMap<String, DiaryItemNwModel> lessons, List<DiaryExtraItemNwModel> extraLessons) {
        this.name = name;
        this.title = title;
        this.alert = alert;
        this.holidayName = holidayName;
        this.lessons = lessons;
        this.extraLessons = extraLessons;
    }

    /**
     * Each mask bit stands for one argument in order: 1 name, 2 title, 4 alert, 8 holidayName,
     * 0x10 lessons, 0x20 extraLessons. A set bit replaces that argument with null, whatever was
     * passed. The marker is never read.
     */
    public DiaryNwModel(String name, String title, String alert, String holidayName, HashMap lessons, List extraLessons, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : alert, (mask & 8) != 0 ? null : holidayName, (mask & 0x10) != 0 ? null : lessons, (mask & 0x20) != 0 ? null : extraLessons);
    }

    /**
     * Fields are compared with Intrinsics.areEqual, which treats two nulls as equal and otherwise
     * calls equals, so the map and the list compare by their contents.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DiaryNwModel)) {
            return false;
        }
        DiaryNwModel diaryNwModel = (DiaryNwModel)object;
        if (!Intrinsics.areEqual(this.name, diaryNwModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, diaryNwModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alert, diaryNwModel.alert)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.holidayName, diaryNwModel.holidayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lessons, diaryNwModel.lessons)) {
            return false;
        }
        return !!Intrinsics.areEqual(this.extraLessons, diaryNwModel.extraLessons);
    }

    /**
     * Folds each field's hash with multiplier 31 and uses 0 for null. With every field null the
     * result is 0, and with only extraLessons set it equals that list's own hash.
     */
    public int hashCode() {
        String name = this.name;
        int extraLessonsHash = 0;
        int nameHash = name == null ? 0 : name.hashCode();
        String title = this.title;
        int titleHash = title == null ? 0 : title.hashCode();
        String alert = this.alert;
        int alertHash = alert == null ? 0 : alert.hashCode();
        String holidayName = this.holidayName;
        int holidayNameHash = holidayName == null ? 0 : holidayName.hashCode();
        HashMap<String, DiaryItemNwModel> lessons = this.lessons;
        int lessonsHash = lessons == null ? 0 : lessons.hashCode();
        List<DiaryExtraItemNwModel> extraLessons = this.extraLessons;
        if (extraLessons != null) {
            extraLessonsHash = extraLessons.hashCode();
        }
        return ((((nameHash * 31 + titleHash) * 31 + alertHash) * 31 + holidayNameHash) * 31 + lessonsHash) * 31 + extraLessonsHash;
    }

    public String toString() {
        return "DiaryNwModel(name=" + this.name + ", title=" + this.title + ", alert=" + this.alert + ", holidayName=" + this.holidayName + ", lessons=" + this.lessons + ", extraLessons=" + this.extraLessons + ")";
    }
}
