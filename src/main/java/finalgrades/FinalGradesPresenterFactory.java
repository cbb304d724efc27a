/*
 * Dagger factory for FinalGradesPresenter. Each get() pulls fresh values from the providers,
 * passes five of them to the constructor, then sets disposables, the error handler and schedulers
 * through PresenterInjector. Nothing is cached, so each call returns a new presenter. The
 * schedulers provider is read twice, so unless it is scoped the presenter may hold two different
 * instances.
 */
package finalgrades;

import com.tornetra.client.feature.finalgrades.presenter.FinalGradesPresenter;

import app.api.SettingsStorage;
import app.diary.mapper.DateRangeFormatter;
import app.errorhandling.ErrorHandler;
import app.mvp.PresenterInjector;
import app.schedulers.SchedulerProvider;
import app.ui.FindSelectedItem;

import dagger.internal.Factory;

import db.GetFinalGradesUseCase;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/** Builds a new FinalGradesPresenter on each call, then sets the members every presenter gets. */
public final class FinalGradesPresenterFactory implements Factory<FinalGradesPresenter> {
    public final Provider<SchedulerProvider> schedulersProvider;
    public final Provider<GetFinalGradesUseCase> getFinalGradesUseCaseProvider;
    public final Provider<SettingsStorage> localStateRepositoryProvider;
    public final Provider<DateRangeFormatter> periodsMapperProvider;
    public final Provider<FindSelectedItem> findSelectedItemProvider;
    public final Provider<CompositeDisposable> disposablesProvider;
    public final Provider<ErrorHandler> errorHandlerProvider;

    public FinalGradesPresenterFactory(Provider<SchedulerProvider> schedulersProvider, Provider<GetFinalGradesUseCase> getFinalGradesUseCaseProvider,
            Provider<SettingsStorage> localStateRepositoryProvider, Provider<DateRangeFormatter> periodsMapperProvider,
            Provider<FindSelectedItem> findSelectedItemProvider, Provider<CompositeDisposable> disposablesProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.schedulersProvider = schedulersProvider;
        this.getFinalGradesUseCaseProvider = getFinalGradesUseCaseProvider;
        this.localStateRepositoryProvider = localStateRepositoryProvider;
        this.periodsMapperProvider = periodsMapperProvider;
        this.findSelectedItemProvider = findSelectedItemProvider;
        this.disposablesProvider = disposablesProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Raw Provider parameters are assigned to typed fields without a check, so a provider of the
     * wrong type fails only when get() runs and its value reaches the constructor.
     */
    public static FinalGradesPresenterFactory create(Provider schedulersProvider, Provider getFinalGradesUseCaseProvider, Provider localStateRepositoryProvider,
            Provider periodsMapperProvider, Provider findSelectedItemProvider, Provider disposablesProvider, Provider errorHandlerProvider) {
        return new FinalGradesPresenterFactory(schedulersProvider, getFinalGradesUseCaseProvider, localStateRepositoryProvider, periodsMapperProvider,
                findSelectedItemProvider, disposablesProvider, errorHandlerProvider);
    }

    @Override
    public FinalGradesPresenter get() {
        // Argument order must match the presenter's constructor: schedulers, the use case,
        // settings, the date range formatter, then the selected item finder.
        FinalGradesPresenter instance = new FinalGradesPresenter(schedulersProvider.get(), getFinalGradesUseCaseProvider.get(),
                localStateRepositoryProvider.get(), periodsMapperProvider.get(), findSelectedItemProvider.get());
        // These members are set after construction, so they are not yet available while the
        // constructor runs.
        PresenterInjector.injectDisposables(instance, disposablesProvider.get());
        PresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        // Same provider as the first constructor argument, read a second time.
        PresenterInjector.injectSchedulers(instance, schedulersProvider.get());
        return instance;
    }
}
