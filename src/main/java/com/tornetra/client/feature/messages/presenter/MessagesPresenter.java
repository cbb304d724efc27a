/*
 * Presenter for the messages screen. When its first view attaches, it subscribes to a
 * sending-state stream. For each true value it resets the repository's sending state and calls the
 * view's onMessageSent. exit clears the receiver cache and only then leaves through the router,
 * while goToSendMessage opens the send screen directly. Both subscriptions do their work on the io
 * scheduler and deliver on the ui scheduler. Errors go to the error handler, and each subscription
 * is added to the presenter's disposables container.
 */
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

import app.api.BookmarkService;
import app.api.ReaderService;

import app.navigation.Router;
import app.navigation.SendMessageScreen;

import model.SendMessageType;

import app.message.usecase.ObserveFoldersUseCase;

@InjectViewState
public final class MessagesPresenter extends BasePresenter<MessagesView> {
    public final Router router;
    public final BookmarkService receiverCacheRepository;
    public final ReaderService messagesRepository;
    public final ObserveFoldersUseCase observeMessageSendingUseCase;

    @Override
    public void onFirstViewAttach() {
        // Reload the messages once a sending state reports true.
        Observable observable = this.observeMessageSendingUseCase.execute(new ObserveFoldersUseCase.Params())
                .subscribeOn(this.getSchedulers().io())
                .observeOn(this.getSchedulers().ui())
                .filter(state -> isStateTrue((ReaderService.TriState) state));

        // The handlers are given as onError, onComplete (which does nothing) and onNext, in that
        // order.
        DisposableKt.addTo(SubscribersKt.subscribeBy(observable, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable it) {
                getErrorHandler().handle(it);
                return Unit.INSTANCE;
            }
        }, () -> Unit.INSTANCE, new Function1<ReaderService.TriState, Unit>() {
            @Override
            public Unit invoke(ReaderService.TriState state) {
                messagesRepository.resetSendingState();
                getViewState().onMessageSent();
                return Unit.INSTANCE;
            }
        }), getDisposables());
    }

    /**
     * A null value counts as false: true gives true, while false and null give false.
     */
    public static final boolean isStateTrue(ReaderService.TriState it) {
        Boolean state = it.getValue();
        return state != null ? state.booleanValue() : false;
    }

    /**
     * The router exits only after the cache clear completes; if it fails, the error handler runs
     * and the screen stays open.
     */
    public final void exit() {
        Completable completable = this.receiverCacheRepository.clearCache()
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

    /** The write button: the send screen, for a new message. */
    public final void goToSendMessage() {
        router.navigateTo(new SendMessageScreen(SendMessageType.NewMessage.INSTANCE));
    }

    /**
     * All four collaborators are stored as given; none is checked for null.
     */
    public MessagesPresenter(Router router, BookmarkService receiverCacheRepository, ReaderService messagesRepository, ObserveFoldersUseCase observeMessageSendingUseCase) {
        super();
        this.router = router;
        this.receiverCacheRepository = receiverCacheRepository;
        this.messagesRepository = messagesRepository;
        this.observeMessageSendingUseCase = observeMessageSendingUseCase;
    }
}
