/*
 * Immutable display record whose equality rests on its text form rather than on each field.
 */
package app.marks.view;

/**
 * One mark as the marks adapter shows it: its look, value and weight, and the tooltip's title,
 * subtitle and text (control type, day, comment).
 */
public final class LessonViewModel {
    public final MarkStatus type;
    public final String value;
    public final Double weight;
    public final String title;
    public final String subtitle;
    public final String details;

    public LessonViewModel(MarkStatus type, String value, Double weight, String title, String subtitle, String details) {
        this.type = type;
        this.value = value;
        this.weight = weight;
        this.title = title;
        this.subtitle = subtitle;
        this.details = details;
    }

    public MarkStatus getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public Double getWeight() {
        return weight;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDetails() {
        return details;
    }

    @Override
    public boolean equals(Object other) {
        // Two models are equal when their toString texts match, so any new field must also go into
        // toString or equality will ignore it. The fields are joined with a comma and a space, so
        // title "a, b" with subtitle "c" equals title "a" with subtitle "b, c".
        return other instanceof LessonViewModel && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        // Hashes the same text that equals compares, which keeps the two consistent.
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return "LessonViewModel(" + type + ", " + value + ", " + weight + ", " + title + ", " + subtitle + ", " + details + ")";
    }
}
