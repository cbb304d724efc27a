/*
 * One feed entry as Gson reads it: text fields such as type, date and lesson, plus two boxed
 * integers. Every field is null when its key is absent.
 */
package com.tornetra.data.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * One update of the feed (a mark, rebuke, note...).
 */
public final class UpdateNwModel {
    @SerializedName("type")
    private String type;

    /**
     * Kept as a String; nothing here parses it into a date.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("lesson")
    private String lesson;

    @SerializedName("text")
    private String text;

    @SerializedName("comment")
    private String comment;

    /**
     * prev_mark and prev_convert are separate keys; no value here is derived from another.
     */
    @SerializedName("prev_mark")
    private String prevMark;

    @SerializedName("title")
    private String title;

    /**
     * convert and prev_convert are Integer, so a fractional value at either key fails the parse.
     */
    @SerializedName("convert")
    private Integer convert;

    @SerializedName("prev_convert")
    private Integer prevConvert;

    @SerializedName("lesson_comment")
    private String lessonComment;

    public final String getType() {
        return this.type;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getLesson() {
        return this.lesson;
    }

    public final String getText() {
        return this.text;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getPrevMark() {
        return this.prevMark;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getConvert() {
        return this.convert;
    }

    public final Integer getPrevConvert() {
        return this.prevConvert;
    }

    public final String getLessonComment() {
        return this.lessonComment;
    }
}
