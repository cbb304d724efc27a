package com.tornetra.client.feature.splash.presenter;

import app.api.HistoryService;
import app.auth.CheckUserAuthorizedUseCase;
import app.common.RemoteConfigFetcher;
import app.config.ConfigProvider;
import app.navigation.AuthorizationScreen;
import app.navigation.ForwardRoute;
import app.navigation.Router;
import app.network.BaseUrlInterceptor;
import app.session.UserSession;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.tornetra.client.base.BasePresenter;
import com.tornetra.client.feature.splash.view.SplashView;

import io.reactivex.Completable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;

import moxy.InjectViewState;

/**
 * The app's first screen: it applies the remote config, then sends a user without a session to
 * log in, and a signed-in one, with the profile brought up to date, to the main screen.
 */
@InjectViewState
public final class SplashPresenter extends BasePresenter<SplashView> {
    public final Router router;
    public final CheckUserAuthorizedUseCase checkUserAuthorizedUseCase;
    public final HistoryService historyService;
    public final ConfigProvider configProvider;
    public final FirebaseRemoteConfig remoteConfig;
    public final UserSession userSession;
    public final BaseUrlInterceptor primaryApiKeyInteractor;
    public final BaseUrlInterceptor secondaryApiKeyInteractor;

    public SplashPresenter(Router router, CheckUserAuthorizedUseCase checkUserAuthorizedUseCase,
            HistoryService historyService, ConfigProvider configProvider, FirebaseRemoteConfig remoteConfig,
            UserSession userSession, BaseUrlInterceptor primaryApiKeyInteractor,
            BaseUrlInterceptor secondaryApiKeyInteractor) {
        this.router = router;
        this.checkUserAuthorizedUseCase = checkUserAuthorizedUseCase;
        this.historyService = historyService;
        this.configProvider = configProvider;
        this.remoteConfig = remoteConfig;
        this.userSession = userSession;
        this.primaryApiKeyInteractor = primaryApiKeyInteractor;
        this.secondaryApiKeyInteractor = secondaryApiKeyInteractor;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // A config that can't be fetched leaves the stored one in force.
        Completable start = RemoteConfigFetcher.INSTANCE.createFetchCompletable(configProvider, remoteConfig)
                .onErrorComplete()
                .andThen(checkUserAuthorizedUseCase.execute())
                .flatMapCompletable(authorized -> authorized ? refreshProfile() : Completable.complete())
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui());
        DisposableKt.addTo(SubscribersKt.subscribeBy(start,
                it -> {
                    getErrorHandler().handle(it);
                    return Unit.INSTANCE;
                },
                () -> {
                    openNextScreen();
                    return Unit.INSTANCE;
                }), getDisposables());
    }

    /** A profile that can't be loaded now is reported, and the cached one is shown. */
    private Completable refreshProfile() {
        return historyService.refreshProfile()
                .observeOn(getSchedulers().ui())
                .doOnError(getErrorHandler()::handle)
                .onErrorComplete();
    }

    private void openNextScreen() {
        if (userSession.isAuthorized()) {
            router.route(new ForwardRoute(null));
        } else {
            router.route(AuthorizationScreen.INSTANCE);
        }
    }
}
