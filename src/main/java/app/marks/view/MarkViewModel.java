/*
 * Immutable row model for one lesson's marks. It holds the average text, the average's look and
 * the per-mark view models. Nothing is computed here, so the caller must prepare status and marks.
 */
package app.marks.view;

import java.util.List;

/** A lesson's row of marks in a period: its average, the lesson, the average's look and the marks. */
public final class MarkViewModel {
    public final String average;
    public final String name;
    public final MarkStatus status;
    public final List<LessonViewModel> marks;

    public MarkViewModel(String average, String name, MarkStatus status, List<LessonViewModel> marks) {
        this.average = average;
        this.name = name;
        this.status = status;
        this.marks = marks;
    }

    public String getAverage() {
        return average;
    }

    public String getName() {
        return name;
    }

    public MarkStatus getStatus() {
        return status;
    }

    public List<LessonViewModel> getMarks() {
        return marks;
    }
}
