/*
 * Holds one immutable set of journal settings: boolean switches, integer limits and rounding
 * values, two raw maps and one Avg value, every one of them nullable. Values enter only through
 * the constructor. The getters and the public final fields hand back the same references
 * unchanged. equals, hashCode and toString all walk the same fields in the same order, so two
 * instances built from identical arguments compare equal, hash alike and print alike. Nothing here
 * reads or validates the values; a null is stored, compared and printed like any other value.
 */
package app.db.model;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is a boxed or reference type rather than a primitive, so each boolean setting has
 * three states (TRUE, FALSE and null) and the class applies no defaults. Code that unboxes a
 * getter result into a primitive has to handle null first, or the unboxing throws
 * NullPointerException.
 */
public final class JournalConfigDbModel {
    /**
     * Fields are public and final, so they can be read directly as well as through the getters,
     * and they cannot be reassigned after construction, though the objects they point to can still
     * change.
     */
    public final Boolean allowMissmark;
    public final Boolean allowPlus;
    public final Boolean allowTwoMarks;
    public final Avg avg;
    public final Boolean calcAvgRating;
    public final Boolean calcFinalAsAvg;
    public final Boolean calcFinalInFiveSystem;
    public final Boolean calcYearlyInFiveSystem;
    public final Boolean closeDebtInNextColumns;
    public final Boolean computeRatingPercent;
    public final Boolean declaringMarksOn;
    public final Integer declaringMarksPercent;
    public final Boolean groupBySets;
    public final Integer hometaskMaxDateTime;
    public final Boolean ignoreJustifiableMiss;
    public final Boolean ignoreSimpleMarks;
    public final Boolean isCS;
    public final Boolean isPercent;
    public final Boolean isPrePart;
    public final Boolean isRating;
    public final Boolean lastTwoShow;
    public final Boolean marksBlockAfter;
    public final Integer maxAllowMark;
    public final Boolean maxMarkOn;
    public final Boolean partMaxMarkOn;
    /**
     * Both maps here are raw Map types, so nothing constrains their keys or values. The
     * constructor keeps the map object it is given and makes no copy, so entries changed through
     * the caller's reference show up in this object too and change its hashCode.
     */
    public final Map prevRatingScale;
    public final Map ratingScale;
    public final Boolean requiredWorksOn;
    public final Integer roundAverageTo;
    public final Integer roundResultTo;
    public final Integer roundTo;
    public final Boolean showFinalPercent;
    public final Integer subtractRatingBallForMiss;
    public final Integer usualWeight;
    public final Boolean weightFloat;
    public final Boolean weightOn;


