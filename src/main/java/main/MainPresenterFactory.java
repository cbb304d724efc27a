package main;

import mainrouting.MainRouter;

import com.tornetra.client.feature.main.presenter.MainPresenter;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import factory.Factory;

import provider.Provider;

import common.EventBus;

import io.reactivex.disposables.b_2;

import domain.profile.ProfileWithPeriodsUseCase;

import app.api.DownloadService;
import app.api.StringProvider;

import presenters.BasePresenterInjector;
import presenters.PresenterInjector;

import app.theme.ThemeSwitcher;
import prefs.PrefManager;
import app.errorhandling.ErrorHandler;
import app.navigation.Router;
import app.schedulers.SchedulerProvider;
import common.Logger;

/**
 * Builds a MainPresenter from thirteen providers. Seven go to the constructor and six are set
 * afterwards through the injector helpers.
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
    public final Provider<MainRouter> routerProvider;

    public final Provider<ProfileWithPeriodsUseCase> interactorProvider;

    public final Provider<b_2> disposableProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<ErrorHandler> repositoryProvider;

    public final Provider<Router> sessionProvider;

    public final Provider<Logger> logProvider;

    public final Provider<StringProvider> messengerProvider;

    public final Provider<DownloadService> viewStateProvider;

    public final Provider<EventBus> eventBusProvider;

    public final Provider<ThemeSwitcher> analyticsProvider;

    public final Provider<PrefManager> settingsProvider;

    public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    /**
     * Parameter order differs from field declaration order; create and the constructor must stay
     * in the same order, because positional calls would silently mix up providers of the same
     * type.
     */
    public MainPresenterFactory(Provider<MainRouter> routerProvider, Provider<ProfileWithPeriodsUseCase> interactorProvider,
                                Provider<DownloadService> viewStateProvider, Provider<EventBus> eventBusProvider,
                                Provider<ThemeSwitcher> analyticsProvider, Provider<PrefManager> settingsProvider,
                                Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<b_2> disposableProvider,
                                Provider<SchedulerProvider> schedulerProvider, Provider<ErrorHandler> repositoryProvider,
                                Provider<Router> sessionProvider, Provider<Logger> logProvider, Provider<StringProvider> messengerProvider) {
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

    public static MainPresenterFactory create(Provider<MainRouter> routerProvider, Provider<ProfileWithPeriodsUseCase> interactorProvider,
                                              Provider<DownloadService> viewStateProvider, Provider<EventBus> eventBusProvider,
                                              Provider<ThemeSwitcher> analyticsProvider, Provider<PrefManager> settingsProvider,
                                              Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<b_2> disposableProvider,
                                              Provider<SchedulerProvider> schedulerProvider, Provider<ErrorHandler> repositoryProvider,
                                              Provider<Router> sessionProvider, Provider<Logger> logProvider, Provider<StringProvider> messengerProvider) {
        return new MainPresenterFactory(routerProvider, interactorProvider, viewStateProvider, eventBusProvider, analyticsProvider, settingsProvider, remoteConfigProvider, disposableProvider,
                schedulerProvider, repositoryProvider, sessionProvider, logProvider, messengerProvider);
    }

    /**
     * Takes only constructor dependencies; a presenter built here has no disposables, schedulers,
     * error handler, router, logger or string provider until the injectors are called.
     */
    public static MainPresenter createPresenter(MainRouter router, ProfileWithPeriodsUseCase interactor, DownloadService viewState, EventBus eventBus, ThemeSwitcher analytics, PrefManager settings, FirebaseRemoteConfig remoteConfig) {
        return new MainPresenter(router, interactor, viewState, eventBus, analytics, settings, remoteConfig);
    }

    @Override
    public MainPresenter get() {
        // Every get builds a new presenter and pulls a fresh value from each provider; any sharing
        // depends on the providers themselves.
        MainPresenter instance = createPresenter(routerProvider.get(), interactorProvider.get(), viewStateProvider.get(), eventBusProvider.get(), analyticsProvider.get(), settingsProvider.get(), remoteConfigProvider.get());
        // Field injection runs after construction, so these fields are still unset while the
        // constructor runs.
        BasePresenterInjector.injectDisposables(instance, this.disposableProvider.get());
        BasePresenterInjector.injectSchedulers(instance, this.schedulerProvider.get());
        BasePresenterInjector.injectErrorHandler(instance, this.repositoryProvider.get());
        // sessionProvider supplies the Router set by injectRouter, whatever the field name says.
        PresenterInjector.injectRouter(instance, this.sessionProvider.get());
        PresenterInjector.injectLogger(instance, this.logProvider.get());
        // messengerProvider supplies a StringProvider.
        PresenterInjector.injectMessenger(instance, this.messengerProvider.get());
        return instance;
    }
}
