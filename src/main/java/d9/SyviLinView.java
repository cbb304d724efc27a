/*
 * Screen contract that a presenter drives for a journal period's lessons: the header text, the row
 * list, and two one-off navigations to edit or only view a lesson; loading and error calls come
 * from the inherited views.
 */
package d9;

import java.util.List;

import app.base.ErrorView;
import app.base.LoadingView;
import app.diary.model.LessonItem;

import com.tornetra.client.feature.statementLesson.view.StatementLessonActivity;

/**
 * The lessons of a journal's period: the journal's title, the lesson rows, the editor of a lesson
 * and a lesson that can only be read.
 */
public interface SyviLinView extends LoadingView, ErrorView {
    void showTitle(String title, String subtitle, String periodName);

    /**
     * Raw List: the element type isn't fixed here, so the caller and the view must agree on it.
     */
    void showLessons(List lessons);

    void openStatementLesson(StatementLessonActivity.Companion.StatementLessonData data);

    void showLesson(LessonItem.Lesson lesson);
}
