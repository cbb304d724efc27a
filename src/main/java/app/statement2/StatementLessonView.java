/*
 * Contract for the statement-lesson screen. It joins the loading, error and dialog callbacks with
 * calls to show the title, subject, subject selection dialog and attached files, and to go back to
 * the lesson.
 */
package app.statement2;

import java.util.List;

import attachments.FileList;

import moxy.MvpView;

import app.base.LoadingView;
import com.tornetra.client.utils.dialogs.DialogContract;
import app.base.ErrorView;

public interface StatementLessonView extends MvpView, LoadingView, ErrorView, DialogContract {

    public abstract class StatementLessonViewHelper {
        public static void applyInitialState(StatementLessonView statementLessonView) {
            ErrorView.DefaultImpls.handleError(statementLessonView);
        }
    }

    void backToLesson();

    void removeFileInfo(FileList.FileInfo fileInfo);

    void setAttachedFilesInfo(List list);

    void setSubject(String str);

    /**
     * The view state stores these arguments as visible, title, attachedFiles, subjects and
     * expanded.
     */
    void show(boolean z, String str, List list, List list2, boolean z2);

    void showSubjectSelectionDialog(List list);

    void showTitle(String str, String str2);
}
