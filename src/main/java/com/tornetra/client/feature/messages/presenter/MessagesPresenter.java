package com.tornetra.client.feature.messages.presenter;

import com.tornetra.client.base.BasePresenter;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import messagelist.MessagesView;

import moxy.InjectViewState;

import repository.MessagesRepository;
import repository.ReceiverCacheRepository;

import app.navigation.Router;

import usecase.ObserveMessageSendingUseCase;

@InjectViewState
public final class MessagesPresenter extends BasePresenter<MessagesView> {
    public final Router router;
    public final ReceiverCacheRepository receiverCacheRepository;
    public final MessagesRepository messagesRepository;
    public final ObserveMessageSendingUseCase observeMessageSendingUseCase;

    @Override
    public void onFirstViewAttach() {
        // Reload the messages once a sending state reports true.
        Observable observable = this.observeMessageSendingUseCase.execute(new ObserveMessageSendingUseCase.Params())
                .subscribeOn(this.getSchedulers().io())
                .observeOn(this.getSchedulers().ui())
                .filter(state -> isStateTrue((MessagesRepository.SendingState) state));

        // The subscription is added to the presenter's disposables so it ends with the presenter;
        // errors go to the shared handler.
        DisposableKt.addTo(SubscribersKt.subscribeBy$default(observable, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable it) {
                getErrorHandler().handle(it);
                return Unit.INSTANCE;
            }
        }, null, new Function1<MessagesRepository.SendingState, Unit>() {
            @Override
            public Unit invoke(MessagesRepository.SendingState state) {
                messagesRepository.refresh();
                getViewState().onMessageSent();
                return Unit.INSTANCE;
            }
        }, 2, null), getDisposables());
    }

    /**
     * A null state counts as false, so only a confirmed true state triggers refresh.
     */
    public static final boolean isStateTrue(MessagesRepository.SendingState it) {
        Boolean state = it.getState();
        return state != null ? state.booleanValue() : false;
    }

    /**
     * Navigates back only after the receiver cache has been cleared; if clearing fails the error
     * is reported and the screen stays.
     */
    public final void exit() {
        Completable completable = this.receiverCacheRepository.clear()
                .subscribeOn(this.getSchedulers().io())
                .observeOn(this.getSchedulers().ui());
        DisposableKt.addTo(SubscribersKt.subscribeBy(completable, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable it) {
                getErrorHandler().handle(it);
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                router.exit();
                return Unit.INSTANCE;
            }
        }), getDisposables());
    }

    public MessagesPresenter(Router router, ReceiverCacheRepository receiverCacheRepository, MessagesRepository messagesRepository, ObserveMessageSendingUseCase observeMessageSendingUseCase) {
        super();
        this.router = router;
        this.receiverCacheRepository = receiverCacheRepository;
        this.messagesRepository = messagesRepository;
        this.observeMessageSendingUseCase = observeMessageSendingUseCase;
    }
}
