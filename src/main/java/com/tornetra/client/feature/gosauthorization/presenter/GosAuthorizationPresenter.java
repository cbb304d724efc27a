/*
 * Runs the Gos sign-in step for a page URL and moves the app forward when it succeeds. authorize
 * passes the URL to AuthorizeByGosUseCase and subscribes on the io scheduler. Results come back on
 * the ui scheduler, where any error goes to the shared error handler and completion navigates to a
 * ForwardRoute. The subscription joins getDisposables() from BasePresenter.
 */
package com.tornetra.client.feature.gosauthorization.presenter;

import authview.GosAuthorizationView;

import com.tornetra.client.base.BasePresenter;

import io.reactivex.Completable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import moxy.InjectViewState;

import app.navigation.ForwardRoute;
import app.navigation.Router;

import usecase.AuthorizeByGosUseCase;

@InjectViewState
public final class GosAuthorizationPresenter extends BasePresenter<GosAuthorizationView> {

    public final Router router;

    public final AuthorizeByGosUseCase authorizeUseByGosUseCase;

    public GosAuthorizationPresenter(
            Router router,
            AuthorizeByGosUseCase authorizeUseByGosUseCase
    ) {
        this.router = router;
        this.authorizeUseByGosUseCase = authorizeUseByGosUseCase;
    }

    public final void authorize(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // The use case runs off the main thread, while the callbacks below run on the UI thread
        // where router and error handler are used.
        Completable completable = authorizeUseByGosUseCase.execute(new AuthorizeByGosUseCase.AuthorizeParams(url))
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui());
        // Errors are handed to getErrorHandler() and not rethrown, and the view is not told
        // anything here; a failed call simply leaves the user on the current page.
        DisposableKt.addTo(SubscribersKt.subscribeBy(completable,
                it -> {
                    Intrinsics.checkNotNullParameter(it, "it");
                    getErrorHandler().handle(it);
                    return Unit.INSTANCE;
                },
                () -> {
                    router.navigateTo(new ForwardRoute(null, 1, null));
                    return Unit.INSTANCE;
                }), getDisposables());
    }
}
