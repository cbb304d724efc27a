/*
 * Immutable mark record with every field set once by the constructor. Some fields have no getter,
 * so they are read through the public fields.
 */
package app.marks;

import java.util.Date;

/**
 * A mark of a lesson: its value, the teacher's comment, the day, its weight, its control type
 * (title), its value on the five-point scale (convert) and the lesson's comment.
 */
public final class Mark {
    public final String value;
    public final String comment;
    public final Date date;
    /**
     * Weight appears twice, as text and as a boxed Double. Only the Double has a getter, and it
     * may be null.
     */
    public final String weight;
    public final Double weightFloat;
    public final String title;
    /**
     * A boxed value that may be null; MarkStatus.fromValue maps null to Neutral.
     */
    public final Integer convert;
    public final String lessonComment;

    public Mark(String value, String comment, Date date, String weight, Double weightFloat, String title,
            Integer convert, String lessonComment) {
        this.value = value;
        this.comment = comment;
        this.date = date;
        this.weight = weight;
        this.weightFloat = weightFloat;
        this.title = title;
        this.convert = convert;
        this.lessonComment = lessonComment;
    }

    public String getValue() {
        return value;
    }

    public String getComment() {
        return comment;
    }

    public Date getDate() {
        return date;
    }

    public Double getWeightFloat() {
        return weightFloat;
    }

    public String getTitle() {
        return title;
    }

    public Integer getConvert() {
        return convert;
    }
}
