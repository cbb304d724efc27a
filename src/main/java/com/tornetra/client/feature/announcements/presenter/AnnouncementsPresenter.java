/*
 * Loads announcements page by page into the view and also streams single-announcement changes into
 * it. loadAnnouncements asks the use case for the page that pageDelegate holds, advances that page
 * on success, maps entities to view models, and hands the list to pageDelegate, which attachView
 * bound to the view state. reload cancels the load in flight, clears the list and resets paging
 * before loading again. The change stream is kept in the base presenter's disposables, while the
 * page load is held in loadDisposable so reload and onDestroy can cancel it on its own.
 */
package com.tornetra.client.feature.announcements.presenter;

import views.PagingView;

import com.tornetra.client.base.BasePresenter;

import kotlin.Unit;

import paging.PageDelegate;

import h5.AnnouncementsView;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.List;

import moxy.InjectViewState;

import app.diary.mapper.MessageViewMapper;

import model.Announcement;

import app.journal.model.AnnouncementEntity;
import app.journal.model.DataWithException;

import app.navigation.AnnouncementScreen;
import app.navigation.Router;

import usecase.GetAnnouncementsUseCase;
import usecase.ObserveAnnouncementChangesUseCase;

@InjectViewState
public final class AnnouncementsPresenter extends BasePresenter<AnnouncementsView> {
    /**
     * Subscription of the latest page load, null until the first load; it is kept apart from
     * getDisposables so it can be cancelled without touching the change stream.
     */
    public Disposable loadDisposable;
    public final Router router;
    public final GetAnnouncementsUseCase getAnnouncementsUseCase;
    public final PageDelegate pageDelegate;
    public final MessageViewMapper announcementMapper;
    public final ObserveAnnouncementChangesUseCase observeAnnouncementChangesUseCase;

    public AnnouncementsPresenter(Router router, GetAnnouncementsUseCase getAnnouncementsUseCase,
            PageDelegate pageDelegate, MessageViewMapper announcementMapper,
            ObserveAnnouncementChangesUseCase observeAnnouncementChangesUseCase) {
        super();
        this.router = router;
        this.getAnnouncementsUseCase = getAnnouncementsUseCase;
        this.pageDelegate = pageDelegate;
        this.announcementMapper = announcementMapper;
        this.observeAnnouncementChangesUseCase = observeAnnouncementChangesUseCase;
    }

    @Override
    public void attachView(AnnouncementsView view) {
        super.attachView(view);
        // Hands the view state to pageDelegate as a PagingView on every attach; the cast requires
        // the view state to implement PagingView, otherwise a ClassCastException is thrown here.
        pageDelegate.bindView((PagingView) getViewState());
    }

    /**
     * Only the id crosses to the next screen, not the announcement object itself.
     */
    public final void openAnnouncement(Announcement announcement) {
        router.navigateTo(
            new AnnouncementScreen(announcement.getId())
        );
    }

    /**
     * The page counter advances in doOnSuccess before mapping, so the next call asks for the
     * following page, e.g. page 1 succeeds and the counter moves to 2. showLoading runs when
     * subscribeBy subscribes, and hideLoading runs after either success or error.
     */
    public final void loadAnnouncements() {
        // 200 items per page
        Single<DataWithException<List<Announcement>>> single = getAnnouncementsUseCase
            .invoke(new GetAnnouncementsUseCase.Params(200, pageDelegate.getPage()))
            .doOnSuccess(data -> refreshPages(data))
            .map(data -> mapPage(data))
            .observeOn(getSchedulers().ui())
            .doOnSubscribe(disposable -> getViewState().showLoading())
            .doFinally(() -> getViewState().hideLoading());
        // A failed stream goes to the error handler only; a successful result may still carry an
        // exception next to its data.
        loadDisposable = SubscribersKt.subscribeBy(
            single,
            throwable -> {
                getErrorHandler().handle(throwable);
                return Unit.INSTANCE;
            },
            data -> {
                // Data is delivered before the carried exception is handled, so a partial list
                // still reaches the view.
                pageDelegate.onDataLoaded(data.getData());
                Throwable exception = data.getException();
                if (exception != null) {
                    getErrorHandler().handle(exception);
                }
                return Unit.INSTANCE;
            }
        );
    }

    /**
     * Ignores the data and only moves the page counter on; since it runs in doOnSuccess, a
     * response that carries an exception also advances the page.
     */
    private void refreshPages(DataWithException<List<AnnouncementEntity>> data) {
        pageDelegate.nextPage();
    }

    /**
     * Keeps the exception beside the mapped list so the subscriber can show the data and report
     * the error together.
     */
    private DataWithException<List<Announcement>> mapPage(
        DataWithException<List<AnnouncementEntity>> data
    ) {
        return new DataWithException<>(announcementMapper.toViewModels(data.getData()), data.getException());
    }

    /**
     * Subscribes to announcement changes on the io scheduler, maps each entity to a view model and
     * adds it to the view on the ui scheduler; the subscription joins the base disposables and
     * sets up the same stream as onFirstViewAttach.
     */
    public final void observeChanges() {
        Observable<Announcement> changes = observeAnnouncementChangesUseCase
            .invoke(new ObserveAnnouncementChangesUseCase.Params())
            .map(entity -> announcementMapper.toViewModel(entity))
            .subscribeOn(getSchedulers().io())
            .observeOn(getSchedulers().ui());
        DisposableKt.addTo(
            SubscribersKt.subscribeBy(
                changes,
                throwable -> {
                    getErrorHandler().handle(throwable);
                    return Unit.INSTANCE;
                },
                () -> Unit.INSTANCE,
                announcement -> {
                    getViewState().addAnnouncement(announcement);
                    return Unit.INSTANCE;
                }
            ),
            getDisposables()
        );
    }

    /**
     * Disposing first keeps a pending result from landing in the cleared list; resetting paging
     * after clearing makes the new load start from the first page again.
     */
    public final void reload() {
        Disposable loadDisposable = this.loadDisposable;
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        getViewState().clearAdapter();
        pageDelegate.reset();
        loadAnnouncements();
    }

    /**
     * The page load is not among getDisposables, so it has to be disposed here separately after
     * the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Disposable loadDisposable = this.loadDisposable;
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
    }

    /**
     * Runs when the first view attaches, so each change that arrives later is added to the list on
     * the ui scheduler.
     */
    @Override
    public void onFirstViewAttach() {
        Observable<Announcement> changes = observeAnnouncementChangesUseCase
            .invoke(new ObserveAnnouncementChangesUseCase.Params())
            .map(entity -> announcementMapper.toViewModel(entity))
            .subscribeOn(getSchedulers().io())
            .observeOn(getSchedulers().ui());
        DisposableKt.addTo(
            SubscribersKt.subscribeBy(
                changes,
                throwable -> {
                    getErrorHandler().handle(throwable);
                    return Unit.INSTANCE;
                },
                () -> Unit.INSTANCE,
                announcement -> {
                    getViewState().addAnnouncement(announcement);
                    return Unit.INSTANCE;
                }
            ),
            getDisposables()
        );
    }
}
