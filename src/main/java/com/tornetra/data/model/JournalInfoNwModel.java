/*
 * Carries a journal's edit-access flag, its configuration object and lists of periods, marks and
 * mark types, filled by Gson by serialized name. Besides the mask-based empty constructor, it
 * offers copy and copy$default. copy always builds a new instance from five explicit values.
 * copy$default first fills each argument whose mask bit is set from the source model, then
 * delegates to copy. Lists are passed by reference on every path, so a copy shares its lists with
 * the original. equals and hashCode use all five fields.
 */
package com.tornetra.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JournalInfoNwModel {

    @SerializedName("hasEditAccess")
    private final Boolean hasEditAccess;

    @SerializedName("JournalConfig")
    private final JournalConfigNwModel journalConfig;

    /**
     * Public, unlike the other fields, and also returned by getPeriods. Gson reads it from the
     * JSON key given in the annotation.
     */
    @SerializedName("a")
    public final List periodsList;

    @SerializedName("marks")
    private final List<MarksNwModel> marks;

    @SerializedName("markTypes")
    private final List<MarkTypeNwModel> markTypes;

    public JournalInfoNwModel() {
        // Mask 31 nulls all five fields.
        this(null, null, null, null, null, 31, null);
    }

    /**
     * Each set bit takes that value from model instead of the passed argument: 1 for
     * hasEditAccess, 2 for journalConfig, 4 for periodsList, 8 for marks and 16 for markTypes. For
     * example, mask 29 (1+4+8+16) takes everything from model except journalConfig, which gives a
     * copy with only the configuration replaced. handler is not read.
     */
    public static JournalInfoNwModel copy$default(JournalInfoNwModel model, Boolean hasEditAccess, JournalConfigNwModel journalConfig, List periodsList, List marks, List markTypes, int mask, Object handler) {
        if ((mask & 1) != 0) {
            hasEditAccess = model.hasEditAccess;
        }
        if ((mask & 2) != 0) {
            journalConfig = model.journalConfig;
        }
        JournalConfigNwModel resolvedConfig = journalConfig;
        if ((mask & 4) != 0) {
            periodsList = model.periodsList;
        }
        List resolvedPeriods = periodsList;
        if ((mask & 8) != 0) {
            marks = model.marks;
        }
        List resolvedMarks = marks;
        if ((mask & 16) != 0) {
            markTypes = model.markTypes;
        }
        // copy uses its arguments unchanged, so an argument whose bit is clear is used even when
        // it is null and does not fall back to the model's value.
        return model.copy(hasEditAccess, resolvedConfig, resolvedPeriods, resolvedMarks, markTypes);
    }

    public final JournalInfoNwModel copy(Boolean hasEditAccess, JournalConfigNwModel journalConfig, List<PeriodNwModel> periodsList, List<MarksNwModel> marks, List<MarkTypeNwModel> markTypes) {
        return new JournalInfoNwModel(hasEditAccess, journalConfig, periodsList, marks, markTypes);
    }

    public final Boolean getHasEditAccess() {
        return this.hasEditAccess;
    }

    public final JournalConfigNwModel getJournalConfig() {
        return this.journalConfig;
    }

    public final List getMarkTypes() {
        return this.markTypes;
    }

    public final List getMarks() {
        return this.marks;
    }

    public final List getPeriods() {
        return this.periodsList;
    }

    /**
     * Fields take the arguments as given, without null checks or list copies.
     */
    public JournalInfoNwModel(Boolean hasEditAccess, JournalConfigNwModel journalConfig, List<PeriodNwModel> periodsList, List<MarksNwModel> marks, List<MarkTypeNwModel> markTypes) {
        this.hasEditAccess = hasEditAccess;
        this.journalConfig = journalConfig;
        this.periodsList = periodsList;
        this.marks = marks;
        this.markTypes = markTypes;
    }

    public JournalInfoNwModel(Boolean hasEditAccess, JournalConfigNwModel journalConfig, List periodsList, List marks, List markTypes, int mask, DefaultConstructorMarker marker) {
        // Uses the same bit layout as copy$default, but here a set bit means null instead of the
        // model's value.
        this((mask & 1) != 0 ? null : hasEditAccess, (mask & 2) != 0 ? null : journalConfig, (mask & 4) != 0 ? null : periodsList, (mask & 8) != 0 ? null : marks, (mask & 16) != 0 ? null : markTypes);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JournalInfoNwModel)) {
            return false;
        }
        JournalInfoNwModel that = (JournalInfoNwModel) other;
        if (!Intrinsics.areEqual(hasEditAccess, that.hasEditAccess)) {
            return false;
        }
        if (!Intrinsics.areEqual(journalConfig, that.journalConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(periodsList, that.periodsList)) {
            return false;
        }
        if (!Intrinsics.areEqual(marks, that.marks)) {
            return false;
        }
        if (!Intrinsics.areEqual(markTypes, that.markTypes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean hasEditAccess = this.hasEditAccess;
        // Boolean true hashes to 1231 and false to 1237, so the first partial result is 38161
        // (1231*31) or 38347 (1237*31) before journalConfig is added.
        int result = (hasEditAccess == null ? 0 : hasEditAccess.hashCode()) * 31;
        JournalConfigNwModel journalConfig = this.journalConfig;
        int result2 = (result + (journalConfig == null ? 0 : journalConfig.hashCode())) * 31;
        List periodsList = this.periodsList;
        int result3 = (result2 + (periodsList == null ? 0 : periodsList.hashCode())) * 31;
        List<MarksNwModel> marks = this.marks;
        int result4 = (result3 + (marks == null ? 0 : marks.hashCode())) * 31;
        List<MarkTypeNwModel> markTypes = this.markTypes;
        return result4 + (markTypes != null ? markTypes.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "JournalInfoNwModel(hasEditAccess=" + this.hasEditAccess + ", journalConfig=" + this.journalConfig + ", periodsList=" + this.periodsList + ", marks=" + this.marks + ", markTypes=" + this.markTypes + ")";
    }
}
