/*
 * Loads one message folder page by page and keeps the shown list in step with live changes. On
 * first attach it subscribes to message changes. For the OUTCOME folder it also subscribes to
 * sending status, and a True value there shows a success message and reloads. loadMessages calls
 * the use case with the folder, the current page from pageDelegate and the filter, then advances
 * the page on success. The mapped items go to pageDelegate, or straight to the view when the
 * result carries an exception. Changing the filter or reloading disposes the pending page request,
 * clears the view and resets paging before loading again.
 */
package com.tornetra.client.feature.messageList.presenter;

import com.tornetra.client.base.BasePresenter;

import app.journal.model.DataWithException;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.diary.mapper.ModelViewMapper;

import feature.messagelist.mvp.MessageListView;

import app.messages.ArticleModel;
import app.messages.MessageFolderType;

import app.message.usecase.MessagesPageUseCase;
import app.message.usecase.ObserveFoldersUseCase;
import app.message.usecase.ObserveMessagesByTypeUseCase;

import moxy.InjectViewState;

import app.navigation.MessageScreen;
import app.navigation.Router;

import views.PagingView;

import paging.PageDelegate;

import app.api.ReaderService;
import app.api.StringProvider;

import ru.smolensk.teacher.R;

import app.snackbar.MessageType;

import app.views.ArticleItem;

@InjectViewState
public final class MessageListPresenter extends BasePresenter<MessageListView> {

    public final Router router;
    public final MessageFolderType messagesType;
    public final MessagesPageUseCase getMessagesUseCase;
    public final ObserveMessagesByTypeUseCase observeMessageChangesUseCase;
    public final ObserveFoldersUseCase observeMessageSendingUseCase;
    public final PageDelegate pageDelegate;
    public final ModelViewMapper messageMapper;
    public final StringProvider resourceRepository;

    /**
     * Starts empty; setFilter ignores a value equal to the current one, so repeating the same
     * filter does not reload.
     */
    public String filter;

    /**
     * Holds only the latest page request. It is kept apart from the shared disposables so that
     * reload and onDestroy can cancel just this request.
     */
    public Disposable messagesDisposable;

    public MessageListPresenter(
            Router router,
            MessageFolderType messagesType,
            MessagesPageUseCase getMessagesUseCase,
            ObserveMessagesByTypeUseCase observeMessageChangesUseCase,
            ObserveFoldersUseCase observeMessageSendingUseCase,
            PageDelegate pageDelegate,
            ModelViewMapper messageMapper,
            StringProvider resourceRepository) {
        super();

        this.router = router;
        this.messagesType = messagesType;
        this.getMessagesUseCase = getMessagesUseCase;
        this.observeMessageChangesUseCase = observeMessageChangesUseCase;
        this.observeMessageSendingUseCase = observeMessageSendingUseCase;
        this.pageDelegate = pageDelegate;
        this.messageMapper = messageMapper;
        this.resourceRepository = resourceRepository;

        filter = "";
    }

    @Override
    public void attachView(MessageListView view) {
        super.attachView(view);

        // Runs on every attach, not only the first, so pageDelegate is bound again to the view
        // state each time.
        pageDelegate.bindView((PagingView) getViewState());
    }

    public final void setFilter(String filter) {
        // Intrinsics.areEqual also treats two nulls as equal, so the comparison is null-tolerant.
        if (Intrinsics.areEqual(this.filter, filter)) return;

        this.filter = filter;
        reload();
    }

    public final void reload() {
        // Disposing first keeps a late result for the old filter or page from arriving after
        // clearData.
        if (messagesDisposable != null) messagesDisposable.dispose();
        getViewState().clearData();
        // Resetting before loadMessages makes the new request read the reset page number instead
        // of the old one.
        pageDelegate.reset();
        loadMessages();
    }

    public final void openMessage(ArticleItem message) {
        Intrinsics.checkNotNullParameter(message, "message");
        router.navigateTo(new MessageScreen(message.getMessageId(), messagesType));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (messagesDisposable != null) {
            messagesDisposable.dispose();
        }
    }

    @Override // com.tornetra.client.base.BasePresenter, moxy.MvpPresenter
    public void onFirstViewAttach() {
        super.onFirstViewAttach();

        observeMessageChanges();
        // Only the outgoing folder watches sending status.
        if (messagesType == MessageFolderType.OUTCOME) {
            observeMessageSending();
        }
    }

    public final void loadMessages() {
        // doOnSuccess advances the page before mapping, so the page moves on even when the result
        // carries an exception.
        Single<DataWithException> single = getMessagesUseCase.execute(new MessagesPageUseCase.Params(messagesType, false,
                        200, pageDelegate.getPage(), filter))
                .doOnSuccess(result -> pageDelegate.nextPage())
                .map(it -> mapMessages((DataWithException) it))
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(disposable -> getViewState().showLoading())
                .doFinally(() -> getViewState().hideLoading());

        messagesDisposable =  SubscribersKt.subscribeBy(single, it -> {
            getErrorHandler().handle((Throwable) it);
            return Unit.INSTANCE;
        }, result -> {
            // With an exception, the items go straight to addData and bypass
            // pageDelegate.onDataLoaded; the error is reported afterwards.
            Throwable error = result.getException();
            if (error != null) {
                // Show what was loaded despite the error, then report it
                getViewState().addData((List) result.getData());
                getErrorHandler().handle(error);
            } else {
                pageDelegate.onDataLoaded((List) result.getData());
            }
            return Unit.INSTANCE;
        });
    }

    private DataWithException mapMessages(DataWithException it) {
        return new DataWithException(messageMapper.mapModels((List<ArticleModel>)it.getData()), it.getException());
    }

    /**
     * Each emitted model is mapped on its own and inserted into or updated in the view,
     * independently of paging and of the filter.
     */
    public final void observeMessageChanges() {
        Observable<ArticleItem> observable = observeMessageChangesUseCase.execute(new ObserveMessagesByTypeUseCase.Params(messagesType))
                .map(it -> messageMapper.mapModel((ArticleModel)it))
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui());

        // This subscription lives in the shared disposables, so reload does not touch it.
        DisposableKt.addTo(SubscribersKt.subscribeBy(observable, it -> {
            getErrorHandler().handle(it);
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE, it -> {
            getViewState().insertOrUpdateMessage(it);
            return Unit.INSTANCE;
        }), getDisposables());
    }

    public final void observeMessageSending() {
        Observable<ReaderService.TriState> observable = observeMessageSendingUseCase.execute(new ObserveFoldersUseCase.Params())
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui());

        DisposableKt.addTo(SubscribersKt.subscribeBy(observable, it -> {
            getErrorHandler().handle(it);
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE, it -> {
            // Only TriState.True acts here; every other state is ignored.
            if (it == ReaderService.TriState.True) {
                getViewState().showMessage(MessageType.SUCCESS,
                        resourceRepository.getString(R.string.successful_sending_message));
                // Reloads from the reset page after the success message, so the list is fetched
                // again with the current filter.
                reload();
            }
            return Unit.INSTANCE;
        }), getDisposables());
    }

}
