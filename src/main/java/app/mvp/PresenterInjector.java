/*
 * Static setters that write a BasePresenter's disposables, schedulers and error handler straight
 * into its fields once the graph has built it. Each call replaces the field with the value given,
 * null included, so calling one twice leaves the last value.
 */
package app.mvp;

import app.errorhandling.ErrorHandler;
import app.schedulers.SchedulerProvider;

import com.tornetra.client.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Sets the fields that every presenter takes from the graph after it is built.
 */
public final class PresenterInjector {
    public static void injectDisposables(BasePresenter<?> instance, CompositeDisposable disposables) {
        instance.disposables = disposables;
    }

    public static void injectSchedulers(BasePresenter<?> instance, SchedulerProvider schedulers) {
        instance.schedulers = schedulers;
    }

    public static void injectErrorHandler(BasePresenter<?> instance, ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
