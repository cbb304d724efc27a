/*
 * Moxy presenter base holding the injected schedulers, error handler and subscriptions. Attaching
 * a view points the error handler at the view state, and destroying the presenter disposes every
 * subscription; each getter throws if injection has not set its field.
 */
package com.tornetra.client.base;

import app.base.ErrorView;
import app.errorhandling.ErrorHandler;
import app.schedulers.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import moxy.MvpPresenter;
import moxy.MvpView;

/**
 * Base of the presenters: the schedulers, the error handler that shows errors on the attached
 * view, and the subscriptions, which are disposed with the presenter.
 */
public abstract class BasePresenter<View extends MvpView> extends MvpPresenter<View> {

    @Inject public SchedulerProvider schedulers;
    @Inject public ErrorHandler errorHandler;
    @Inject public CompositeDisposable disposables;

    @Override
    public void attachView(View view) {
        super.attachView(view);
        // Errors go to the view state, which hands them on to the views attached now or later.
        if (getViewState() instanceof ErrorView) {
            // This runs on every attachView, so the handler is pointed again at the same view
            // state each time.
            getErrorHandler().attachView((ErrorView) getViewState());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dispose, not clear: afterwards the container also disposes anything added to it, so no
        // subscription outlives the presenter.
        getDisposables().dispose();
    }

    public final SchedulerProvider getSchedulers() {
        SchedulerProvider schedulers = this.schedulers;
        if (schedulers != null) {
            return schedulers;
        }
        // Throws UninitializedPropertyAccessException naming the field; the return after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("schedulers");
        return null;
    }

    public final SchedulerProvider getScheduler() {
        // Another name for getSchedulers, with the same check.
        return getSchedulers();
    }

    public final ErrorHandler getErrorHandler() {
        ErrorHandler errorHandler = this.errorHandler;
        if (errorHandler != null) {
            return errorHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
        return null;
    }

    public final CompositeDisposable getDisposables() {
        CompositeDisposable disposables = this.disposables;
        if (disposables != null) {
            return disposables;
        }
        Intrinsics.throwUninitializedPropertyAccessException("disposables");
        return null;
    }
}
