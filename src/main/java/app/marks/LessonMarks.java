/*
 * Immutable mark list of one lesson with its average, set once by the constructor and returned
 * unchanged.
 */
package app.marks;

import java.util.List;

/** The marks of one lesson (subject) in a period, with their average. */
public final class LessonMarks {
    public final String name;
    /**
     * The average is kept twice, as shown text and as a boxed scale value that may be null.
     */
    public final String average;
    public final Integer averageConvert;
    public final List<Mark> marks;

    public LessonMarks(String name, String average, Integer averageConvert, List<Mark> marks) {
        this.name = name;
        this.average = average;
        this.averageConvert = averageConvert;
        this.marks = marks;
    }

    public String getName() {
        return name;
    }

    public String getAverage() {
        return average;
    }

    public Integer getAverageConvert() {
        return averageConvert;
    }

    public List<Mark> getMarks() {
        return marks;
    }
}
