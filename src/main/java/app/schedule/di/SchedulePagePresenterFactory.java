/*
 * Dagger factory that builds a SchedulePagePresenter. Five providers feed the constructor and
 * three more feed member injection through PresenterInjector. Every get creates a new presenter,
 * so calls share nothing beyond what the providers themselves share.
 */
package app.schedule.di;

import com.tornetra.client.feature.schedulePage.presenter.SchedulePagePresenter;

import app.api.StringProvider;
import app.diary.mapper.ScheduleViewMapper;
import app.errorhandling.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

import lb.GetScheduleUseCase;
import lb.MakeAppointmentUseCase;

import app.navigation.Router;

import app.schedulers.SchedulerProvider;

import app.mvp.PresenterInjector;

public final class SchedulePagePresenterFactory implements Factory {
    public final Provider disposablesProvider;
    /**
     * Supplies the SchedulerProvider that get hands to injectSchedulers.
     */
    public final Provider messageStoreProvider;
    public final Provider presenterArg1Provider;
    public final Provider presenterArg2Provider;
    public final Provider presenterArg3Provider;
    public final Provider presenterArg4Provider;
    public final Provider presenterArg5Provider;
    public final Provider errorHandlerProvider;

    /**
     * Argument order matters: providers one to five map to the constructor parameters in order,
     * six to the CompositeDisposable, seven to the SchedulerProvider and eight to the
     * ErrorHandler.
     */
    public SchedulePagePresenterFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        this.presenterArg1Provider = provider;
        this.presenterArg2Provider = provider2;
        this.presenterArg3Provider = provider3;
        this.presenterArg4Provider = provider4;
        this.presenterArg5Provider = provider5;
        this.disposablesProvider = provider6;
        this.messageStoreProvider = provider7;
        this.errorHandlerProvider = provider8;
    }

    public static SchedulePagePresenterFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        return new SchedulePagePresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Builds the presenter without its injected members; a caller using this directly must still
     * run the three PresenterInjector steps that get performs.
     */
    public static SchedulePagePresenter newInstance(GetScheduleUseCase getScheduleUseCase, ScheduleViewMapper scheduleViewMapper, MakeAppointmentUseCase getSettingsUseCase, StringProvider stringProvider, Router router) {
        return new SchedulePagePresenter(getScheduleUseCase, scheduleViewMapper, getSettingsUseCase, stringProvider, router);
    }

    @Override
    public SchedulePagePresenter get() {
        SchedulePagePresenter instance = newInstance((GetScheduleUseCase) this.presenterArg1Provider.get(), (ScheduleViewMapper) this.presenterArg2Provider.get(), (MakeAppointmentUseCase) this.presenterArg3Provider.get(), (StringProvider) this.presenterArg4Provider.get(), (Router) this.presenterArg5Provider.get());
        // Disposables, schedulers and error handler are set after construction and before return,
        // so the caller only ever receives a fully wired presenter.
        PresenterInjector.injectDisposables(instance, (CompositeDisposable) this.disposablesProvider.get());
        PresenterInjector.injectSchedulers(instance, (SchedulerProvider) this.messageStoreProvider.get());
        PresenterInjector.injectErrorHandler(instance, (ErrorHandler) this.errorHandlerProvider.get());
        return instance;
    }
}
