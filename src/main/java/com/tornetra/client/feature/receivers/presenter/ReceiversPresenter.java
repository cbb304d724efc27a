/*
 * Drives the receiver picker. On the first view attach, loadGroups fetches the receiver groups,
 * maps each one with its position and stores them in receiverCache. It then replaces the data with
 * the saved users from BookmarkService and has them marked against the cached groups, all on the
 * io scheduler while a loading indicator shows. dataLoaded keeps searchUsers inactive until that
 * chain succeeds. updateUserSelection changes the list items and receiverCache together, and
 * saveSelectedUsers stores the users collected from the cache, then on success sends
 * SUBMIT_RECEIVER_USER through the router and exits.
 */
package com.tornetra.client.feature.receivers.presenter;

import app.api.BookmarkService;

import com.tornetra.client.base.BaseNotificationPresenter;

import app.groups.GroupSearch;
import app.groups.GroupSelectionState;
import app.groups.GroupUsers;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.journal.model.DataWithException;
import app.journal.model.UserGroupEntity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.diary.mapper.GroupViewMapper;
import app.diary.mapper.UserViewMapper;

import model.AppComponent;
import model.ListItem;
import app.views.User;

import moxy.InjectViewState;

import receivers.ReceiversView;

import usecase.GetReceiverGroupsUseCase;

/**
 * Loads receiver groups and saved users, keeps selections in GroupSelectionState, and saves
 * the chosen users.
 */
@InjectViewState
public final class ReceiversPresenter extends BaseNotificationPresenter<ReceiversView> {
    /**
     * Supplies the saved users during loading and persists the selection in saveSelectedUsers.
     */
    public final BookmarkService repository;
    public final GetReceiverGroupsUseCase receiverGroupsUseCase;
    public final GroupSearch searchUserDelegate;
    public final GroupViewMapper groupMapper;
    public final UserViewMapper userMapper;
    public final GroupUsers findSelectedUsersDelegate;
    /**
     * Shared state read by search, marking and saving, and written by cacheGroups and
     * updateUserSelection.
     */
    public final GroupSelectionState receiverCache;

    /**
     * Set only after every step of the load chain succeeds, and nothing in this class sets it back
     * to false.
     */
    public boolean dataLoaded;

    public ReceiversPresenter(GetReceiverGroupsUseCase getReceiverGroupsUseCase, GroupViewMapper groupViewMapper, BookmarkService bookmarkService, GroupUsers groupUsers, UserViewMapper userViewMapper, GroupSelectionState groupSelectionState, GroupSearch groupSearch) {
        Intrinsics.checkNotNullParameter(getReceiverGroupsUseCase, "getReceiverGroupsUseCase");
        Intrinsics.checkNotNullParameter(groupViewMapper, "mapperGroup");
        Intrinsics.checkNotNullParameter(bookmarkService, "repository");
        Intrinsics.checkNotNullParameter(groupUsers, "findSelectedUsersInGroupDelegate");
        Intrinsics.checkNotNullParameter(userViewMapper, "userMapper");
        Intrinsics.checkNotNullParameter(groupSelectionState, "cacheReceiver");
        Intrinsics.checkNotNullParameter(groupSearch, "searchUserDelegate");
        this.receiverGroupsUseCase = getReceiverGroupsUseCase;
        this.groupMapper = groupViewMapper;
        this.repository = bookmarkService;
        this.findSelectedUsersDelegate = groupUsers;
        this.userMapper = userViewMapper;
        this.receiverCache = groupSelectionState;
        this.searchUserDelegate = groupSearch;
    }

    /**
     * Runs from doFinally, so the loading indicator hides on success, on error and on dispose
     * alike.
     */
    public static final void onLoadingFinished(ReceiversPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.getViewState().hideLoading();
    }