    /**
     * Arguments come in a different order from the field declarations, with isRating first and
     * hometaskMaxDateTime last. equals, hashCode and toString use this same order, so a new
     * setting has to be added consistently in all four places. No argument is checked, so any of
     * them may be null.
     */
    public JournalConfigDbModel(Boolean isRating, Boolean maxMarkOn, Boolean declaringMarksOn, Integer declaringMarksPercent, Boolean requiredWorksOn, Boolean partMaxMarkOn, Boolean calcAvgRating, Boolean calcFinalAsAvg, Boolean calcFinalInFiveSystem, Boolean calcYearlyInFiveSystem, Boolean showFinalPercent, Boolean computeRatingPercent, Boolean ignoreSimpleMarks, Boolean ignoreJustifiableMiss, Integer subtractRatingBallForMiss, Boolean allowTwoMarks, Boolean marksBlockAfter, Map ratingScale, Map prevRatingScale, Integer roundResultTo, Integer roundAverageTo, Avg avg, Boolean isCS, Boolean isPrePart, Boolean isPercent, Boolean allowMissmark, Integer maxAllowMark, Boolean allowPlus, Boolean lastTwoShow, Boolean groupBySets, Boolean closeDebtInNextColumns, Integer roundTo, Boolean weightOn, Boolean weightFloat, Integer usualWeight, Integer hometaskMaxDateTime) {
        this.isRating = isRating;
        this.maxMarkOn = maxMarkOn;
        this.declaringMarksOn = declaringMarksOn;
        this.declaringMarksPercent = declaringMarksPercent;
        this.requiredWorksOn = requiredWorksOn;
        this.partMaxMarkOn = partMaxMarkOn;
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

    /**
     * Getters return the stored values untouched, including null, so callers see exactly what the
     * constructor received.
     */
    public final Integer getRoundTo() {
        return this.roundTo;
    }

    public final Boolean getShowFinalPercent() {
        return this.showFinalPercent;
    }

    public final Integer getSubtractRatingBallForMiss() {
        return this.subtractRatingBallForMiss;
    }

    public final Integer getUsualWeight() {
        return this.usualWeight;
    }

    public final Boolean getWeightFloat() {
        return this.weightFloat;
    }

    public final Boolean getWeightOn() {
        return this.weightOn;
    }

    public final Boolean getIsCS() {
        return this.isCS;
    }

    public final Boolean getIsPercent() {
        return this.isPercent;
    }

    public final Boolean getIsPrePart() {
        return this.isPrePart;
    }

    public final Boolean getIsRating() {
        return this.isRating;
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

    public final Avg getAvg() {
        return this.avg;
    }

    public final Boolean getCalcAvgRating() {
        return this.calcAvgRating;
    }

    public final Boolean getCalcFinalAsAvg() {
        return this.calcFinalAsAvg;
    }

    public final Boolean getCalcFinalInFiveSystem() {
        return this.calcFinalInFiveSystem;
    }

    public final Boolean getCalcYearlyInFiveSystem() {
        return this.calcYearlyInFiveSystem;
    }

    public final Boolean getCloseDebtInNextColumns() {
        return this.closeDebtInNextColumns;
    }

    public final Boolean getComputeRatingPercent() {
        return this.computeRatingPercent;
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

    public final Boolean getLastTwoShow() {
        return this.lastTwoShow;
    }

    public final Boolean getMarksBlockAfter() {
        return this.marksBlockAfter;
    }

    public final Integer getMaxAllowMark() {
        return this.maxAllowMark;
    }

    public final Boolean getMaxMarkOn() {
        return this.maxMarkOn;
    }

    public final Boolean getPartMaxMarkOn() {
        return this.partMaxMarkOn;
    }

    public final Map getPrevRatingScale() {
        return this.prevRatingScale;
    }

    public final Map getRatingScale() {
        return this.ratingScale;
    }

    public final Boolean getRequiredWorksOn() {
        return this.requiredWorksOn;
    }

    public final Integer getRoundAverageTo() {
        return this.roundAverageTo;
    }

    public final Integer getRoundResultTo() {
        return this.roundResultTo;
    }

    /**
     * Instances are equal when every field matches by value. The reference check short-circuits
     * self-comparison, and anything that is not a JournalConfigDbModel, including null, yields
     * false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JournalConfigDbModel)) {
            return false;
        }
        // After the instanceof check this cast cannot fail.
        JournalConfigDbModel journalConfigDbModel = (JournalConfigDbModel) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value. A null Boolean and FALSE therefore count as different settings, Integers compare
        // by number, and the maps compare entry by entry through Map.equals. The first mismatch
        // ends the chain.
        if (!Intrinsics.areEqual(this.isRating, journalConfigDbModel.isRating) || !Intrinsics.areEqual(this.maxMarkOn, journalConfigDbModel.maxMarkOn) || !Intrinsics.areEqual(this.declaringMarksOn, journalConfigDbModel.declaringMarksOn) || !Intrinsics.areEqual(this.declaringMarksPercent, journalConfigDbModel.declaringMarksPercent) || !Intrinsics.areEqual(this.requiredWorksOn, journalConfigDbModel.requiredWorksOn) || !Intrinsics.areEqual(this.partMaxMarkOn, journalConfigDbModel.partMaxMarkOn) || !Intrinsics.areEqual(this.calcAvgRating, journalConfigDbModel.calcAvgRating) || !Intrinsics.areEqual(this.calcFinalAsAvg, journalConfigDbModel.calcFinalAsAvg) || !Intrinsics.areEqual(this.calcFinalInFiveSystem, journalConfigDbModel.calcFinalInFiveSystem) || !Intrinsics.areEqual(this.calcYearlyInFiveSystem, journalConfigDbModel.calcYearlyInFiveSystem) || !Intrinsics.areEqual(this.showFinalPercent, journalConfigDbModel.showFinalPercent) || !Intrinsics.areEqual(this.computeRatingPercent, journalConfigDbModel.computeRatingPercent) || !Intrinsics.areEqual(this.ignoreSimpleMarks, journalConfigDbModel.ignoreSimpleMarks) || !Intrinsics.areEqual(this.ignoreJustifiableMiss, journalConfigDbModel.ignoreJustifiableMiss) || !Intrinsics.areEqual(this.subtractRatingBallForMiss, journalConfigDbModel.subtractRatingBallForMiss) || !Intrinsics.areEqual(this.allowTwoMarks, journalConfigDbModel.allowTwoMarks) || !Intrinsics.areEqual(this.marksBlockAfter, journalConfigDbModel.marksBlockAfter) || !Intrinsics.areEqual(this.ratingScale, journalConfigDbModel.ratingScale) || !Intrinsics.areEqual(this.prevRatingScale, journalConfigDbModel.prevRatingScale) || !Intrinsics.areEqual(this.roundResultTo, journalConfigDbModel.roundResultTo) || !Intrinsics.areEqual(this.roundAverageTo, journalConfigDbModel.roundAverageTo) || !Intrinsics.areEqual(this.avg, journalConfigDbModel.avg) || !Intrinsics.areEqual(this.isCS, journalConfigDbModel.isCS) || !Intrinsics.areEqual(this.isPrePart, journalConfigDbModel.isPrePart) || !Intrinsics.areEqual(this.isPercent, journalConfigDbModel.isPercent) || !Intrinsics.areEqual(this.allowMissmark, journalConfigDbModel.allowMissmark) || !Intrinsics.areEqual(this.maxAllowMark, journalConfigDbModel.maxAllowMark) || !Intrinsics.areEqual(this.allowPlus, journalConfigDbModel.allowPlus) || !Intrinsics.areEqual(this.lastTwoShow, journalConfigDbModel.lastTwoShow) || !Intrinsics.areEqual(this.groupBySets, journalConfigDbModel.groupBySets) || !Intrinsics.areEqual(this.closeDebtInNextColumns, journalConfigDbModel.closeDebtInNextColumns) || !Intrinsics.areEqual(this.roundTo, journalConfigDbModel.roundTo) || !Intrinsics.areEqual(this.weightOn, journalConfigDbModel.weightOn) || !Intrinsics.areEqual(this.weightFloat, journalConfigDbModel.weightFloat) || !Intrinsics.areEqual(this.usualWeight, journalConfigDbModel.usualWeight) || !Intrinsics.areEqual(this.hometaskMaxDateTime, journalConfigDbModel.hometaskMaxDateTime)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields with the usual multiply-by-31 scheme in equals order, which keeps equal
     * objects hashing alike. Any field added to equals has to be folded in here too. The int
     * arithmetic wraps on overflow, which hashing tolerates.
     */
    public int hashCode() {
        int hashCode;
        Boolean bool = this.isRating;
        // i holds hometaskMaxDateTime's contribution and stays 0 unless that field is set, as
        // handled at the end of the method.
        int i = 0;
        // A null field contributes 0, and each running total is multiplied by 31 before the next
        // field is added. Boolean.TRUE adds 1231 and FALSE adds 1237, so TRUE, FALSE and null each
        // hash differently.
        int i2 = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.maxMarkOn;
        // Same step as the surrounding ternaries, written as an if/else: maxMarkOn adds 0 when
        // null and its own hash otherwise.
        if (bool2 == null) {
            hashCode = 0;
        } else {
            hashCode = bool2.hashCode();
        }
        int i3 = (i2 + hashCode) * 31;
        Boolean bool3 = this.declaringMarksOn;
        int i4 = (i3 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Integer num = this.declaringMarksPercent;
        int i5 = (i4 + (num == null ? 0 : num.hashCode())) * 31;
        Boolean bool4 = this.requiredWorksOn;
        int i6 = (i5 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        Boolean bool5 = this.partMaxMarkOn;
        int i7 = (i6 + (bool5 == null ? 0 : bool5.hashCode())) * 31;
        Boolean bool6 = this.calcAvgRating;
        int i8 = (i7 + (bool6 == null ? 0 : bool6.hashCode())) * 31;
        Boolean bool7 = this.calcFinalAsAvg;
        int i9 = (i8 + (bool7 == null ? 0 : bool7.hashCode())) * 31;
        Boolean bool8 = this.calcFinalInFiveSystem;
        int i10 = (i9 + (bool8 == null ? 0 : bool8.hashCode())) * 31;
        Boolean bool9 = this.calcYearlyInFiveSystem;
        int i11 = (i10 + (bool9 == null ? 0 : bool9.hashCode())) * 31;
        Boolean bool10 = this.showFinalPercent;
        int i12 = (i11 + (bool10 == null ? 0 : bool10.hashCode())) * 31;
        Boolean bool11 = this.computeRatingPercent;
        int i13 = (i12 + (bool11 == null ? 0 : bool11.hashCode())) * 31;
        Boolean bool12 = this.ignoreSimpleMarks;
        int i14 = (i13 + (bool12 == null ? 0 : bool12.hashCode())) * 31;
        Boolean bool13 = this.ignoreJustifiableMiss;
        int i15 = (i14 + (bool13 == null ? 0 : bool13.hashCode())) * 31;
        Integer num2 = this.subtractRatingBallForMiss;
        int i16 = (i15 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Boolean bool14 = this.allowTwoMarks;
        int i17 = (i16 + (bool14 == null ? 0 : bool14.hashCode())) * 31;
        Boolean bool15 = this.marksBlockAfter;
        int i18 = (i17 + (bool15 == null ? 0 : bool15.hashCode())) * 31;
        Map map = this.ratingScale;
        // Map.hashCode is the sum of the entry hashes, so two maps holding the same entries in a
        // different insertion order hash alike. This matches how Map.equals compares them.
        int i19 = (i18 + (map == null ? 0 : map.hashCode())) * 31;
        Map map2 = this.prevRatingScale;
        int i20 = (i19 + (map2 == null ? 0 : map2.hashCode())) * 31;
        Integer num3 = this.roundResultTo;
        int i21 = (i20 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.roundAverageTo;
        int i22 = (i21 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Avg avg2 = this.avg;
        // avg contributes whatever Avg.hashCode returns. Equality and hashing of this class
        // therefore depend on Avg keeping its own equals and hashCode consistent.
        int i23 = (i22 + (avg2 == null ? 0 : avg2.hashCode())) * 31;
        Boolean bool16 = this.isCS;
        int i24 = (i23 + (bool16 == null ? 0 : bool16.hashCode())) * 31;
        Boolean bool17 = this.isPrePart;
        int i25 = (i24 + (bool17 == null ? 0 : bool17.hashCode())) * 31;
        Boolean bool18 = this.isPercent;
        int i26 = (i25 + (bool18 == null ? 0 : bool18.hashCode())) * 31;
        Boolean bool19 = this.allowMissmark;
        int i27 = (i26 + (bool19 == null ? 0 : bool19.hashCode())) * 31;
        Integer num5 = this.maxAllowMark;
        int i28 = (i27 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Boolean bool20 = this.allowPlus;
        int i29 = (i28 + (bool20 == null ? 0 : bool20.hashCode())) * 31;
        Boolean bool21 = this.lastTwoShow;
        int i30 = (i29 + (bool21 == null ? 0 : bool21.hashCode())) * 31;
        Boolean bool22 = this.groupBySets;
        int i31 = (i30 + (bool22 == null ? 0 : bool22.hashCode())) * 31;
        Boolean bool23 = this.closeDebtInNextColumns;
        int i32 = (i31 + (bool23 == null ? 0 : bool23.hashCode())) * 31;
        Integer num6 = this.roundTo;
        int i33 = (i32 + (num6 == null ? 0 : num6.hashCode())) * 31;
        Boolean bool24 = this.weightOn;
        int i34 = (i33 + (bool24 == null ? 0 : bool24.hashCode())) * 31;
        Boolean bool25 = this.weightFloat;
        int i35 = (i34 + (bool25 == null ? 0 : bool25.hashCode())) * 31;
        Integer num7 = this.usualWeight;
        int i36 = (i35 + (num7 == null ? 0 : num7.hashCode())) * 31;
        Integer num8 = this.hometaskMaxDateTime;
        // The last field is added with no multiplication after it. Example: with
        // hometaskMaxDateTime = 5 and everything else null, the result is 5. With only usualWeight
        // = 5 it is (0 + 5) * 31 + 0 = 155. With every field null it is 0.
        if (num8 != null) {
            i = num8.hashCode();
        }
        return i36 + i;
    }

    /**
     * Produces JournalConfigDbModel(isRating=true, maxMarkOn=null, ...), listing the fields in
     * constructor order. The maps and avg print through their own toString.
     */
    public String toString() {
        String str = ", maxMarkOn=";
        String str3 = ", declaringMarksOn=";
        String str4 = ", declaringMarksPercent=";
        String str5 = ", requiredWorksOn=";
        String str6 = ", partMaxMarkOn=";
        String str7 = ", calcAvgRating=";
        String str8 = ", calcFinalAsAvg=";
        String str9 = ", calcFinalInFiveSystem=";
        String str10 = ", calcYearlyInFiveSystem=";
        String str11 = ", showFinalPercent=";
        String str12 = ", computeRatingPercent=";
        String str13 = ", ignoreSimpleMarks=";
        String str14 = ", ignoreJustifiableMiss=";
        String str15 = ", subtractRatingBallForMiss=";
        String str16 = ", allowTwoMarks=";
        String str17 = ", marksBlockAfter=";
        String str18 = ", ratingScale=";
        String str19 = ", prevRatingScale=";
        String str20 = ", roundResultTo=";
        String str21 = ", roundAverageTo=";
        String str22 = ", avg=";
        String str23 = ", isCS=";
        String str24 = ", isPrePart=";
        String str25 = ", isPercent=";
        String str26 = ", allowMissmark=";
        String str27 = ", maxAllowMark=";
        String str28 = ", allowPlus=";
        String str29 = ", lastTwoShow=";
        String str30 = ", groupBySets=";
        String str31 = ", closeDebtInNextColumns=";
        String str32 = ", roundTo=";
        String str33 = ", weightOn=";
        String str34 = ", weightFloat=";
        String str35 = ", usualWeight=";
        String str36 = ", hometaskMaxDateTime=";
        // String concatenation converts each value with String.valueOf, so null fields print as
        // null and never throw here. Each label in the locals above is emitted just before the
        // field it names.
        return "JournalConfigDbModel(isRating=" + this.isRating + str + this.maxMarkOn + str3 + this.declaringMarksOn + str4 + this.declaringMarksPercent + str5 + this.requiredWorksOn + str6 + this.partMaxMarkOn + str7 + this.calcAvgRating + str8 + this.calcFinalAsAvg + str9 + this.calcFinalInFiveSystem + str10 + this.calcYearlyInFiveSystem + str11 + this.showFinalPercent + str12 + this.computeRatingPercent + str13 + this.ignoreSimpleMarks + str14 + this.ignoreJustifiableMiss + str15 + this.subtractRatingBallForMiss + str16 + this.allowTwoMarks + str17 + this.marksBlockAfter + str18 + this.ratingScale + str19 + this.prevRatingScale + str20 + this.roundResultTo + str21 + this.roundAverageTo + str22 + this.avg + str23 + this.isCS + str24 + this.isPrePart + str25 + this.isPercent + str26 + this.allowMissmark + str27 + this.maxAllowMark + str28 + this.allowPlus + str29 + this.lastTwoShow + str30 + this.groupBySets + str31 + this.closeDebtInNextColumns + str32 + this.roundTo + str33 + this.weightOn + str34 + this.weightFloat + str35 + this.usualWeight + str36 + this.hometaskMaxDateTime + ')';
    }

}
