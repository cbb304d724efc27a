/*
 * Loads the week's diary for the stored student each time loadDiary runs: on the first view attach
 * and whenever the view asks again. The raw data is mapped to diary rows on the io scheduler and
 * delivered on the UI scheduler, with the view's loading indicator around the request. A failed
 * load goes only to the error handler. A load that returns data together with an exception shows
 * the data first and then reports the exception.
 */
package com.tornetra.client.feature.diaryPage.presenter;

import app.api.ContentService;
import app.api.SettingsStorage;
import app.diary.mapper.DiaryItemMapper;
import app.journal.model.DataWithException;

import com.tornetra.client.base.BasePresenter;

import diary2.DiaryPageView;

import io.reactivex.Single;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.List;

import kotlin.Unit;

import moxy.InjectViewState;

/**
 * Presenter of one diary week page: the kept student's days of the week (getdiary, kept in the
 * diary table for an offline reopen) as diary rows. The week must be set before the first view
 * attach, which loads it.
 */
@InjectViewState
public final class DiaryPagePresenter extends BasePresenter<DiaryPageView> {
    public final ContentService diaryRepository;
    public final DiaryItemMapper diaryItemMapper;
    public final SettingsStorage localStateRepository;
    /**
     * Set by setDays from the fragment's arguments before the presenter is handed to Moxy, and
     * read again on every load, so a later setDays changes the week of the next load.
     */
    public String days;

    public DiaryPagePresenter(ContentService diaryRepository, DiaryItemMapper diaryItemMapper, SettingsStorage localStateRepository) {
        this.diaryRepository = diaryRepository;
        this.diaryItemMapper = diaryItemMapper;
        this.localStateRepository = localStateRepository;
    }

    public final void setDays(String days) {
        this.days = days;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadDiary();
    }

    public final void loadDiary() {
        // defer reads the student id and the week only when subscribed, which subscribeOn moves to
        // the io scheduler, so the repository call is not made on the calling thread; the map
        // keeps the exception beside the mapped rows.
        Single<DataWithException> single = Single.defer(() -> diaryRepository.getDiary(localStateRepository.getStudentId(), days == null ? "" : days))
                .map(it -> new DataWithException(diaryItemMapper.toDiaryItems((List) ((DataWithException) it).getData()), ((DataWithException) it).getException()))
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(disposable -> getViewState().showLoading())
                .doFinally(() -> getViewState().hideLoading());
        // The subscription joins getDisposables, so it is disposed together with the presenter's
        // other subscriptions.
        DisposableKt.addTo(SubscribersKt.subscribeBy(single, it -> {
            getErrorHandler().handle(it);
            return Unit.INSTANCE;
        }, result -> {
            getViewState().showDiary((List) result.getData());
            // Days kept from before come with the error that kept them from being refreshed.
            Throwable error = result.getException();
            if (error != null) getErrorHandler().handle(error);
            return Unit.INSTANCE;
        }), getDisposables());
    }
}
