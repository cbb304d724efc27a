/*
 * Immutable-style bundle of journal settings: many three-state Boolean flags, several Integer
 * settings, three maps and a nested AverageSettings. The main constructor stores every argument as
 * given. The masked constructor substitutes defaults for selected arguments and delegates to it.
 * equals, hashCode and toString cover every field in declaration order, so two configs are equal
 * only when each flag, number, map and nested settings object matches. maxAllowMark alone can be
 * reassigned after construction, and that reassignment changes both equality and hash.
 */
package app.journal.model;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JournalConfigEntity {
    /**
     * Boolean fields here have three states: null, TRUE and FALSE. equals and hashCode tell null
     * apart from FALSE, and unboxing a null into a boolean throws NullPointerException.
     */
    public final Boolean isRating;
    public final Boolean maxMarkOn;
    public final Boolean declaringMarksOn;
    /**
     * Integer fields may be null. A non-null Integer hashes to its own value, so 5 adds 5 to the
     * running hash.
     */
    public final Integer declaringMarksPercent;
    public final Boolean requiredWorksOn;
    public final Boolean partMaxMarkOn;
    /**
     * The only field the constructor checks for null, so readers can use partMaxMark without a
     * null test. Its key and value types are not fixed by this class.
     */
    public final Map partMaxMark;
    public final Boolean calcAvgRating;
    public final Boolean calcFinalAsAvg;
    public final Boolean calcFinalInFiveSystem;
    public final Boolean calcYearlyInFiveSystem;
    public final Boolean showFinalPercent;
    public final Boolean computeRatingPercent;
    public final Boolean ignoreSimpleMarks;
    public final Boolean ignoreJustifiableMiss;
    public final Integer subtractRatingBallForMiss;
    public final Boolean allowTwoMarks;
    public final Boolean marksBlockAfter;
    /**
     * Unlike partMaxMark, ratingScale and prevRatingScale may be null. When both sides are
     * non-null, equals compares them by Map contents.
     */
    public final Map ratingScale;
    public final Map prevRatingScale;
    public final Integer roundResultTo;
    public final Integer roundAverageTo;
    /**
     * Nested settings, which may be null. Its own equals and hashCode take part here, so two
     * configs match only when their avg objects are equal.
     */
    public final AverageSettings avg;
    public final Boolean isCS;
    public final Boolean isPrePart;
    public final Boolean isPercent;
    public final Boolean allowMissmark;
    /**
     * The only non-final field. Because equals and hashCode read it, assigning it changes both
     * results, including for an instance already stored in a hash-based collection.
     */
    public Integer maxAllowMark;
    public final Boolean allowPlus;
    public final Boolean lastTwoShow;
    public final Boolean groupBySets;
    public final Boolean closeDebtInNextColumns;
    public final Integer roundTo;
    public final Boolean weightOn;
    public final Boolean weightFloat;
    public final Integer usualWeight;
    public final Integer hometaskMaxDateTime;

    /**
     * Stores all 37 arguments as given. Only partMaxMark is checked, and the check runs before any
     * assignment, so a null map fails without leaving a partly built instance.
     */
    public JournalConfigEntity(Boolean isRating, Boolean maxMarkOn, Boolean declaringMarksOn, Integer declaringMarksPercent, Boolean requiredWorksOn, Boolean partMaxMarkOn, Map partMaxMark, Boolean calcAvgRating, Boolean calcFinalAsAvg, Boolean calcFinalInFiveSystem, Boolean calcYearlyInFiveSystem, Boolean showFinalPercent, Boolean computeRatingPercent, Boolean ignoreSimpleMarks, Boolean ignoreJustifiableMiss, Integer subtractRatingBallForMiss, Boolean allowTwoMarks, Boolean marksBlockAfter, Map ratingScale, Map prevRatingScale, Integer roundResultTo, Integer roundAverageTo, AverageSettings avg, Boolean isCS, Boolean isPrePart, Boolean isPercent, Boolean allowMissmark, Integer maxAllowMark, Boolean allowPlus, Boolean lastTwoShow, Boolean groupBySets, Boolean closeDebtInNextColumns, Integer roundTo, Boolean weightOn, Boolean weightFloat, Integer usualWeight, Integer hometaskMaxDateTime) {
        Intrinsics.checkNotNullParameter(partMaxMark, "partMaxMark");
        this.isRating = isRating;
        this.maxMarkOn = maxMarkOn;
        this.declaringMarksOn = declaringMarksOn;
        this.declaringMarksPercent = declaringMarksPercent;
        this.requiredWorksOn = requiredWorksOn;
        this.partMaxMarkOn = partMaxMarkOn;
        this.partMaxMark = partMaxMark;
        this.calcAvgRating = calcAvgRating;
        this.calcFinalAsAvg = calcFinalAsAvg;
        this.calcFinalInFiveSystem = calcFinalInFiveSystem;
        this.calcYearlyInFiveSystem = calcYearlyInFiveSystem;
        this.showFinalPercent = showFinalPercent;
        this.computeRatingPercent = computeRatingPercent;
        this.ignoreSimpleMarks = ignoreSimpleMarks;
        this.ignoreJustifiableMiss = ignoreJustifiableMiss;
        this.subtractRatingBallForMiss = subtractRatingBallForMiss;
        this.allowTwoMarks = allowTwoMarks;
        this.marksBlockAfter = marksBlockAfter;
        this.ratingScale = ratingScale;
        this.prevRatingScale = prevRatingScale;
        this.roundResultTo = roundResultTo;
        this.roundAverageTo = roundAverageTo;
        this.avg = avg;
        this.isCS = isCS;
        this.isPrePart = isPrePart;
        this.isPercent = isPercent;
        this.allowMissmark = allowMissmark;
        this.maxAllowMark = maxAllowMark;
        this.allowPlus = allowPlus;
        this.lastTwoShow = lastTwoShow;
        this.groupBySets = groupBySets;
        this.closeDebtInNextColumns = closeDebtInNextColumns;
        this.roundTo = roundTo;
        this.weightOn = weightOn;
        this.weightFloat = weightFloat;
        this.usualWeight = usualWeight;
        this.hometaskMaxDateTime = hometaskMaxDateTime;
    }

    // Arguments whose bit is set in mask (first 32) or mask2 (the rest) are replaced by their default values.
    public JournalConfigEntity(Boolean isRating, Boolean maxMarkOn, Boolean declaringMarksOn, Integer declaringMarksPercent, Boolean requiredWorksOn, Boolean partMaxMarkOn, Map partMaxMark, Boolean calcAvgRating, Boolean calcFinalAsAvg, Boolean calcFinalInFiveSystem, Boolean calcYearlyInFiveSystem, Boolean showFinalPercent, Boolean computeRatingPercent, Boolean ignoreSimpleMarks, Boolean ignoreJustifiableMiss, Integer subtractRatingBallForMiss, Boolean allowTwoMarks, Boolean marksBlockAfter, Map ratingScale, Map prevRatingScale, Integer roundResultTo, Integer roundAverageTo, AverageSettings avg, Boolean isCS, Boolean isPrePart, Boolean isPercent, Boolean allowMissmark, Integer maxAllowMark, Boolean allowPlus, Boolean lastTwoShow, Boolean groupBySets, Boolean closeDebtInNextColumns, Integer roundTo, Boolean weightOn, Boolean weightFloat, Integer usualWeight, Integer hometaskMaxDateTime, int mask, int mask2, DefaultConstructorMarker marker) {
        // Each ternary tests one bit and takes the default when that bit is set. The default is
        // null for all arguments but two. partMaxMark becomes an empty map, which passes the main
        // constructor's check, and weightOn becomes TRUE. 0x80000000 is the int sign bit, so any
        // negative mask selects the default for closeDebtInNextColumns. Example: mask 0x41 with
        // mask2 2 gives isRating null, an empty partMaxMark and weightOn TRUE, while roundTo keeps
        // its passed value. The marker is never read.
        this((mask & 1) != 0 ? null : isRating, (mask & 2) != 0 ? null : maxMarkOn, (mask & 4) != 0 ? null : declaringMarksOn, (mask & 8) != 0 ? null : declaringMarksPercent,
                (mask & 0x10) != 0 ? null : requiredWorksOn, (mask & 0x20) != 0 ? null : partMaxMarkOn, (mask & 0x40) != 0 ? MapsKt.emptyMap() : partMaxMark,
                (mask & 0x80) != 0 ? null : calcAvgRating, (mask & 0x100) != 0 ? null : calcFinalAsAvg, (mask & 0x200) != 0 ? null : calcFinalInFiveSystem,
                (mask & 0x400) != 0 ? null : calcYearlyInFiveSystem, (mask & 0x800) != 0 ? null : showFinalPercent, (mask & 0x1000) != 0 ? null : computeRatingPercent,
                (mask & 0x2000) != 0 ? null : ignoreSimpleMarks, (mask & 0x4000) != 0 ? null : ignoreJustifiableMiss, (mask & 0x8000) != 0 ? null : subtractRatingBallForMiss,
                (mask & 0x10000) != 0 ? null : allowTwoMarks, (mask & 0x20000) != 0 ? null : marksBlockAfter, (mask & 0x40000) != 0 ? null : ratingScale,
                (mask & 0x80000) != 0 ? null : prevRatingScale, (mask & 0x100000) != 0 ? null : roundResultTo,
                (mask & 0x200000) != 0 ? null : roundAverageTo, (mask & 0x400000) != 0 ? null : avg,
                (mask & 0x800000) != 0 ? null : isCS, (mask & 0x1000000) != 0 ? null : isPrePart, (mask & 0x2000000) != 0 ? null : isPercent,
                (mask & 0x4000000) != 0 ? null : allowMissmark, (mask & 0x8000000) != 0 ? null : maxAllowMark,
                (mask & 0x10000000) != 0 ? null : allowPlus, (mask & 0x20000000) != 0 ? null : lastTwoShow,
                (mask & 0x40000000) != 0 ? null : groupBySets, (mask & 0x80000000) != 0 ? null : closeDebtInNextColumns, (mask2 & 1) != 0 ? null : roundTo,
                (mask2 & 2) != 0 ? Boolean.TRUE : weightOn, (mask2 & 4) != 0 ? null : weightFloat, (mask2 & 8) != 0 ? null : usualWeight,
                (mask2 & 0x10) != 0 ? null : hometaskMaxDateTime);
    }

    public final Boolean getAllowMissmark() {
        return this.allowMissmark;
    }

    public final Boolean getAllowPlus() {
        return this.allowPlus;
    }

    public final Boolean getAllowTwoMarks() {
        return this.allowTwoMarks;
    }

    /**
     * May return null; callers must check before reading the nested settings.
     */
    public final AverageSettings getAvg() {
        return this.avg;
    }

    public final Boolean getCalcAvgRating() {
        return this.calcAvgRating;
    }

    public final Boolean getDeclaringMarksOn() {
        return this.declaringMarksOn;
    }

    public final Integer getDeclaringMarksPercent() {
        return this.declaringMarksPercent;
    }

    public final Boolean getGroupBySets() {
        return this.groupBySets;
    }

    public final Integer getHometaskMaxDateTime() {
        return this.hometaskMaxDateTime;
    }

    public final Boolean getIgnoreJustifiableMiss() {
        return this.ignoreJustifiableMiss;
    }

    public final Boolean getIgnoreSimpleMarks() {
        return this.ignoreSimpleMarks;
    }

    /**
     * Reads the mutable field, so two calls can return different values if maxAllowMark is
     * reassigned between them.
     */
    public final Integer getMaxAllowMark() {
        return this.maxAllowMark;
    }

    public final Boolean getMaxMarkOn() {
        return this.maxMarkOn;
    }

    public final Boolean getPartMaxMarkOn() {
        return this.partMaxMarkOn;
    }

    public final Boolean getRequiredWorksOn() {
        return this.requiredWorksOn;
    }

    public final Integer getRoundResultTo() {
        return this.roundResultTo;
    }

    public final Boolean getWeightFloat() {
        return this.weightFloat;
    }

    /**
     * Returns TRUE when the instance came from the masked constructor with bit 2 of mask2 set.
     * Otherwise it returns whatever was passed, null included.
     */
    public final Boolean getWeightOn() {
        return this.weightOn;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // The class is final, so this accepts only JournalConfigEntity, and swapping the two
            // operands gives the same answer.
            if (other instanceof JournalConfigEntity) {
                JournalConfigEntity that = (JournalConfigEntity)other;
                // Compares all 37 fields in declaration order and stops at the first mismatch.
                // Maps and avg use their own equals, two nulls count as equal, and a null flag
                // never equals FALSE.
                if (Intrinsics.areEqual(this.isRating, that.isRating) && Intrinsics.areEqual(this.maxMarkOn, that.maxMarkOn) && Intrinsics.areEqual(this.declaringMarksOn, that.declaringMarksOn) && Intrinsics.areEqual(this.declaringMarksPercent, that.declaringMarksPercent) && Intrinsics.areEqual(this.requiredWorksOn, that.requiredWorksOn) && Intrinsics.areEqual(this.partMaxMarkOn, that.partMaxMarkOn) && Intrinsics.areEqual(this.partMaxMark, that.partMaxMark) && Intrinsics.areEqual(this.calcAvgRating, that.calcAvgRating) && Intrinsics.areEqual(this.calcFinalAsAvg, that.calcFinalAsAvg) && Intrinsics.areEqual(this.calcFinalInFiveSystem, that.calcFinalInFiveSystem) && Intrinsics.areEqual(this.calcYearlyInFiveSystem, that.calcYearlyInFiveSystem) && Intrinsics.areEqual(this.showFinalPercent, that.showFinalPercent) && Intrinsics.areEqual(this.computeRatingPercent, that.computeRatingPercent) && Intrinsics.areEqual(this.ignoreSimpleMarks, that.ignoreSimpleMarks) && Intrinsics.areEqual(this.ignoreJustifiableMiss, that.ignoreJustifiableMiss) && Intrinsics.areEqual(this.subtractRatingBallForMiss, that.subtractRatingBallForMiss) && Intrinsics.areEqual(this.allowTwoMarks, that.allowTwoMarks) && Intrinsics.areEqual(this.marksBlockAfter, that.marksBlockAfter) && Intrinsics.areEqual(this.ratingScale, that.ratingScale) && Intrinsics.areEqual(this.prevRatingScale, that.prevRatingScale) && Intrinsics.areEqual(this.roundResultTo, that.roundResultTo) && Intrinsics.areEqual(this.roundAverageTo, that.roundAverageTo) && Intrinsics.areEqual(this.avg, that.avg) && Intrinsics.areEqual(this.isCS, that.isCS) && Intrinsics.areEqual(this.isPrePart, that.isPrePart) && Intrinsics.areEqual(this.isPercent, that.isPercent) && Intrinsics.areEqual(this.allowMissmark, that.allowMissmark) && Intrinsics.areEqual(this.maxAllowMark, that.maxAllowMark) && Intrinsics.areEqual(this.allowPlus, that.allowPlus) && Intrinsics.areEqual(this.lastTwoShow, that.lastTwoShow) && Intrinsics.areEqual(this.groupBySets, that.groupBySets) && Intrinsics.areEqual(this.closeDebtInNextColumns, that.closeDebtInNextColumns) && Intrinsics.areEqual(this.roundTo, that.roundTo) && Intrinsics.areEqual(this.weightOn, that.weightOn) && Intrinsics.areEqual(this.weightFloat, that.weightFloat) && Intrinsics.areEqual(this.usualWeight, that.usualWeight) && Intrinsics.areEqual(this.hometaskMaxDateTime, that.hometaskMaxDateTime)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final Boolean isCS() {
        return this.isCS;
    }

    public final Boolean isPercent() {
        return this.isPercent;
    }

    /**
     * Like isCS and isPercent, returns the boxed value. Check it for null before using it in a
     * boolean condition.
     */
    public final Boolean isRating() {
        return this.isRating;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result times 31 plus its hash, with null adding 0. Only
        // partMaxMark has no guard, matching the constructor check. Example: with every field null
        // and an empty partMaxMark, every term adds 0 because an empty Map hashes to 0, so the
        // result is 0. With isRating TRUE (hash 1231) and the rest the same, the result is 1231
        // times 31 to the 36th power, wrapped to int.
        int result = this.isRating == null ? 0 : this.isRating.hashCode();
        result = result * 31 + (this.maxMarkOn == null ? 0 : this.maxMarkOn.hashCode());
        result = result * 31 + (this.declaringMarksOn == null ? 0 : this.declaringMarksOn.hashCode());
        result = result * 31 + (this.declaringMarksPercent == null ? 0 : this.declaringMarksPercent.hashCode());
        result = result * 31 + (this.requiredWorksOn == null ? 0 : this.requiredWorksOn.hashCode());
        result = result * 31 + (this.partMaxMarkOn == null ? 0 : this.partMaxMarkOn.hashCode());
        result = result * 31 + this.partMaxMark.hashCode();
        result = result * 31 + (this.calcAvgRating == null ? 0 : this.calcAvgRating.hashCode());
        result = result * 31 + (this.calcFinalAsAvg == null ? 0 : this.calcFinalAsAvg.hashCode());
        result = result * 31 + (this.calcFinalInFiveSystem == null ? 0 : this.calcFinalInFiveSystem.hashCode());
        result = result * 31 + (this.calcYearlyInFiveSystem == null ? 0 : this.calcYearlyInFiveSystem.hashCode());
        result = result * 31 + (this.showFinalPercent == null ? 0 : this.showFinalPercent.hashCode());
        result = result * 31 + (this.computeRatingPercent == null ? 0 : this.computeRatingPercent.hashCode());
        result = result * 31 + (this.ignoreSimpleMarks == null ? 0 : this.ignoreSimpleMarks.hashCode());
        result = result * 31 + (this.ignoreJustifiableMiss == null ? 0 : this.ignoreJustifiableMiss.hashCode());
        result = result * 31 + (this.subtractRatingBallForMiss == null ? 0 : this.subtractRatingBallForMiss.hashCode());
        result = result * 31 + (this.allowTwoMarks == null ? 0 : this.allowTwoMarks.hashCode());
        result = result * 31 + (this.marksBlockAfter == null ? 0 : this.marksBlockAfter.hashCode());
        result = result * 31 + (this.ratingScale == null ? 0 : this.ratingScale.hashCode());
        result = result * 31 + (this.prevRatingScale == null ? 0 : this.prevRatingScale.hashCode());
        result = result * 31 + (this.roundResultTo == null ? 0 : this.roundResultTo.hashCode());
        result = result * 31 + (this.roundAverageTo == null ? 0 : this.roundAverageTo.hashCode());
        result = result * 31 + (this.avg == null ? 0 : this.avg.hashCode());
        result = result * 31 + (this.isCS == null ? 0 : this.isCS.hashCode());
        result = result * 31 + (this.isPrePart == null ? 0 : this.isPrePart.hashCode());
        result = result * 31 + (this.isPercent == null ? 0 : this.isPercent.hashCode());
        result = result * 31 + (this.allowMissmark == null ? 0 : this.allowMissmark.hashCode());
        result = result * 31 + (this.maxAllowMark == null ? 0 : this.maxAllowMark.hashCode());
        result = result * 31 + (this.allowPlus == null ? 0 : this.allowPlus.hashCode());
        result = result * 31 + (this.lastTwoShow == null ? 0 : this.lastTwoShow.hashCode());
        result = result * 31 + (this.groupBySets == null ? 0 : this.groupBySets.hashCode());
        result = result * 31 + (this.closeDebtInNextColumns == null ? 0 : this.closeDebtInNextColumns.hashCode());
        result = result * 31 + (this.roundTo == null ? 0 : this.roundTo.hashCode());
        result = result * 31 + (this.weightOn == null ? 0 : this.weightOn.hashCode());
        result = result * 31 + (this.weightFloat == null ? 0 : this.weightFloat.hashCode());
        result = result * 31 + (this.usualWeight == null ? 0 : this.usualWeight.hashCode());
        return result * 31 + (this.hometaskMaxDateTime == null ? 0 : this.hometaskMaxDateTime.hashCode());
    }

    /**
     * Never null, because the constructor checks it.
     */
    public final Map getPartMaxMark() {
        return this.partMaxMark;
    }

    /**
     * May return null, unlike getPartMaxMark.
     */
    public final Map getRatingScale() {
        return this.ratingScale;
    }

    @Override
    public String toString() {
        // Prints all 37 fields by name in declaration order. Null fields appear as "null" through
        // string concatenation, and maps and avg print with their own toString.
        return "JournalConfigEntity(isRating=" + this.isRating + ", maxMarkOn=" + this.maxMarkOn + ", declaringMarksOn=" + this.declaringMarksOn + ", declaringMarksPercent=" + this.declaringMarksPercent + ", requiredWorksOn=" + this.requiredWorksOn + ", partMaxMarkOn=" + this.partMaxMarkOn + ", partMaxMark=" + this.partMaxMark + ", calcAvgRating=" + this.calcAvgRating + ", calcFinalAsAvg=" + this.calcFinalAsAvg + ", calcFinalInFiveSystem=" + this.calcFinalInFiveSystem + ", calcYearlyInFiveSystem=" + this.calcYearlyInFiveSystem + ", showFinalPercent=" + this.showFinalPercent + ", computeRatingPercent=" + this.computeRatingPercent + ", ignoreSimpleMarks=" + this.ignoreSimpleMarks + ", ignoreJustifiableMiss=" + this.ignoreJustifiableMiss + ", subtractRatingBallForMiss=" + this.subtractRatingBallForMiss + ", allowTwoMarks=" + this.allowTwoMarks + ", marksBlockAfter=" + this.marksBlockAfter + ", ratingScale=" + this.ratingScale + ", prevRatingScale=" + this.prevRatingScale + ", roundResultTo=" + this.roundResultTo + ", roundAverageTo=" + this.roundAverageTo + ", avg=" + this.avg + ", isCS=" + this.isCS + ", isPrePart=" + this.isPrePart + ", isPercent=" + this.isPercent + ", allowMissmark=" + this.allowMissmark + ", maxAllowMark=" + this.maxAllowMark + ", allowPlus=" + this.allowPlus + ", lastTwoShow=" + this.lastTwoShow + ", groupBySets=" + this.groupBySets + ", closeDebtInNextColumns=" + this.closeDebtInNextColumns + ", roundTo=" + this.roundTo + ", weightOn=" + this.weightOn + ", weightFloat=" + this.weightFloat + ", usualWeight=" + this.usualWeight + ", hometaskMaxDateTime=" + this.hometaskMaxDateTime + ")";
    }
}
