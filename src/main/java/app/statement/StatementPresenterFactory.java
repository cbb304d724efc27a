/*
 * Builds a new StatementPresenter on each get call from sixteen providers. The first ten feed the
 * constructor in order: LessonInfo, JournalInfoUseCase, JournalDataUseCase, GradeUpdateUseCase,
 * AverageUseCase, SetMarkUseCase, AddColumnUseCase, ColumnUseCase, UpdateColumnUseCase and
 * PrefManager. The last six are injected after construction: three through PresenterInjector as
 * CompositeDisposable, SchedulerProvider and ErrorHandler, and three through
 * PresenterDependencyInjector as Router, ObserveNotificationsUseCase and StringProvider. Each
 * provider's role is set by its position, so the constructor, create and get must agree on the
 * order.
 */
package app.statement;

import app.schedulers.SchedulerProvider;

import com.tornetra.client.feature.statement.presenter.StatementPresenter;
import com.tornetra.client.feature.statement.view.StatementActivity;

import dagger.internal.Factory;

import app.api.StringProvider;

import app.errorhandling.ErrorHandler;

import app.mvp.PresenterInjector;
import basepresenter.PresenterDependencyInjector;

import javax.inject.Provider;

import app.journal.usecase.AddColumnUseCase;
import app.journal.usecase.AverageUseCase;
import app.journal.usecase.ColumnUseCase;
import app.journal.usecase.GradeUpdateUseCase;
import app.journal.usecase.JournalDataUseCase;
import app.journal.usecase.JournalInfoUseCase;
import app.journal.usecase.SetMarkUseCase;
import app.journal.usecase.UpdateColumnUseCase;

import app.navigation.Router;

import usecase.ObserveNotificationsUseCase;

import prefs.PrefManager;

public final class StatementPresenterFactory implements Factory {
  /**
   * Field names do not describe what each provider yields; the casts in get are the reference, for
   * example viewProvider yields the LessonInfo and analyticsProvider the PrefManager.
   */
  public final Provider viewProvider;

  public final Provider interactorProvider;

  public final Provider sessionProvider;

  public final Provider dataSourceProvider;

  public final Provider repositoryProvider;

  public final Provider useCaseProvider;

  public final Provider mapperProvider;

  public final Provider formatterProvider;

  public final Provider schedulerProvider;

  public final Provider analyticsProvider;

  public final Provider disposablesProvider;

  public final Provider loggerProvider;

  public final Provider errorHandlerProvider;

  public final Provider resourceProvider;

  public final Provider preferencesProvider;

  public final Provider configProvider;

  /**
   * Only stores the providers; nothing is fetched until get runs, and each get call asks every
   * provider again.
   */
  public StatementPresenterFactory(
      Provider viewProvider,
      Provider interactorProvider,
      Provider sessionProvider,
      Provider dataSourceProvider,
      Provider repositoryProvider,
      Provider useCaseProvider,
      Provider mapperProvider,
      Provider formatterProvider,
      Provider schedulerProvider,
      Provider analyticsProvider,
      Provider disposablesProvider,
      Provider loggerProvider,
      Provider errorHandlerProvider,
      Provider resourceProvider,
      Provider preferencesProvider,
      Provider configProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.sessionProvider = sessionProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
    this.formatterProvider = formatterProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.disposablesProvider = disposablesProvider;
    this.loggerProvider = loggerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.resourceProvider = resourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.configProvider = configProvider;
  }

  @Override
  public StatementPresenter get() {
    // Each value is cast to the constructor parameter type in its position; a provider bound to
    // another type fails here with ClassCastException before any injection happens.
    StatementPresenter result = newStatementPresenter((StatementActivity.Companion.LessonInfo) viewProvider.get()
            , (JournalInfoUseCase) interactorProvider.get()
            , (JournalDataUseCase) sessionProvider.get()
            , (GradeUpdateUseCase) dataSourceProvider.get()
            , (AverageUseCase) repositoryProvider.get()
            , (SetMarkUseCase) useCaseProvider.get()
            , (AddColumnUseCase) mapperProvider.get()
            , (ColumnUseCase) formatterProvider.get()
            , (UpdateColumnUseCase) schedulerProvider.get()
            , (PrefManager) analyticsProvider.get());
    // The base injections through PresenterInjector come first, using disposablesProvider,
    // loggerProvider and errorHandlerProvider in that order.
    PresenterInjector.injectDisposables(result, (io.reactivex.disposables.CompositeDisposable) disposablesProvider.get());
    PresenterInjector.injectSchedulers(result, (SchedulerProvider) loggerProvider.get());
    PresenterInjector.injectErrorHandler(result, (ErrorHandler) errorHandlerProvider.get());
    // resourceProvider supplies the Router, preferencesProvider the ObserveNotificationsUseCase
    // passed to injectTracker, and configProvider the StringProvider.
    PresenterDependencyInjector.injectRouter(result, (Router) resourceProvider.get());
    PresenterDependencyInjector.injectTracker(result, (ObserveNotificationsUseCase) preferencesProvider.get());
    PresenterDependencyInjector.injectStringProvider(result, (StringProvider) configProvider.get());

    return result;
  }

  public static StatementPresenterFactory create(
      Provider viewProvider,
      Provider interactorProvider,
      Provider sessionProvider,
      Provider dataSourceProvider,
      Provider repositoryProvider,
      Provider useCaseProvider,
      Provider mapperProvider,
      Provider formatterProvider,
      Provider schedulerProvider,
      Provider analyticsProvider,
      Provider disposablesProvider,
      Provider loggerProvider,
      Provider errorHandlerProvider,
      Provider resourceProvider,
      Provider preferencesProvider,
      Provider configProvider) {
    // Passes the providers straight through in constructor order.
    return new StatementPresenterFactory(
        viewProvider,
        interactorProvider,
        sessionProvider,
        dataSourceProvider,
        repositoryProvider,
        useCaseProvider,
        mapperProvider,
        formatterProvider,
        schedulerProvider,
        analyticsProvider,
        disposablesProvider,
        loggerProvider,
        errorHandlerProvider,
        resourceProvider,
        preferencesProvider,
        configProvider);
  }

  /**
   * Plain constructor call with no injection; a presenter made this way lacks the six values that
   * get sets afterwards.
   */
  public static StatementPresenter newStatementPresenter(StatementActivity.Companion.LessonInfo view, JournalInfoUseCase interactor, JournalDataUseCase session, GradeUpdateUseCase dataSource, AverageUseCase repository, SetMarkUseCase useCase, AddColumnUseCase mapper, ColumnUseCase formatter, UpdateColumnUseCase scheduler, PrefManager analytics) {
    return new StatementPresenter(view, interactor, session, dataSource, repository, useCase, mapper, formatter, scheduler, analytics);
  }
}
