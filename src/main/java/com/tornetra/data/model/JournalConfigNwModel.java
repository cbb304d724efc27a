/*
 * Holds a journal's settings as Gson reads them from JSON, with each field bound by
 * @SerializedName to its snake_case key. Every field is boxed or an object, so a key the server
 * leaves out stays null rather than becoming false or zero. Every getter hands back that raw
 * value, and callers decide what null means. Two rating scales map string keys to point ranges,
 * avg nests its own model, and the rest are single flags, numbers or one text value.
 */
package com.tornetra.data.model;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

/**
 * The settings of a journal ("JournalConfig" of getjournalinfo). hometaskMaxDateTime is a number
 * of days or "tomorrow".
 */
public final class JournalConfigNwModel {
    /**
     * The flags from here to marksBlockAfter are Boolean, not boolean, so a missing key stays
     * apart from false; unboxing one without a null check throws NullPointerException.
     */
    @SerializedName("is_rating")
    private Boolean isRating;
    @SerializedName("max_mark_on")
    private Boolean maxMarkOn;
    @SerializedName("declaring_marks_on")
    private Boolean declaringMarksOn;
    /**
     * An Integer taken as sent; nothing here limits it to a percent range.
     */
    @SerializedName("declaring_marks_percent")
    private Integer declaringMarksPercent;
    @SerializedName("required_works_on")
    private Boolean requiredWorksOn;
    @SerializedName("part_max_mark_on")
    private Boolean partMaxMarkOn;
    @SerializedName("calc_avg_rating")
    private Boolean calcAvgRating;
    @SerializedName("calc_final_as_avg")
    private Boolean calcFinalAsAvg;
    @SerializedName("calc_final_in_five_system")
    private Boolean calcFinalInFiveSystem;
    @SerializedName("calc_yearly_in_five_system")
    private Boolean calcYearlyInFiveSystem;
    @SerializedName("show_final_percent")
    private Boolean showFinalPercent;
    @SerializedName("compute_rating_percent")
    private Boolean computeRatingPercent;
    @SerializedName("ignore_simple_marks")
    private Boolean ignoreSimpleMarks;
    @SerializedName("ignore_justifiable_miss")
    private Boolean ignoreJustifiableMiss;
    /**
     * An Integer among Boolean neighbours, so it carries an amount rather than a switch; it is
     * null when absent.
     */
    @SerializedName("subtract_rating_ball_for_miss")
    private Integer subtractRatingBallForMiss;
    @SerializedName("allow_two_marks")
    private Boolean allowTwoMarks;
    @SerializedName("marks_block_after")
    private Boolean marksBlockAfter;
    /**
     * Maps each string key to a RatingScaleNwModel range; a JSON object with a repeated key makes
     * Gson fail the parse with a duplicate-key error.
     */
    @SerializedName("rating_scale")
    private Map<String, RatingScaleNwModel> ratingScale;
    /**
     * Has the same shape as ratingScale but is read from prev_rating_scale; the two maps are
     * separate, and either may be null on its own.
     */
    @SerializedName("prev_rating_scale")
    private Map<String, RatingScaleNwModel> prevRatingScale;
    /**
     * round_result_to, round_average_to and round_to are three distinct integers; none is derived
     * from another here, so changing one key leaves the others untouched.
     */
    @SerializedName("round_result_to")
    private Integer roundResultTo;
    @SerializedName("round_average_to")
    private Integer roundAverageTo;
    /**
     * A nested object parsed into AvgNwModel; it is null when the key is absent, not an empty
     * model.
     */
    @SerializedName("avg")
    private AvgNwModel avg;
    @SerializedName("is_cs")
    private Boolean isCS;
    @SerializedName("is_pre_part")
    private Boolean isPrePart;
    @SerializedName("is_percent")
    private Boolean isPercent;
    @SerializedName("allow_missmark")
    private Boolean allowMissmark;
    /**
     * An Integer as sent, independent of the rating scale maps.
     */
    @SerializedName("max_allow_mark")
    private Integer maxAllowMark;
    @SerializedName("allow_plus")
    private Boolean allowPlus;
    @SerializedName("last_two_show")
    private Boolean lastTwoShow;
    @SerializedName("group_by_sets")
    private Boolean groupBySets;
    @SerializedName("close_debt_in_next_columns")
    private Boolean closeDebtInNextColumns;
    @SerializedName("round_to")
    private Integer roundTo;
    /**
     * weightOn and weightFloat are flags, while usualWeight is an Integer, so a JSON value such as
     * 1.5 at usual_weight makes Gson fail the parse.
     */
    @SerializedName("weight_on")
    private Boolean weightOn;
    @SerializedName("weight_float")
    private Boolean weightFloat;
    @SerializedName("usual_weight")
    private Integer usualWeight;
    /**
     * Kept as a String so that both a day count and "tomorrow" parse; a JSON number here is read
     * as its text, so a reader must check for the word before turning the value into a number.
     */
    @SerializedName("hometask_max_date_time")
    private String hometaskMaxDateTime;

