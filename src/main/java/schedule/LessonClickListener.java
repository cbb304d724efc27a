/*
 * Callback fired when a lesson row is tapped, receiving that row's LessonItemBase.
 */
package schedule;

import app.lessons.LessonItemBase;

public interface LessonClickListener {
    void onLessonClick(LessonItemBase lesson);
}
