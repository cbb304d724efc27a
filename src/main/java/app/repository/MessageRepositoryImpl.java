package app.repository;

import app.api.DownloadService;
import app.api.ReaderService;
import app.data.ScheduleDao2;
import app.db.model.MessageDbModel;
import app.messages.MessageFolderType;
import app.journal.model.DataWithException;
import app.journal.model.NotificationType;
import app.mapper.MessageMapper;
import app.network.ApiService;

import com.tornetra.data.model.MessageList;
import com.tornetra.data.model.MessageModel;
import com.tornetra.data.model.MessageSingle;
import com.tornetra.data.model.UnreadMessageCount;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class MessageRepositoryImpl implements ReaderService {
    public final ApiService api;
    public final MessageMapper messageMapper;
    public final ScheduleDao2 messageDao;
    public final DownloadService notificationRepository;

    public final io.reactivex.subjects.PublishSubject messageSubject;
    public final io.reactivex.subjects.BehaviorSubject sendingStateSubject;

    public MessageRepositoryImpl(ApiService api,
                                  MessageMapper messageMapper,
                                  ScheduleDao2 messageDao,
                                  DownloadService notificationRepository) {
        this.api = api;
        this.messageMapper = messageMapper;
        this.messageDao = messageDao;
        this.notificationRepository = notificationRepository;

        io.reactivex.subjects.PublishSubject createdMessageSubject = io.reactivex.subjects.PublishSubject.create();
        this.messageSubject = createdMessageSubject;

        io.reactivex.subjects.BehaviorSubject createdSendingStateSubject = io.reactivex.subjects.BehaviorSubject.create();
        this.sendingStateSubject = createdSendingStateSubject;
    }

    @Override
    public io.reactivex.Completable requestUnreadCount(String filter) {
        io.reactivex.Completable markReadCompletable = ApiService.DefaultImpls
            .getTotalUnreadMessage$default(api, null, null, 0, 0, filter, 15, null)
            .map(response -> {
                Integer count = ((UnreadMessageCount) ((ApiResponse) ((Response) response).getResponse()).getResult()).getCount();
                // -1 when the server sent no count
                return count != null ? count.intValue() : -1;
            })
            .doOnSuccess(count -> notificationRepository.setNotificationsCount(NotificationType.MESSAGE, (Integer) count))
            .ignoreElement();

        return markReadCompletable;
    }


    public final void refreshUnreadState(String id) {
        MessageDbModel stored = messageDao.findOne(id);
        boolean unread = stored != null && !stored.isRead();
        if (unread) {
            notificationRepository.decreaseNotificationsCount(NotificationType.MESSAGE);
        }
    }

    @Override
    public io.reactivex.Single getMessagesPage(MessageFolderType messageFolderType, boolean unreadOnly, int limit, int page, String filter) {
        io.reactivex.Completable markReadIfNeeded = messageFolderType == MessageFolderType.INCOME
                ? requestUnreadCount(filter)
                : io.reactivex.Completable.complete();

        io.reactivex.Single pageSingle = markReadIfNeeded.andThen(ApiService.DefaultImpls.getMessages$default(
                api,
                messageFolderType.getKey(),
                null,
                limit,
                page,
                filter,
                2,
                null))
                .map(response -> {
                    List messages = ((MessageList) ((ApiResponse) ((Response) response).getResponse()).getResult()).component1();
                    return messages == null ? CollectionsKt.emptyList() : messages;
                })
                .map(messages -> messageMapper.mapMessages((List) messages, messageFolderType))
                .doOnSuccess(messageEntities -> messageDao.insert((List) messageEntities))
                .map(messageEntities -> messageMapper.toMessages((List) messageEntities))
                .map(articles -> new DataWithException(articles, null, 2, null))
                // Only the first request falls back to the cached messages
                .onErrorResumeNext(throwable -> page == 1
                        ? fallbackToCache(messageFolderType, (Throwable) throwable)
                        : io.reactivex.Single.error((Throwable) throwable));

        return pageSingle;
    }

    @Override
    public io.reactivex.Completable sendMessage(String subject, String text, List users, List files, List resources) {
        io.reactivex.Completable sentCompletable = api.sendMessage(subject,
                text,
                CollectionsKt.joinToString(users, ",", "", "", -1, "...", RecipientNameFormatter.INSTANCE),
                files,
                resources)
                .doOnComplete(() -> sendingStateSubject.onNext(ReaderService.TriState.True));

        return sentCompletable;
    }

    @Override
    public io.reactivex.Single getMessage(String id, MessageFolderType messageFolderType) {
        io.reactivex.Single messageSingle = api.getMessageInfo(id)
                .map(response -> ((MessageSingle) ((ApiResponse) ((Response) response).getResponse()).getResult()).getMessage())
                .doOnSuccess(message -> refreshUnreadState(id))
                .map(message -> messageMapper.mapMessage((MessageModel) message, messageFolderType))
                .doOnSuccess(entity -> {
                    MessageDbModel dbModel = (MessageDbModel) entity;
                    List items = dbModel.getFilesAndResources();
                    dbModel.setHasFilesOrResources(items != null && !items.isEmpty());
                })
                .doOnSuccess(entity -> messageDao.save((MessageDbModel) entity))
                .map(entity -> messageMapper.toMessage((MessageDbModel) entity))
                .doOnSuccess(article -> messageSubject.onNext(article))
                .map(article -> new DataWithException(article, null, 2, null))
                .onErrorResumeNext(throwable -> loadCachedSingle(id, (Throwable) throwable));

        return messageSingle;
    }

    public final io.reactivex.Single loadCachedSingle(String id, Throwable throwable) {
        io.reactivex.Single localSingle = messageDao.observeByKey(id)
                .map(entity -> new DataWithException(messageMapper.toMessage((MessageDbModel) entity), throwable))
                // An androidx.room.EmptyResultSetException from the cache lookup is reported as the original error
                .onErrorResumeNext(throwable2 -> throwable2 instanceof androidx.room.EmptyResultSetException
                        ? io.reactivex.Single.error(throwable)
                        : io.reactivex.Single.error((Throwable) throwable2));
        return localSingle;
    }

    // Serves the cached messages together with the original error; fails when nothing is cached
    public final io.reactivex.Single fallbackToCache(MessageFolderType messageFolderType, Throwable throwable) {
        io.reactivex.Single localSingle = io.reactivex.Single.fromCallable(() -> messageDao.findAll(messageFolderType))
                .map(entities -> messageMapper.toMessages((List) entities))
                .flatMap(articles -> ((List) articles).isEmpty()
                        ? io.reactivex.Single.error(throwable)
                        : io.reactivex.Single.just(new DataWithException(articles, throwable)));
        return localSingle;
    }

    @Override
    public io.reactivex.Completable replyMessage(String messageId, String text, List files, List resources) {
        io.reactivex.Completable replySentSingle = api.sendReplyMessage(messageId, text, files, resources)
                .doOnComplete(() -> sendingStateSubject.onNext(ReaderService.TriState.True));
        return replySentSingle;
    }

    @Override
    public void resetSendingState() {
        sendingStateSubject.onNext(ReaderService.TriState.Unknown);
    }

    @Override
    public io.reactivex.Observable getSendingState() {
        return sendingStateSubject;
    }

    @Override
    public io.reactivex.Observable getMessageChanges() {
        return messageSubject;
    }
}
