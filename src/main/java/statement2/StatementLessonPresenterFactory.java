/*
 * Dagger Factory that builds a StatementLessonPresenter from fifteen providers on each get() call.
 * The first nine providers feed the presenter's constructor through createPresenter.
 * PresenterInjector then sets disposables, schedulers and the error handler, and
 * PresenterDependencyInjector sets the router, the notifications use case and the string provider.
 * Provider field names do not describe their values; the cast in get() is the only reliable guide
 * to what each one supplies.
 */
package statement2;

import com.tornetra.client.feature.statementLesson.presenter.StatementLessonPresenter;
import com.tornetra.client.feature.statementLesson.view.StatementLessonActivity;

import app.errorhandling.ErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.journal.usecase.ClearJournalUseCase;
import app.journal.usecase.JournalTermDataUseCase;
import app.journal.usecase.LessonDetailUseCase;
import app.journal.usecase.SaveHometaskUseCase;
import app.journal.usecase.UpdateHometaskUseCase;
import usecase.ObserveNotificationsUseCase;
import io.reactivex.disposables.CompositeDisposable;
import app.dates.DateParser;
import app.navigation.Router;
import app.schedulers.SchedulerProvider;
import app.api.HistoryService;
import app.api.StringProvider;
import app.api.UploadService;
import basepresenter.PresenterDependencyInjector;
import app.mvp.PresenterInjector;

public final class StatementLessonPresenterFactory implements Factory<StatementLessonPresenter> {
    /**
     * What each provider supplies, in field order: lesson data, term data use case, lesson detail
     * use case, save hometask use case, update hometask use case, clear journal use case, history
     * service, upload service, date parser, disposables, schedulers, error handler, router,
     * notifications use case, string provider.
     */
    public final Provider activityProvider;
    public final Provider lessonProvider;
    public final Provider gradeProvider;
    public final Provider subjectProvider;
    public final Provider periodProvider;
    public final Provider teacherProvider;
    public final Provider roomProvider;
    public final Provider eventProvider;
    public final Provider resourceProvider;
    public final Provider disposablesProvider;
    public final Provider settingsProvider;
    public final Provider routerProvider;
    public final Provider loaderProvider;
    public final Provider mapperProvider;
    public final Provider storageProvider;

    public StatementLessonPresenterFactory(Provider activityProvider, Provider lessonProvider, Provider gradeProvider, Provider subjectProvider, Provider periodProvider, Provider teacherProvider, Provider roomProvider, Provider eventProvider, Provider resourceProvider, Provider disposablesProvider, Provider settingsProvider, Provider routerProvider, Provider loaderProvider, Provider mapperProvider, Provider storageProvider) {
        this.activityProvider = activityProvider;
        this.lessonProvider = lessonProvider;
        this.gradeProvider = gradeProvider;
        this.subjectProvider = subjectProvider;
        this.periodProvider = periodProvider;
        this.teacherProvider = teacherProvider;
        this.roomProvider = roomProvider;
        this.eventProvider = eventProvider;
        this.resourceProvider = resourceProvider;
        this.disposablesProvider = disposablesProvider;
        this.settingsProvider = settingsProvider;
        this.routerProvider = routerProvider;
        this.loaderProvider = loaderProvider;
        this.mapperProvider = mapperProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public StatementLessonPresenter get() {
        // Argument order must match createPresenter exactly; swapping two providers of different
        // types fails with a ClassCastException, while swapping two of the same type would pass
        // silently.
        StatementLessonPresenter presenter = createPresenter((StatementLessonActivity.Companion.StatementLessonData) this.activityProvider.get(), (JournalTermDataUseCase) this.lessonProvider.get(), (LessonDetailUseCase) this.gradeProvider.get(), (SaveHometaskUseCase) this.subjectProvider.get(), (UpdateHometaskUseCase) this.periodProvider.get(), (ClearJournalUseCase) this.teacherProvider.get(), (HistoryService) this.roomProvider.get(), (UploadService) this.eventProvider.get(), (DateParser) this.resourceProvider.get());
        // These three provider fields are read in a different role than their names suggest:
        // settingsProvider supplies schedulers and routerProvider supplies the error handler.
        PresenterInjector.injectDisposables(presenter, (CompositeDisposable) this.disposablesProvider.get());
        PresenterInjector.injectSchedulers(presenter, (SchedulerProvider) this.settingsProvider.get());
        PresenterInjector.injectErrorHandler(presenter, (ErrorHandler) this.routerProvider.get());
        // loaderProvider supplies the Router, and mapperProvider supplies the notifications use
        // case that injectTracker stores.
        PresenterDependencyInjector.injectRouter(presenter, (Router) this.loaderProvider.get());
        PresenterDependencyInjector.injectTracker(presenter, (ObserveNotificationsUseCase) this.mapperProvider.get());
        // These injector calls write fields only, so their order among themselves does not change
        // the result.
        PresenterDependencyInjector.injectStringProvider(presenter, (StringProvider) this.storageProvider.get());
        return presenter;
    }

    /**
     * Stores the providers without calling them; no dependency is resolved until get().
     */
    public static StatementLessonPresenterFactory create(Provider activityProvider, Provider lessonProvider, Provider gradeProvider, Provider subjectProvider, Provider periodProvider, Provider teacherProvider, Provider roomProvider, Provider eventProvider, Provider resourceProvider, Provider disposablesProvider, Provider settingsProvider, Provider routerProvider, Provider loaderProvider, Provider mapperProvider, Provider storageProvider) {
        return new StatementLessonPresenterFactory(activityProvider, lessonProvider, gradeProvider, subjectProvider, periodProvider, teacherProvider, roomProvider, eventProvider, resourceProvider, disposablesProvider, settingsProvider, routerProvider, loaderProvider, mapperProvider, storageProvider);
    }

    /**
     * Creates the presenter from its nine constructor dependencies only; the six injected fields
     * stay unset until get() has run its injector calls.
     */
    public static StatementLessonPresenter createPresenter(StatementLessonActivity.Companion.StatementLessonData activityProvider, JournalTermDataUseCase lessonProvider, LessonDetailUseCase gradeProvider, SaveHometaskUseCase subjectProvider, UpdateHometaskUseCase periodProvider, ClearJournalUseCase teacherProvider, HistoryService roomProvider, UploadService eventProvider, DateParser resourceProvider) {
        return new StatementLessonPresenter(activityProvider, lessonProvider, gradeProvider, subjectProvider, periodProvider, teacherProvider, roomProvider, eventProvider, resourceProvider);
    }
}
