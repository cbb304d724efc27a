/*
 * Loads the marks for one period and pushes them to the marks page view. The fragment sets the
 * period name before Moxy first attaches a view, and that first attach triggers getMarks, which
 * swipe and retry also call. The use case result is mapped to view models, delivered on the ui
 * scheduler and framed by showLoading and hideLoading. A result can carry both marks and an
 * exception, so both are handled.
 */
package com.tornetra.client.feature.marksPage.presenter;

import com.tornetra.client.base.BasePresenter;

import app.journal.model.DataWithException;

import io.reactivex.Single;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.List;

import kotlin.Unit;

import app.diary.mapper.MarksViewMapper;

import marks.GetMarksUseCase;

import app.marks3.MarksPageView;

import moxy.InjectViewState;

@InjectViewState
public final class MarksPagePresenter extends BasePresenter<MarksPageView> {

    public final GetMarksUseCase getMarksUseCase;
    public final MarksViewMapper marksMapper;
    /**
     * Stays null if setPeriodName is never called, and getMarks then sends an empty string
     * instead.
     */
    public String periodName;

    public MarksPagePresenter(GetMarksUseCase getMarksUseCase, MarksViewMapper marksMapper) {
        super();

        this.getMarksUseCase = getMarksUseCase;
        this.marksMapper = marksMapper;
    }

    public final void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        getMarks();
    }

    /**
     * Each call builds and subscribes a new chain and adds it to getDisposables(); it does not
     * dispose requests started by earlier calls.
     */
    public final void getMarks() {
        Single<DataWithException> single = getMarksUseCase.execute(new GetMarksUseCase.Params(
                        periodName == null ? "" : periodName))
                .map(it -> mapMarks((DataWithException) it))
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(disposable -> getViewState().showLoading())
                .doFinally(() -> getViewState().hideLoading());

        DisposableKt.addTo(SubscribersKt.subscribeBy(single, it -> {
            // Reached when the use case or the mapper fails outright, and no marks are shown in
            // that case.
            getErrorHandler().handle((Throwable) it);
            return Unit.INSTANCE;
        }, result -> {
            getViewState().showLessonsMarks((List) result.getData());

            // The marks may come together with an error; show the marks and still report it
            Throwable error = result.getException();
            if (error != null) getErrorHandler().handle(error);
            return Unit.INSTANCE;
        }), getDisposables());
    }

    /**
     * Keeps the use case's exception next to the mapped list, so a partial result still reaches
     * the success branch with its error.
     */
    private DataWithException mapMarks(DataWithException it) {
        return new DataWithException(marksMapper.toMarkViewModels((List) it.getData()), it.getException());
    }

}
