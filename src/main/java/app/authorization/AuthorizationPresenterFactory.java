/*
 * Builds AuthorizationPresenter instances for a Dagger graph. It keeps eleven providers, and get
 * pulls one value from each. Eight of those values go to the presenter constructor through
 * createPresenter. The other three, a CompositeDisposable, a SchedulerProvider and an
 * ErrorHandler, are then set on the finished instance through PresenterInjector. The static create
 * and createPresenter let callers build the factory, or a presenter, without going through get.
 */
package app.authorization;

import app.usecase.AuthorizeUserUseCase;
import app.usecase.GetAuthEntityUseCase;
import app.usecase.UpdatePersistAuthUseCase;

import app.errorhandling.ErrorHandler;

import app.network.BaseUrlInterceptor;

import app.schedulers.SchedulerProvider;

import com.tornetra.client.feature.authorization.presenter.AuthorizationPresenter;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

import app.config.ConfigProvider;

import app.navigation.Router;

import app.mvp.PresenterInjector;

/**
 * Field order mirrors the constructor and create parameter order. The two BaseUrlInterceptor
 * providers share a type, so only their position tells loginInteractorProvider from
 * profileInteractorProvider.
 */
public final class AuthorizationPresenterFactory implements Factory<AuthorizationPresenter> {
    public final Provider<Router> apiProvider;
    public final Provider<AuthorizeUserUseCase> interactorProvider;
    public final Provider<GetAuthEntityUseCase> useCaseProvider;
    public final Provider<ConfigProvider> analyticsProvider;
    public final Provider<FirebaseRemoteConfig> remoteConfigProvider;
    public final Provider<UpdatePersistAuthUseCase> storageProvider;
    public final Provider<BaseUrlInterceptor> loginInteractorProvider;
    public final Provider<BaseUrlInterceptor> profileInteractorProvider;

    /**
     * These three providers feed member injection after construction, not the presenter
     * constructor.
     */
    public final Provider<CompositeDisposable> disposablesProvider;
    public final Provider<SchedulerProvider> routerProvider;
    public final Provider<ErrorHandler> errorHandlerProvider;

    public AuthorizationPresenterFactory(
            Provider<Router> apiProvider,
            Provider<AuthorizeUserUseCase> interactorProvider,
            Provider<GetAuthEntityUseCase> useCaseProvider,
            Provider<ConfigProvider> analyticsProvider,
            Provider<FirebaseRemoteConfig> remoteConfigProvider,
            Provider<UpdatePersistAuthUseCase> storageProvider,
            Provider<BaseUrlInterceptor> loginInteractorProvider,
            Provider<BaseUrlInterceptor> profileInteractorProvider,
            Provider<CompositeDisposable> disposablesProvider,
            Provider<SchedulerProvider> routerProvider,
            Provider<ErrorHandler> errorHandlerProvider
    ) {
        this.apiProvider = apiProvider;
        this.interactorProvider = interactorProvider;
        this.useCaseProvider = useCaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.storageProvider = storageProvider;
        this.loginInteractorProvider = loginInteractorProvider;
        this.profileInteractorProvider = profileInteractorProvider;
        this.disposablesProvider = disposablesProvider;
        this.routerProvider = routerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static AuthorizationPresenterFactory create(
            Provider<Router> apiProvider,
            Provider<AuthorizeUserUseCase> interactorProvider,
            Provider<GetAuthEntityUseCase> useCaseProvider,
            Provider<ConfigProvider> analyticsProvider,
            Provider<FirebaseRemoteConfig> remoteConfigProvider,
            Provider<UpdatePersistAuthUseCase> storageProvider,
            Provider<BaseUrlInterceptor> loginInteractorProvider,
            Provider<BaseUrlInterceptor> profileInteractorProvider,
            Provider<CompositeDisposable> disposablesProvider,
            Provider<SchedulerProvider> routerProvider,
            Provider<ErrorHandler> errorHandlerProvider
    ) {
        return new AuthorizationPresenterFactory(apiProvider, interactorProvider, useCaseProvider, analyticsProvider, remoteConfigProvider, storageProvider, loginInteractorProvider, profileInteractorProvider, disposablesProvider, routerProvider, errorHandlerProvider);
    }

    /**
     * Argument order must match the AuthorizationPresenter constructor. Both interceptor
     * parameters are BaseUrlInterceptor, so swapping them still compiles but passes the login
     * interceptor where the profile one is expected.
     */
    public static AuthorizationPresenter createPresenter(
            Router router,
            AuthorizeUserUseCase interactor,
            GetAuthEntityUseCase useCase,
            ConfigProvider analytics,
            FirebaseRemoteConfig remoteConfig,
            UpdatePersistAuthUseCase storage,
            BaseUrlInterceptor loginInterceptor,
            BaseUrlInterceptor profileInterceptor
    ) {
        return new AuthorizationPresenter(router, interactor, useCase, analytics, remoteConfig, storage, loginInterceptor, profileInterceptor);
    }

    @Override
    public AuthorizationPresenter get() {
        // Each call asks every provider once, so get builds a new presenter every time, though a
        // provider may itself hand back a shared object.
        AuthorizationPresenter instance = createPresenter(
                apiProvider.get(),
                interactorProvider.get(),
                useCaseProvider.get(),
                analyticsProvider.get(),
                remoteConfigProvider.get(),
                storageProvider.get(),
                loginInteractorProvider.get(),
                profileInteractorProvider.get()
        );
        // Member injection needs the constructed instance, so it runs after createPresenter. Code
        // inside the presenter constructor would not yet see the disposables, schedulers or error
        // handler.
        PresenterInjector.injectDisposables(instance, disposablesProvider.get());
        PresenterInjector.injectSchedulers(instance, routerProvider.get());
        PresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }
}