    public final Boolean getIsRating() {
        return this.isRating;
    }

    public final Boolean getMaxMarkOn() {
        return this.maxMarkOn;
    }

    public final Boolean getDeclaringMarksOn() {
        return this.declaringMarksOn;
    }

    public final Integer getDeclaringMarksPercent() {
        return this.declaringMarksPercent;
    }

    public final Boolean getRequiredWorksOn() {
        return this.requiredWorksOn;
    }

    public final Boolean getPartMaxMarkOn() {
        return this.partMaxMarkOn;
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

    public final Boolean getShowFinalPercent() {
        return this.showFinalPercent;
    }

    public final Boolean getComputeRatingPercent() {
        return this.computeRatingPercent;
    }

    public final Boolean getIgnoreSimpleMarks() {
        return this.ignoreSimpleMarks;
    }

    public final Boolean getIgnoreJustifiableMiss() {
        return this.ignoreJustifiableMiss;
    }

    public final Integer getSubtractRatingBallForMiss() {
        return this.subtractRatingBallForMiss;
    }

    public final Boolean getAllowTwoMarks() {
        return this.allowTwoMarks;
    }

    public final Boolean getMarksBlockAfter() {
        return this.marksBlockAfter;
    }

    /**
     * Returns the parsed map itself, not a copy, so changes made through it are seen by every
     * holder of this model.
     */
    public final Map<String, RatingScaleNwModel> getRatingScale() {
        return this.ratingScale;
    }

    public final Map<String, RatingScaleNwModel> getPrevRatingScale() {
        return this.prevRatingScale;
    }

    public final Integer getRoundResultTo() {
        return this.roundResultTo;
    }

    public final Integer getRoundAverageTo() {
        return this.roundAverageTo;
    }

    public final AvgNwModel getAvg() {
        return this.avg;
    }

    public final Boolean getIsCS() {
        return this.isCS;
    }

    public final Boolean getIsPrePart() {
        return this.isPrePart;
    }

    public final Boolean getIsPercent() {
        return this.isPercent;
    }

    public final Boolean getAllowMissmark() {
        return this.allowMissmark;
    }

    public final Integer getMaxAllowMark() {
        return this.maxAllowMark;
    }

    public final Boolean getAllowPlus() {
        return this.allowPlus;
    }

    public final Boolean getLastTwoShow() {
        return this.lastTwoShow;
    }

    public final Boolean getGroupBySets() {
        return this.groupBySets;
    }

    public final Boolean getCloseDebtInNextColumns() {
        return this.closeDebtInNextColumns;
    }

    public final Integer getRoundTo() {
        return this.roundTo;
    }

    public final Boolean getWeightOn() {
        return this.weightOn;
    }

    public final Boolean getWeightFloat() {
        return this.weightFloat;
    }

    public final Integer getUsualWeight() {
        return this.usualWeight;
    }

    public final String getHometaskMaxDateTime() {
        return this.hometaskMaxDateTime;
    }
}
