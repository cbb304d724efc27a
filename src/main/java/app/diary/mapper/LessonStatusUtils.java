/*
 * An online lesson counts as active only in the Started or Created status; any other value, null
 * included, is inactive.
 */
package app.diary.mapper;

import app.journal.model.OnlineLesson;

public abstract class LessonStatusUtils {

    public static final boolean isActiveStatus(OnlineLesson.OnlineLessonStatus status) {
        return status == OnlineLesson.OnlineLessonStatus.Started ||
            status == OnlineLesson.OnlineLessonStatus.Created;
    }
}
