/*
 * Builds a new SchedulePresenter on each get call from seven providers. The first four providers
 * feed the constructor, in order, as ObserveWeeksUseCase, DateRangeFormatter, SettingsStorage and
 * FindSelectedItem. The last three are then injected through PresenterInjector as the
 * CompositeDisposable, the SchedulerProvider and the ErrorHandler. Each provider's role is set by
 * its position, not by its field name, so create, the constructor and get must keep the same
 * argument order.
 */
package app.schedule;

import app.schedulers.SchedulerProvider;

import com.tornetra.client.feature.schedule.presenter.SchedulePresenter;

import dagger.internal.Factory;

import app.api.SettingsStorage;

import app.errorhandling.ErrorHandler;

import app.diary.mapper.DateRangeFormatter;

import app.mvp.PresenterInjector;

import javax.inject.Provider;

import app.ui.FindSelectedItem;

import weeks.ObserveWeeksUseCase;

public final class SchedulePresenterFactory implements Factory {

  public final Provider viewProvider;

  public final Provider interactorProvider;

  public final Provider schedulerProvider;

  public final Provider repositoryProvider;

  public final Provider disposablesProvider;

  public final Provider analyticsProvider;

  public final Provider errorHandlerProvider;

  public SchedulePresenterFactory(
      Provider viewProvider,
      Provider interactorProvider,
      Provider schedulerProvider,
      Provider repositoryProvider,
      Provider disposablesProvider,
      Provider analyticsProvider,
      Provider errorHandlerProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.disposablesProvider = disposablesProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SchedulePresenter get() {
    // Casts each provided value to the parameter type; a provider that yields another type fails
    // here with ClassCastException.
    SchedulePresenter result = newSchedulePresenter((ObserveWeeksUseCase) viewProvider.get()
            , (DateRangeFormatter) interactorProvider.get()
            , (SettingsStorage) schedulerProvider.get()
            , (FindSelectedItem) repositoryProvider.get());
    // Field injection runs after construction, so the constructor itself cannot use the
    // disposables, schedulers or error handler.
    PresenterInjector.injectDisposables(result, (io.reactivex.disposables.CompositeDisposable) disposablesProvider.get());
    // analyticsProvider is the source of the SchedulerProvider.
    PresenterInjector.injectSchedulers(result, (SchedulerProvider) analyticsProvider.get());
    PresenterInjector.injectErrorHandler(result, (ErrorHandler) errorHandlerProvider.get());
    return result;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static SchedulePresenterFactory create(
      Provider viewProvider,
      Provider interactorProvider,
      Provider schedulerProvider,
      Provider repositoryProvider,
      Provider disposablesProvider,
      Provider analyticsProvider,
      Provider errorHandlerProvider) {
    return new SchedulePresenterFactory(
        viewProvider,
        interactorProvider,
        schedulerProvider,
        repositoryProvider,
        disposablesProvider,
        analyticsProvider,
        errorHandlerProvider);
  }

  public static SchedulePresenter newSchedulePresenter(ObserveWeeksUseCase view, DateRangeFormatter interactor, SettingsStorage scheduler, FindSelectedItem repository) {
    return new SchedulePresenter(view, interactor, scheduler, repository);
  }
}
