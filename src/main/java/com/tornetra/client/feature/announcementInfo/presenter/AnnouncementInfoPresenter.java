/*
 * Loads one announcement by its id and pushes it to the view state, and turns exit and link
 * requests into router commands. loadAnnouncement runs the use case on the io scheduler, maps the
 * result with the message mapper and delivers it on the main scheduler. The loading indicator is
 * shown on subscribe and hidden when the stream ends. A failed Single goes to the error handler,
 * while a successful one that also carries an exception shows the data and then reports the
 * exception. The subscription is added to the presenter's disposables container.
 */
package com.tornetra.client.feature.announcementInfo.presenter;

import app.announcement.AnnouncementInfoView;
import app.api.UserService;
import app.diary.mapper.MessageViewMapper;
import app.journal.model.DataWithException;
import model.Announcement;
import app.navigation.OpenLinkAction;
import usecase.GetAnnouncementInfoUseCase;

import com.tornetra.client.base.BaseNotificationPresenter;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import moxy.InjectViewState;

import org.jetbrains.annotations.NotNull;

@InjectViewState
public final class AnnouncementInfoPresenter extends BaseNotificationPresenter<AnnouncementInfoView> {

    public final String announcementId;
    public final GetAnnouncementInfoUseCase getAnnouncementInfoUseCase;
    public final UserService announcementRepository;
    public final MessageViewMapper announcementMapper;

    public AnnouncementInfoPresenter(
            @NotNull String announcementId,
            @NotNull GetAnnouncementInfoUseCase getAnnouncementInfoUseCase,
            @NotNull UserService announcementRepository,
            @NotNull MessageViewMapper announcementMapper
    ) {
        this.announcementId = announcementId;
        this.getAnnouncementInfoUseCase = getAnnouncementInfoUseCase;
        this.announcementRepository = announcementRepository;
        this.announcementMapper = announcementMapper;
    }

    @Override
    public void onFirstViewAttach() {
        loadAnnouncement();
    }

    public final void exit() {
        getRouter().exit();
    }

    public final void loadAnnouncement() {
        Single<DataWithException<Announcement>> single = getAnnouncementInfoUseCase.execute(new GetAnnouncementInfoUseCase.Params(announcementId))
                .map(it -> new DataWithException<>(announcementMapper.toViewModel(it.getData()), it.getException()))
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().main())
                .doOnSubscribe(it -> getViewState().showLoading())
                .doFinally(() -> getViewState().hideLoading());
        Disposable subscribe = SubscribersKt.subscribeBy(
                single,
                it -> {
                    getErrorHandler().handle(it);
                    return Unit.INSTANCE;
                },
                result -> {
                    getViewState().showInfo(result.getData());
                    // The announcement is still shown when loading also reported an error
                    if (result.getException() != null)
                        getErrorHandler().handle(result.getException());
                    return Unit.INSTANCE;
                }
        );
        DisposableKt.addTo(subscribe, getDisposables());
    }

    /**
     * Called for links tapped in the activity's web view and for links picked in the file dialog;
     * each one becomes an OpenLinkAction for the router.
     */
    public final void openLink(@NotNull String link) {
        Intrinsics.checkNotNullParameter(link, "link");

        getRouter().navigateTo(new OpenLinkAction(link));
    }
}
