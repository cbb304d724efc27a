/*
 * onFirstViewAttach loads the stored AuthSession once and fills the school and login fields.
 * authorize signs in with the typed fields, shows loading while the request runs, and on success
 * routes forward with ForwardRoute(null). Both chains subscribe on io, observe on ui and join the
 * presenter's disposables, and errors from either go to the error handler.
 */
package com.tornetra.client.feature.authorization.presenter;

import app.config.ConfigProvider;
import app.journal.model.AuthSession;
import app.navigation.ForwardRoute;
import app.navigation.Router;
import app.network.BaseUrlInterceptor;
import app.usecase.AuthorizeUserUseCase;
import app.usecase.GetAuthEntityUseCase;
import app.usecase.UpdatePersistAuthUseCase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.tornetra.client.base.BasePresenter;
import com.tornetra.client.feature.authorization.view.AuthorizationView;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;

import moxy.InjectViewState;

/**
 * The log-in screen: it shows the stored school and login, signs in with the password, and sends
 * the signed-in user on to the main screen; an error (a wrong password among them) is shown.
 */
@InjectViewState
public final class AuthorizationPresenter extends BasePresenter<AuthorizationView> {
    public final Router router;
    public final AuthorizeUserUseCase authorizeUserUseCase;
    public final GetAuthEntityUseCase getAuthEntityUseCase;
    public final ConfigProvider configProvider;
    public final FirebaseRemoteConfig remoteConfig;
    public final UpdatePersistAuthUseCase updatePersistAuthUseCase;
    public final BaseUrlInterceptor loginInterceptor;
    public final BaseUrlInterceptor profileInterceptor;

    public AuthorizationPresenter(Router router, AuthorizeUserUseCase authorizeUserUseCase,
            GetAuthEntityUseCase getAuthEntityUseCase, ConfigProvider configProvider,
            FirebaseRemoteConfig remoteConfig, UpdatePersistAuthUseCase updatePersistAuthUseCase,
            BaseUrlInterceptor loginInterceptor, BaseUrlInterceptor profileInterceptor) {
        this.router = router;
        this.authorizeUserUseCase = authorizeUserUseCase;
        this.getAuthEntityUseCase = getAuthEntityUseCase;
        this.configProvider = configProvider;
        this.remoteConfig = remoteConfig;
        this.updatePersistAuthUseCase = updatePersistAuthUseCase;
        this.loginInterceptor = loginInterceptor;
        this.profileInterceptor = profileInterceptor;
    }

    @Override
    public void onFirstViewAttach() {
        // BasePresenter's own first-attach work runs before the stored session is loaded.
        super.onFirstViewAttach();
        Single<AuthSession> authEntity = getAuthEntityUseCase.execute()
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui());
        // subscribeBy takes the error callback first and the success callback second; each returns
        // Unit.INSTANCE because these are Kotlin function types.
        DisposableKt.addTo(SubscribersKt.subscribeBy(authEntity,
                it -> {
                    getErrorHandler().handle(it);
                    return Unit.INSTANCE;
                },
                it -> {
                    getViewState().showAuthEntity(it.getSchool(), it.getUserName());
                    return Unit.INSTANCE;
                }), getDisposables());
    }

    public final void authorize(String school, String login, String password) {
        // The typed strings are passed as they are, with no trimming or empty check here.
        // doOnSubscribe shows loading, and doFinally hides it after completion, error or disposal
        // alike.
        Completable authorization = authorizeUserUseCase.execute(new AuthorizeUserUseCase.Params(school, login, password))
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(it -> getViewState().showLoading())
                .doFinally(() -> getViewState().hideLoading());
        DisposableKt.addTo(SubscribersKt.subscribeBy(authorization,
                it -> {
                    getErrorHandler().handle(it);
                    return Unit.INSTANCE;
                },
                () -> {
                    // Success only routes forward; nothing is shown on this screen.
                    router.route(new ForwardRoute(null));
                    return Unit.INSTANCE;
                }), getDisposables());
    }
}
