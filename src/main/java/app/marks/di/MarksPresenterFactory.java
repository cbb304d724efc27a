/*
 * Dagger factory that builds a new MarksPresenter on each get(). Five providers supply constructor
 * arguments through newPresenter. Three more supply the disposables, error handler and schedulers
 * that PresenterInjector sets on the finished instance. Go by each field's type argument, not its
 * name, to see what it supplies.
 */
package app.marks.di;

import com.tornetra.client.feature.marks.presenter.MarksPresenter;

import app.api.SettingsStorage;
import app.diary.mapper.DateRangeFormatter;
import app.errorhandling.ErrorHandler;
import app.periods.ObservePeriodsUseCase;
import app.mvp.PresenterInjector;
import app.schedulers.SchedulerProvider;
import app.students.ObserveStudentsUseCase;
import app.ui.FindSelectedItem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarksPresenterFactory implements Factory<MarksPresenter> {
    public final Provider<SettingsStorage> analyticsProvider;
    public final Provider<FindSelectedItem> resourceProvider;
    public final Provider<DateRangeFormatter> routerProvider;
    public final Provider<ObservePeriodsUseCase> schedulerProvider;
    public final Provider<ObserveStudentsUseCase> marksRepositoryProvider;

    /**
     * Parameters are positional and follow the order that create uses. The last three arrive as
     * raw Provider and are stored in typed fields without a check, so a wrong provider fails only
     * when get() runs.
     */
    public MarksPresenterFactory(Provider<ObserveStudentsUseCase> marksRepositoryProvider, Provider<ObservePeriodsUseCase> schedulerProvider, Provider<DateRangeFormatter> routerProvider, Provider<SettingsStorage> analyticsProvider, Provider<FindSelectedItem> resourceProvider, Provider disposablesProvider, Provider errorHandlerProvider, Provider sessionProvider) {
        this.marksRepositoryProvider = marksRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.routerProvider = routerProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourceProvider = resourceProvider;
        this.disposablesProvider = disposablesProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.sessionProvider = sessionProvider;
    }

    public final Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider;
    public final Provider<ErrorHandler> errorHandlerProvider;
    public final Provider<SchedulerProvider> sessionProvider;

    /**
     * Takes eight raw providers in the same order as the constructor.
     */
    public static MarksPresenterFactory create(Provider marksRepositoryProvider, Provider schedulerProvider, Provider routerProvider, Provider analyticsProvider, Provider resourceProvider, Provider disposablesProvider, Provider errorHandlerProvider, Provider sessionProvider) {
        return new MarksPresenterFactory(marksRepositoryProvider, schedulerProvider, routerProvider, analyticsProvider, resourceProvider, disposablesProvider, errorHandlerProvider, sessionProvider);
    }

    /**
     * Sets only the five constructor dependencies; a presenter made here directly has none of the
     * member injections that get() adds.
     */
    public static MarksPresenter newPresenter(ObserveStudentsUseCase marksRepository, ObservePeriodsUseCase schedulerProvider, DateRangeFormatter routerProvider, SettingsStorage analyticsProvider, FindSelectedItem resourceProvider) {
        return new MarksPresenter(marksRepository, schedulerProvider, routerProvider, analyticsProvider, resourceProvider);
    }

    @Override
    public MarksPresenter get() {
        // Every provider is asked again on each call, so whether instances are shared is decided
        // by the providers, not here.
        MarksPresenter instance = newPresenter(marksRepositoryProvider.get(), schedulerProvider.get(), routerProvider.get(), analyticsProvider.get(), resourceProvider.get());
        // Injection happens after construction, so the presenter's constructor cannot use the
        // disposables, error handler or schedulers.
        PresenterInjector.injectDisposables(instance, disposablesProvider.get());
        PresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PresenterInjector.injectSchedulers(instance, sessionProvider.get());
        return instance;
    }
}
