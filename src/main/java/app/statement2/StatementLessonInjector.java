/*
 * Static member injectors for the statement-lesson activity. Each method writes one dependency
 * directly into an activity field: the presenter and its provider, the navigator, the snackbar
 * delegate, the keyboard animation delegate, the info list adapter, the clipboard delegate or the
 * schedulers.
 */
package app.statement2;

import com.tornetra.client.feature.statementLesson.presenter.StatementLessonPresenter;
import com.tornetra.client.feature.statementLesson.view.StatementLessonActivity;

import clipboard.ClipboardDelegate;

import app.groups.KeyboardAnimationDelegate;

import javax.inject.Provider;

import lessonInfo.InfoListAdapter;

import app.snackbar.SnackbarDelegate;

import app.navigation.Navigator;

import app.schedulers.SchedulerProvider;

public abstract class StatementLessonInjector {
    /**
     * The presenter and providerPresenter fields are set by separate injectors, so calling only
     * one of them leaves the other field unassigned.
     */
    public static void injectPresenter(StatementLessonActivity statementLessonActivity, StatementLessonPresenter statementLessonPresenter) {
        statementLessonActivity.presenter = statementLessonPresenter;
    }

    public static void injectRouter(StatementLessonActivity statementLessonActivity, Navigator navigator) {
        statementLessonActivity.navigator = navigator;
    }

    /**
     * From here on, use each method's parameter type, not its name, to tell which field it sets.
     * In order, they set the snackbar delegate, the keyboard animation delegate, the info list
     * adapter, the clipboard delegate and the schedulers.
     */
    public static void injectAdapter(StatementLessonActivity statementLessonActivity, SnackbarDelegate snackbarDelegate) {
        statementLessonActivity.snackbarDelegate = snackbarDelegate;
    }

    public static void injectLessonRepository(StatementLessonActivity statementLessonActivity, KeyboardAnimationDelegate keyboardAnimationDelegate) {
        statementLessonActivity.keyboardAnimationDelegate = keyboardAnimationDelegate;
    }

    public static void injectStatementHolder(StatementLessonActivity statementLessonActivity, InfoListAdapter infoListAdapter) {
        statementLessonActivity.adapter = infoListAdapter;
    }

    public static void injectSubjectRepository(StatementLessonActivity statementLessonActivity, ClipboardDelegate clipboardDelegate) {
        statementLessonActivity.clipboardDelegate = clipboardDelegate;
    }

    public static void injectLessonPresenterDep(StatementLessonActivity statementLessonActivity, SchedulerProvider schedulerProvider) {
        statementLessonActivity.schedulers = schedulerProvider;
    }

    /**
     * Stores the presenter Provider in providerPresenter, separate from the presenter instance
     * that injectPresenter sets.
     */
    public static void injectProvider(StatementLessonActivity statementLessonActivity, Provider<StatementLessonPresenter> provider) {
        statementLessonActivity.providerPresenter = provider;
    }
}