    /**
     * Maps each group with its zero-based position, so three groups get 0, 1 and 2. The capacity
     * hint falls back to 10 when the data is not a Collection, and the use case's exception is
     * carried over unchanged.
     */
    public static final DataWithException mapGroups(ReceiversPresenter presenter, DataWithException it) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        Iterable iterable = (Iterable) it.getData();
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int index = 0;
        for (Object item : iterable) {
            int next = index + 1;
            // A negative index means the int counter wrapped past Integer.MAX_VALUE items.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            UserGroupEntity group = (UserGroupEntity) item;
            collection.add(presenter.groupMapper.mapGroup(group, index));
            index = next;
        }
        Throwable exception = it.getException();
        return new DataWithException(collection, exception);
    }

    /**
     * Runs as a side effect before loadUsers, so receiverCache already holds the groups when
     * markSelectedUsers reads them.
     */
    public static final void cacheGroups(ReceiversPresenter presenter, DataWithException result) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.receiverCache.setGroups((List) result.getData());
    }

    /**
     * Replaces the group list with the saved users while keeping the earlier exception, so a
     * partial failure is still reported with the data.
     */
    public static final SingleSource loadUsers(ReceiversPresenter presenter, DataWithException it) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return presenter.repository.getUsers().map(users -> withUsers(it, (List) users));
    }

    /**
     * The captured earlier result is used only for its exception; its group data is dropped.
     */
    public static final DataWithException withUsers(DataWithException source, List users) {
        Intrinsics.checkNotNullParameter(source, "$it");
        Intrinsics.checkNotNullParameter(users, "users");
        return new DataWithException(users, source.getException());
    }

    /**
     * Maps the raw users to view users, then hands them with the cached groups to markCachedUsers.
     * The exception is again carried through unchanged.
     */
    public static final DataWithException markSelectedUsers(ReceiversPresenter presenter, DataWithException it) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        GroupUsers groupUsers = presenter.findSelectedUsersDelegate;
        UserViewMapper userViewMapper = presenter.userMapper;
        Object data = it.getData();
        Intrinsics.checkNotNullExpressionValue(data, "it.data");
        List list = groupUsers.markCachedUsers(userViewMapper.mapUsers((List) data), presenter.receiverCache.getGroups());
        Throwable exception = it.getException();
        return new DataWithException(list, exception);
    }

    /**
     * Reached only after every earlier step has succeeded, just before the result reaches the UI
     * scheduler.
     */
    public static final void markLoaded(ReceiversPresenter presenter, DataWithException result) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.dataLoaded = true;
    }

    /**
     * Called from doOnSubscribe when the load is subscribed, before any work runs on the io
     * scheduler.
     */
    public static final void onLoadingStarted(ReceiversPresenter presenter, Disposable disposable) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.getViewState().showLoading();
    }

    public final void searchUsers(String search) {
        Intrinsics.checkNotNullParameter(search, "search");
        // Searching needs the groups from the first load
        if (!dataLoaded) {
            return;
        }
        // Each call starts its own subscription on the io scheduler and delivers on the UI
        // scheduler; earlier searches keep running and report through SearchResultHandler as they
        // finish.
        Single single = searchUserDelegate.searchGroups(search, receiverCache.getGroups()).subscribeOn(getSchedulers().io()).observeOn(getSchedulers().ui());
        Intrinsics.checkNotNullExpressionValue(single, "searchUserDelegate.searc…bserveOn(schedulers.ui())");
        DisposableKt.addTo(SubscribersKt.subscribeBy(single, new ErrorHandler(), new SearchResultHandler()), getDisposables());
    }

    public final void saveSelectedUsers() {
        BookmarkService repository = this.repository;
        // The users to save are collected from the cached groups, so they reflect the selections
        // recorded by updateUserSelection.
        Iterable iterable = findSelectedUsersDelegate.collectUsers(receiverCache.getGroups());
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (User user : (Iterable<User>) iterable) {
            list.add(userMapper.toUserData(user));
        }
        Completable completable = repository.saveUsers(list).subscribeOn(getSchedulers().io()).observeOn(getSchedulers().ui());
        Intrinsics.checkNotNullExpressionValue(completable, "repository.onCacheUser(\n…bserveOn(schedulers.ui())");
        // On completion, SubmitHandler sends the result and leaves the screen; on error, the
        // screen stays and ErrorHandler reports the failure.
        DisposableKt.addTo(SubscribersKt.subscribeBy(completable, new ErrorHandler(), new SubmitHandler()), getDisposables());
    }

    /**
     * Walks every item: only items whose id matches get the new flag, but updateItem is sent for
     * every index, so a 5-item list sends 5 updates. The cache is updated even if no item matched.
     */
    public final void updateUserSelection(String id, boolean selected, List<ListItem> listAdapter) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(listAdapter, "listAdapter");
        int index = 0;
        for (Object item : listAdapter) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ListItem listItem = (ListItem) item;
            if (Intrinsics.areEqual(listItem.getId(), id)) {
                listItem.setSelected(selected);
            }
            getViewState().updateItem(index, listItem);
            index = next;
        }
        receiverCache.setUserSelected(id, selected);
    }

    public final void loadGroups() {
        // Order matters: groups are cached before loadUsers and markSelectedUsers run, and
        // markLoaded runs only after all of them succeed. A failure at any step skips the rest and
        // goes to ErrorHandler instead of ResultHandler.
        Single single = receiverGroupsUseCase.execute(new GetReceiverGroupsUseCase.Params())
                .map(result -> mapGroups(this, (DataWithException) result))
                .doOnSuccess(result -> cacheGroups(this, (DataWithException) result))
                .flatMap(result -> loadUsers(this, (DataWithException) result))
                .map(result -> markSelectedUsers(this, (DataWithException) result))
                .doOnSuccess(result -> markLoaded(this, (DataWithException) result))
                .subscribeOn(getSchedulers().io()).observeOn(getSchedulers().ui())
                .doOnSubscribe(disposable -> onLoadingStarted(this, (Disposable) disposable))
                .doFinally(() -> onLoadingFinished(this));
        Intrinsics.checkNotNullExpressionValue(single, "getReceiverGroupsUseCase…viewState.hideLoading() }");
        Disposable disposable = SubscribersKt.subscribeBy(single, new ErrorHandler(), new ResultHandler());
        getDisposables().add(disposable);
    }

    @Override
    public void onFirstViewAttach() {
        // Moxy calls this once per presenter, so reattaching a view does not start another load.
        loadGroups();
    }

    // Shows the loaded receivers and reports an error that came along with the data
    private final class ResultHandler extends Lambda implements Function1 {
        public ResultHandler() {
            super(1);
        }

        /**
         * The view gets the data first and then the exception is reported, so partial results stay
         * visible next to the error.
         */
        public final void showResult(DataWithException result) {
            getViewState().displayReceivers((List) result.getData());
            Throwable exception = result.getException();
            if (exception != null) {
                getErrorHandler().handle(exception);
            }
        }

        @Override
        public Object invoke(Object result) {
            showResult((DataWithException) result);
            return Unit.INSTANCE;
        }
    }

    private final class SearchResultHandler extends Lambda implements Function1 {
        public SearchResultHandler() {
            super(1);
        }

        /**
         * Shows search results through the same displayReceivers call as a full load, replacing
         * the list on screen.
         */
        public final void showUsers(List list) {
            ReceiversView viewState = getViewState();
            Intrinsics.checkNotNullExpressionValue(list, "it");
            viewState.displayReceivers(list);
        }

        @Override
        public Object invoke(Object list) {
            showUsers((List) list);
            return Unit.INSTANCE;
        }
    }

    private final class SubmitHandler extends Lambda implements Function0 {
        public SubmitHandler() {
            super(0);
        }

        /**
         * The result is sent first and the screen exits afterwards, with an AppComponent as the
         * payload.
         */
        public final void submit() {
            getRouter().sendResult("SUBMIT_RECEIVER_USER", new AppComponent());
            getRouter().exit();
        }

        @Override
        public Object invoke() {
            submit();
            return Unit.INSTANCE;
        }
    }

    private final class ErrorHandler extends Lambda implements Function1 {
        public ErrorHandler() {
            super(1);
        }

        /**
         * Used by load, search and save alike, passing each throwable to the base error handler
         * with no step of its own.
         */
        public final void onError(Throwable throwable) {
            Intrinsics.checkNotNullParameter(throwable, "it");
            getErrorHandler().handle(throwable);
        }

        @Override
        public Object invoke(Object throwable) {
            onError((Throwable) throwable);
            return Unit.INSTANCE;
        }
    }
}
