package schedule;

import lesson.LessonItemBase;

/**
 * Receives the lesson item behind a tapped schedule row.
 */
public interface LessonClickListener {
    void onLessonClick(LessonItemBase lesson);
}
