package diary;

import java.util.List;

import moxy.MvpView;

import app.base.ErrorView;
import statement.StatementViewState;

/**
 * View contract for the diary screen; it also inherits error handling and statement display from
 * the extended interfaces.
 */
public interface DiaryView extends MvpView, ErrorView, StatementViewState {

    /**
     * The int is passed through unchanged alongside the list; its meaning is set by the
     * implementing view.
     */
    void showStudents(List students, int student);

    void showCurrentPeriod(int periodIndex);

    /**
     * bind only forwards to ErrorView.DefaultImpls.handleError, so diary-specific setup must be added here.
     */
    abstract class DiaryViewHelper {
        public static void bind(DiaryView activity) {
            ErrorView.DefaultImpls.handleError(activity);
        }
    }
}
