/*
 * Builds a MainPresenter for Dagger in two stages. get pulls one value from each of thirteen
 * providers and passes seven of them to the presenter constructor through createPresenter. It then
 * sets the remaining six through the static PresenterInjector and PresenterDependencyInjector
 * setters. The providers are held in fields set once by the constructor or by create, which only
 * forwards its arguments. Each get call builds a new presenter; whether the injected objects are
 * shared between presenters depends on the providers passed in.
 */
package main;

import ab.LogoutUseCase;

import com.tornetra.client.feature.main.presenter.MainPresenter;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import hb.RequestNotificationsCountUseCase;

import io.reactivex.disposables.CompositeDisposable;

import domain.profile.ProfileWithPeriodsUseCase;

import app.api.DownloadService;
import app.api.StringProvider;

import app.mvp.PresenterInjector;
import basepresenter.PresenterDependencyInjector;

import app.theme.ThemeSwitcher;
import prefs.PrefManager;
import app.errorhandling.ErrorHandler;
import app.navigation.Router;
import app.schedulers.SchedulerProvider;
import usecase.ObserveNotificationsUseCase;

/**
 * Dagger's Factory extends javax.inject.Provider, so this can be handed wherever a Provider of
 * MainPresenter is expected.
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
    public final Provider<LogoutUseCase> routerProvider;

    public final Provider<ProfileWithPeriodsUseCase> interactorProvider;

    public final Provider<CompositeDisposable> disposableProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<ErrorHandler> repositoryProvider;

    public final Provider<Router> sessionProvider;

    public final Provider<ObserveNotificationsUseCase> logProvider;

    public final Provider<StringProvider> messengerProvider;

    public final Provider<DownloadService> viewStateProvider;

    public final Provider<RequestNotificationsCountUseCase> eventBusProvider;

    public final Provider<ThemeSwitcher> analyticsProvider;

    public final Provider<PrefManager> settingsProvider;

    public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    /**
     * Takes the seven constructor dependencies first and the six member-injected ones after,
     * matching how get uses them; the differing field declaration order has no effect.
     */
    public MainPresenterFactory(Provider<LogoutUseCase> routerProvider, Provider<ProfileWithPeriodsUseCase> interactorProvider,
                                Provider<DownloadService> viewStateProvider, Provider<RequestNotificationsCountUseCase> eventBusProvider,
                                Provider<ThemeSwitcher> analyticsProvider, Provider<PrefManager> settingsProvider,
                                Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<CompositeDisposable> disposableProvider,
                                Provider<SchedulerProvider> schedulerProvider, Provider<ErrorHandler> repositoryProvider,
                                Provider<Router> sessionProvider, Provider<ObserveNotificationsUseCase> logProvider, Provider<StringProvider> messengerProvider) {
        this.routerProvider = routerProvider;
        this.interactorProvider = interactorProvider;
        this.viewStateProvider = viewStateProvider;
        this.eventBusProvider = eventBusProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.disposableProvider = disposableProvider;
        this.schedulerProvider = schedulerProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.logProvider = logProvider;
        this.messengerProvider = messengerProvider;
    }

    /**
     * Static counterpart of the constructor with the identical parameter order; it adds no checks
     * or caching, so each call returns a new factory.
     */
    public static MainPresenterFactory create(Provider<LogoutUseCase> routerProvider, Provider<ProfileWithPeriodsUseCase> interactorProvider,
                                              Provider<DownloadService> viewStateProvider, Provider<RequestNotificationsCountUseCase> eventBusProvider,
                                              Provider<ThemeSwitcher> analyticsProvider, Provider<PrefManager> settingsProvider,
                                              Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<CompositeDisposable> disposableProvider,
                                              Provider<SchedulerProvider> schedulerProvider, Provider<ErrorHandler> repositoryProvider,
                                              Provider<Router> sessionProvider, Provider<ObserveNotificationsUseCase> logProvider, Provider<StringProvider> messengerProvider) {
        return new MainPresenterFactory(routerProvider, interactorProvider, viewStateProvider, eventBusProvider, analyticsProvider, settingsProvider, remoteConfigProvider, disposableProvider,
                schedulerProvider, repositoryProvider, sessionProvider, logProvider, messengerProvider);
    }

    /**
     * Runs the constructor alone, without member injection, so a presenter made here has none of
     * the six later dependencies until the injector setters are called on it.
     */
    public static MainPresenter createPresenter(LogoutUseCase router, ProfileWithPeriodsUseCase interactor, DownloadService viewState, RequestNotificationsCountUseCase eventBus, ThemeSwitcher analytics, PrefManager settings, FirebaseRemoteConfig remoteConfig) {
        return new MainPresenter(router, interactor, viewState, eventBus, analytics, settings, remoteConfig);
    }

    @Override
    public MainPresenter get() {
        // Each provider is queried exactly once per get call, and the constructor runs before any
        // setter, so the presenter's constructor cannot use the disposables, schedulers, error
        // handler, router, tracker or string provider; those are only set afterwards.
        MainPresenter instance = createPresenter(routerProvider.get(), interactorProvider.get(), viewStateProvider.get(), eventBusProvider.get(), analyticsProvider.get(), settingsProvider.get(), remoteConfigProvider.get());
        // Each of these six calls sets one member; if any provider throws, get fails and no partly
        // built presenter is returned.
        PresenterInjector.injectDisposables(instance, this.disposableProvider.get());
        PresenterInjector.injectSchedulers(instance, this.schedulerProvider.get());
        PresenterInjector.injectErrorHandler(instance, this.repositoryProvider.get());
        PresenterDependencyInjector.injectRouter(instance, this.sessionProvider.get());
        PresenterDependencyInjector.injectTracker(instance, this.logProvider.get());
        PresenterDependencyInjector.injectStringProvider(instance, this.messengerProvider.get());
        return instance;
    }
}
