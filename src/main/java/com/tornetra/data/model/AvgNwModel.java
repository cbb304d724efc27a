/*
 * Holds a set of averaging and rounding settings read from JSON. Each field is bound to a
 * snake_case key by @SerializedName and is stored boxed, so an absent value stays null rather than
 * false or zero. Instances are immutable: the full constructor stores its sixteen arguments
 * unchanged, the masked constructor nulls chosen arguments before delegating to it, and the
 * no-argument constructor uses that mask so that every field starts null. equals, hashCode and
 * toString all walk the same sixteen fields in declaration order, so a field added to one of them
 * must be added to all three.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AvgNwModel {

    /**
     * The JSON key decides the mapping, not the Java field name. A field such as roundByZavich can
     * be renamed without changing which key fills it, but editing a key string stops that field
     * from being read from payloads that use the old key.
     */
    @SerializedName("min_marks")
    private final Integer minMarks;

    @SerializedName("round_by_cw")
    private final Boolean roundByCW;

    @SerializedName("round_by_zavuch")
    private final Boolean roundByZavich;

    @SerializedName("round_by_down")
    private final Boolean roundByDown;

    @SerializedName("set_zavuch")
    private final Boolean setZavich;

    @SerializedName("last_two")
    private final Boolean lastTwo;

    @SerializedName("miss_cw")
    private final Boolean missCW;

    @SerializedName("result_cw")
    private final Boolean resultCW;

    @SerializedName("result_last")
    private final Boolean resultLast;

    @SerializedName("result_zavuch")
    private final Boolean resultZavuch;

    @SerializedName("result_down")
    private final Boolean resultDown;

    @SerializedName("result_50na_zavuch")
    private final Boolean result50naZavuch;

    @SerializedName("round")
    private final Integer round;

    @SerializedName("disput")
    private final Double disput;

    @SerializedName("last_two_show")
    private final Boolean lastTwoShow;

    @SerializedName("min_presence_percent")
    private final Integer minPresencePercent;

    /**
     * A public no-argument constructor lets reflection-based deserializers such as Gson create an
     * instance and then fill its final fields from JSON.
     */
    public AvgNwModel() {
        // 65535 is 0xFFFF: the lowest sixteen bits are set, one per parameter. The masked
        // constructor therefore turns every argument into null, and the nulls passed here are
        // never looked at.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535,
                null);
    }

    /**
     * Stores each argument as given, with no copying or validation; any of them may be null.
     */
    public AvgNwModel(Integer minMarks, Boolean roundByCW, Boolean roundByZavich, Boolean roundByDown, Boolean setZavich, Boolean lastTwo, Boolean missCW, Boolean resultCW, Boolean resultLast, Boolean resultZavuch, Boolean resultDown, Boolean result50naZavuch, Integer round, Double disput, Boolean lastTwoShow, Integer minPresencePercent) {
        this.minMarks = minMarks;
        this.roundByCW = roundByCW;
        this.roundByZavich = roundByZavich;
        this.roundByDown = roundByDown;
        this.setZavich = setZavich;
        this.lastTwo = lastTwo;
        this.missCW = missCW;
        this.resultCW = resultCW;
        this.resultLast = resultLast;
        this.resultZavuch = resultZavuch;
        this.resultDown = resultDown;
        this.result50naZavuch = result50naZavuch;
        this.round = round;
        this.disput = disput;
        this.lastTwoShow = lastTwoShow;
        this.minPresencePercent = minPresencePercent;
    }

    // Each set bit in mask replaces the matching argument with null.
    public AvgNwModel(Integer minMarks, Boolean roundByCW, Boolean roundByZavich, Boolean roundByDown,
            Boolean setZavich, Boolean lastTwo, Boolean missCW, Boolean resultCW, Boolean resultLast,
            Boolean resultZavuch, Boolean resultDown, Boolean result50naZavuch, Integer round, Double disput,
            Boolean lastTwoShow, Integer minPresencePercent, int mask, DefaultConstructorMarker marker) {
        // Bit n (value 1 shifted left by n) covers the n-th parameter counted from zero, running
        // from 1 for minMarks to 0x8000 for minPresencePercent. For example, mask 0x2001 nulls
        // minMarks and disput and keeps the other fourteen. The marker argument is never read.
        this((mask & 1) != 0 ? null : minMarks, (mask & 2) != 0 ? null : roundByCW,
                (mask & 4) != 0 ? null : roundByZavich, (mask & 8) != 0 ? null : roundByDown,
                (mask & 0x10) != 0 ? null : setZavich, (mask & 0x20) != 0 ? null : lastTwo,
                (mask & 0x40) != 0 ? null : missCW, (mask & 0x80) != 0 ? null : resultCW,
                (mask & 0x100) != 0 ? null : resultLast, (mask & 0x200) != 0 ? null : resultZavuch,
                (mask & 0x400) != 0 ? null : resultDown, (mask & 0x800) != 0 ? null : result50naZavuch,
                (mask & 0x1000) != 0 ? null : round, (mask & 0x2000) != 0 ? null : disput,
                (mask & 0x4000) != 0 ? null : lastTwoShow, (mask & 0x8000) != 0 ? null : minPresencePercent);
    }

    public final Double getDisput() {
        return disput;
    }

    public final Boolean getLastTwo() {
        return lastTwo;
    }

    public final Boolean getLastTwoShow() {
        return lastTwoShow;
    }

    public final Integer getMinMarks() {
        return minMarks;
    }

    public final Integer getMinPresencePercent() {
        return minPresencePercent;
    }

    public final Boolean getMissCW() {
        return missCW;
    }

    public final Boolean getResult50naZavuch() {
        return result50naZavuch;
    }

    public final Boolean getResultCW() {
        return resultCW;
    }

    public final Boolean getResultDown() {
        return resultDown;
    }

    public final Boolean getResultLast() {
        return resultLast;
    }

    public final Boolean getResultZavuch() {
        return resultZavuch;
    }

    public final Integer getRound() {
        return round;
    }

    public final Boolean getRoundByCW() {
        return roundByCW;
    }

    public final Boolean getRoundByDown() {
        return roundByDown;
    }

    public final Boolean getRoundByZavich() {
        return roundByZavich;
    }

    public final Boolean getSetZavich() {
        return setZavich;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(o instanceof AvgNwModel)) {
            return false;
        }
        AvgNwModel model = (AvgNwModel) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value. disput is therefore compared through Double.equals, under which NaN equals NaN
        // while 0.0 and -0.0 differ.
        return Intrinsics.areEqual(minMarks, model.minMarks)
                && Intrinsics.areEqual(roundByCW, model.roundByCW)
                && Intrinsics.areEqual(roundByZavich, model.roundByZavich)
                && Intrinsics.areEqual(roundByDown, model.roundByDown)
                && Intrinsics.areEqual(setZavich, model.setZavich)
                && Intrinsics.areEqual(lastTwo, model.lastTwo)
                && Intrinsics.areEqual(missCW, model.missCW)
                && Intrinsics.areEqual(resultCW, model.resultCW)
                && Intrinsics.areEqual(resultLast, model.resultLast)
                && Intrinsics.areEqual(resultZavuch, model.resultZavuch)
                && Intrinsics.areEqual(resultDown, model.resultDown)
                && Intrinsics.areEqual(result50naZavuch, model.result50naZavuch)
                && Intrinsics.areEqual(round, model.round)
                && Intrinsics.areEqual(disput, model.disput)
                && Intrinsics.areEqual(lastTwoShow, model.lastTwoShow)
                && Intrinsics.areEqual(minPresencePercent, model.minPresencePercent);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain seeded with minMarks, where a null field contributes 0; an
        // instance with every field null hashes to 0. It uses the same fields as equals, so equal
        // instances get equal hashes, and int overflow simply wraps.
        int result = minMarks == null ? 0 : minMarks.hashCode();
        result = result * 31 + (roundByCW == null ? 0 : roundByCW.hashCode());
        result = result * 31 + (roundByZavich == null ? 0 : roundByZavich.hashCode());
        result = result * 31 + (roundByDown == null ? 0 : roundByDown.hashCode());
        result = result * 31 + (setZavich == null ? 0 : setZavich.hashCode());
        result = result * 31 + (lastTwo == null ? 0 : lastTwo.hashCode());
        result = result * 31 + (missCW == null ? 0 : missCW.hashCode());
        result = result * 31 + (resultCW == null ? 0 : resultCW.hashCode());
        result = result * 31 + (resultLast == null ? 0 : resultLast.hashCode());
        result = result * 31 + (resultZavuch == null ? 0 : resultZavuch.hashCode());
        result = result * 31 + (resultDown == null ? 0 : resultDown.hashCode());
        result = result * 31 + (result50naZavuch == null ? 0 : result50naZavuch.hashCode());
        result = result * 31 + (round == null ? 0 : round.hashCode());
        result = result * 31 + (disput == null ? 0 : disput.hashCode());
        result = result * 31 + (lastTwoShow == null ? 0 : lastTwoShow.hashCode());
        result = result * 31 + (minPresencePercent == null ? 0 : minPresencePercent.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field as Java-name=value in declaration order, with null fields shown as
        // the text null.
        return "AvgNwModel(minMarks=" + minMarks + ", roundByCW=" + roundByCW + ", roundByZavich=" + roundByZavich
                + ", roundByDown=" + roundByDown + ", setZavich=" + setZavich + ", lastTwo=" + lastTwo + ", missCW="
                + missCW + ", resultCW=" + resultCW + ", resultLast=" + resultLast + ", resultZavuch=" + resultZavuch
                + ", resultDown=" + resultDown + ", result50naZavuch=" + result50naZavuch + ", round=" + round
                + ", disput=" + disput + ", lastTwoShow=" + lastTwoShow + ", minPresencePercent=" + minPresencePercent
                + ")";
    }

}
