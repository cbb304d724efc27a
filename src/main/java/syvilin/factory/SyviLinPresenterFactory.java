/*
 * A Dagger factory that builds a SyviLinPresenter from nine providers. get() first constructs the
 * presenter from the screen data, a JournalPeriodDataUseCase and a DateParser. It then injects
 * disposables, schedulers, an error handler, a router, an ObserveNotificationsUseCase and a
 * StringProvider, in that order, before returning the presenter. Each provider's get() is called
 * once per presenter.
 */
package syvilin.factory;

import com.tornetra.client.feature.syviLin.presenter.SyviLinPresenter;
import com.tornetra.client.feature.syviLin.view.SyviLinActivity;

import app.api.StringProvider;
import app.errorhandling.ErrorHandler;
import app.journal.usecase.JournalPeriodDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

import app.dates.DateParser;

import app.schedulers.SchedulerProvider;

import usecase.ObserveNotificationsUseCase;

import app.navigation.Router;


/**
 * The fields are raw Provider types; get() casts each value to the type its injector expects, so a
 * provider bound to a different type fails there with a ClassCastException.
 */
public final class SyviLinPresenterFactory implements Factory {

    public final Provider activityProvider;
    public final Provider disposablesProvider;
    public final Provider routerProvider;
    public final Provider analyticsProvider;
    public final Provider schoolRepositoryProvider;
    public final Provider resourcesProvider;
    public final Provider preferencesProvider;
    public final Provider lessonsRepositoryProvider;
    public final Provider formatterProvider;

    /**
     * The parameter order differs from the field order. Callers of this constructor and of create
     * must pass the providers in this sequence, because all share the raw Provider type and a swap
     * would not be caught at compile time.
     */
    public SyviLinPresenterFactory(Provider activityProvider, Provider lessonsRepositoryProvider, Provider formatterProvider, Provider disposablesProvider, Provider routerProvider, Provider analyticsProvider, Provider schoolRepositoryProvider, Provider resourcesProvider, Provider preferencesProvider) {
        this.activityProvider = activityProvider;
        this.lessonsRepositoryProvider = lessonsRepositoryProvider;
        this.formatterProvider = formatterProvider;
        this.disposablesProvider = disposablesProvider;
        this.routerProvider = routerProvider;
        this.analyticsProvider = analyticsProvider;
        this.schoolRepositoryProvider = schoolRepositoryProvider;
        this.resourcesProvider = resourcesProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static SyviLinPresenterFactory create(Provider activityProvider, Provider lessonsRepositoryProvider, Provider formatterProvider, Provider disposablesProvider, Provider routerProvider, Provider analyticsProvider, Provider schoolRepositoryProvider, Provider resourcesProvider, Provider preferencesProvider) {
        return new SyviLinPresenterFactory(activityProvider, lessonsRepositoryProvider, formatterProvider, disposablesProvider, routerProvider, analyticsProvider, schoolRepositoryProvider, resourcesProvider, preferencesProvider);
    }

    /**
     * Builds only the constructor part and leaves member injection to the caller; get() uses it as
     * its first step.
     */
    public static SyviLinPresenter newPresenter(SyviLinActivity.Companion.Data data, JournalPeriodDataUseCase lessonsUseCase, DateParser formatter) {
        return new SyviLinPresenter(data, lessonsUseCase, formatter);
    }

    @Override
    public SyviLinPresenter get() {
        SyviLinPresenter instance = newPresenter((SyviLinActivity.Companion.Data) this.activityProvider.get(), (JournalPeriodDataUseCase) this.lessonsRepositoryProvider.get(), (DateParser) this.formatterProvider.get());
        // Member injection has to follow construction. The field names do not match what they
        // supply here: for example, routerProvider feeds the SchedulerProvider and
        // schoolRepositoryProvider feeds the Router.
        app.mvp.PresenterInjector.injectDisposables(instance, (CompositeDisposable) this.disposablesProvider.get());
        app.mvp.PresenterInjector.injectSchedulers(instance, (SchedulerProvider) this.routerProvider.get());
        app.mvp.PresenterInjector.injectErrorHandler(instance, (ErrorHandler) this.analyticsProvider.get());
        basepresenter.PresenterDependencyInjector.injectRouter(instance, (Router) this.schoolRepositoryProvider.get());
        basepresenter.PresenterDependencyInjector.injectTracker(instance, (ObserveNotificationsUseCase) this.resourcesProvider.get());
        basepresenter.PresenterDependencyInjector.injectStringProvider(instance, (StringProvider) this.preferencesProvider.get());
        // Nothing is cached, so each call returns a newly built and fully injected presenter.
        return instance;
    }
}
