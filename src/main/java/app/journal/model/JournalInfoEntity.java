/*
 * Carries details for one journal under a required key: optional lists of periods, mark types and
 * marks, an optional edit-access flag and an optional config object. Only key is null-checked, so
 * every other field may be null, and hashCode and equals both accept that. Two instances are equal
 * when all six fields are equal, with null matching only null.
 */
package app.journal.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class JournalInfoEntity {
    public final String key;
    public final List periods;
    public final List markTypes;
    public final List marks;
    /**
     * A nullable Boolean, so it has three states; null is neither true nor false. Unboxing it
     * directly when it is null throws.
     */
    public final Boolean hasEditAccess;
    public final JournalConfigEntity journalConfig;
    public JournalInfoEntity(String key, List periods, List markTypes, List marks, Boolean hasEditAccess, JournalConfigEntity journalConfig) {
        Intrinsics.checkNotNullParameter(key, "key");

        this.key = key;
        this.periods = periods;
        this.markTypes = markTypes;
        this.marks = marks;
        this.hasEditAccess = hasEditAccess;
        this.journalConfig = journalConfig;
    }

    public final Boolean getHasEditAccess() {
        return this.hasEditAccess;
    }

    public final JournalConfigEntity getJournalConfig() {
        return this.journalConfig;
    }

    public final List getMarkTypes() {
        return this.markTypes;
    }

    public final List getMarks() {
        return this.marks;
    }

    public final List getPeriods() {
        return this.periods;
    }

    @Override
    public String toString() {
        return "JournalInfoEntity(key=" + this.key + ", periods=" + this.periods + ", markTypes=" + this.markTypes + ", marks=" + this.marks + ", hasEditAccess=" + this.hasEditAccess + ", journalConfig=" + this.journalConfig + ")";
    }

    @Override
    public int hashCode() {
        int __hash = 31;

        int __result = this.key.hashCode();
        // A null field contributes 0 at its position. For example, with periods null the value
        // after this step is 31 times key's hash.
        __result = __hash * __result + (this.periods == null ? 0 : this.periods.hashCode());
        __result = __hash * __result + (this.markTypes == null ? 0 : this.markTypes.hashCode());
        __result = __hash * __result + (this.marks == null ? 0 : this.marks.hashCode());
        __result = __hash * __result + (this.hasEditAccess == null ? 0 : this.hasEditAccess.hashCode());
        __result = __hash * __result + (this.journalConfig == null ? 0 : this.journalConfig.hashCode());

        return __result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JournalInfoEntity)) {
            return false;
        }

        JournalInfoEntity otherJournalInfoEntity = (JournalInfoEntity)other;

        if (!Intrinsics.areEqual(this.key, otherJournalInfoEntity.key)) {
            return false;
        }
        // areEqual returns true when both sides are null and false when only one is. A missing
        // list therefore never equals an empty one.
        if (!Intrinsics.areEqual(this.periods, otherJournalInfoEntity.periods)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.markTypes, otherJournalInfoEntity.markTypes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marks, otherJournalInfoEntity.marks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasEditAccess, otherJournalInfoEntity.hasEditAccess)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.journalConfig, otherJournalInfoEntity.journalConfig)) {
            return false;
        }

        return true;
    }
}
