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

import ge.n_2;
import ge.v_2;

import java.util.List;

public final class MessageRepositoryImpl implements ReaderService {
    public final ApiService api;
    public final MessageMapper messageMapper;
    public final ScheduleDao2 messageDao;
    public final DownloadService notificationRepository;

    public final io.reactivex.subjects.b_2 messageSubject;
    public final io.reactivex.subjects.a_2 sendingStateSubject;

    public MessageRepositoryImpl(ApiService api,
                                  MessageMapper messageMapper,
                                  ScheduleDao2 messageDao,
                                  DownloadService notificationRepository) {
        this.api = api;
        this.messageMapper = messageMapper;
        this.messageDao = messageDao;
        this.notificationRepository = notificationRepository;

        io.reactivex.subjects.b_2 createdMessageSubject = io.reactivex.subjects.b_2.L();
        this.messageSubject = createdMessageSubject;

        io.reactivex.subjects.a_2 createdSendingStateSubject = io.reactivex.subjects.a_2.L();
        this.sendingStateSubject = createdSendingStateSubject;
    }

    @Override
    public io.reactivex.b_2 markRead(String filter) {
        io.reactivex.b_2 markReadCompletable = ApiService.DefaultImpls
            .getTotalUnreadMessage$default(api, null, null, 0, 0, filter, 15, null)
            .q(response -> {
                Integer count = ((UnreadMessageCount) ((ApiResponse) ((Response) response).getResponse()).getResult()).getCount();
                // -1 when the server sent no count
                return count != null ? count.intValue() : -1;
            })
            .f(count -> notificationRepository.setCount(NotificationType.MESSAGE, (Integer) count))
            .o();

        return markReadCompletable;
    }


    public final void refreshUnreadState(String id) {
        MessageDbModel stored = messageDao.getMessage(id);
        boolean unread = stored != null && !stored.getIsRead();
        if (unread) {
            notificationRepository.onItemRead(NotificationType.MESSAGE);
        }
    }

    @Override
    public io.reactivex.u_2 getReaderPages(MessageFolderType messageFolderType, boolean overridePeriod, int page, int limit, String filter) {
        io.reactivex.b_2 markReadIfNeeded = messageFolderType == MessageFolderType.INCOME
                ? markRead(filter)
                : io.reactivex.b_2.d();

        io.reactivex.u_2 readerSingle = markReadIfNeeded.c(ApiService.DefaultImpls.getMessages$default(
                api,
                messageFolderType.getKey(),
                null,
                page,
                limit,
                filter,
                2,
                null))
                .q(response -> {
                    List messages = ((MessageList) ((ApiResponse) ((Response) response).getResponse()).getResult()).getMessages();
                    return messages == null ? n_2.h() : messages;
                })
                .q(messages -> messageMapper.toDbModels((List) messages, messageFolderType))
                .f(messageEntities -> messageDao.insertAll((List) messageEntities))
                .q(messageEntities -> messageMapper.toArticles((List) messageEntities))
                .q(articles -> new DataWithException(articles, null, 2, null))
                // Only the first request falls back to the cached messages
                .s(throwable -> limit == 1
                        ? fallbackToCache(messageFolderType, (Throwable) throwable)
                        : io.reactivex.u_2.g((Throwable) throwable));

        return readerSingle;
    }

    @Override
    public io.reactivex.b_2 saveReadingProgress(String subject, String text, List users, List files, List resources) {
        io.reactivex.b_2 sentCompletable = api.sendMessage(subject,
                text,
                v_2.I(users, ",", null, null, 0, null, RecipientNameFormatter.INSTANCE, 30, null),
                files,
                resources)
                .h(() -> sendingStateSubject.onNext(ReaderService.TriState.True));

        return sentCompletable;
    }

    @Override
    public io.reactivex.u_2 getChapter(String id, MessageFolderType messageFolderType) {
        io.reactivex.u_2 chapterSingle = api.getMessageInfo(id)
                .q(response -> ((MessageSingle) ((ApiResponse) ((Response) response).getResponse()).getResult()).getMessage())
                .f(message -> refreshUnreadState(id))
                .q(message -> messageMapper.toDbModel((MessageModel) message, messageFolderType))
                .f(entity -> {
                    MessageDbModel dbModel = (MessageDbModel) entity;
                    List items = dbModel.getItems();
                    dbModel.setHasItems(items != null && !items.isEmpty());
                })
                .f(entity -> messageDao.insert((MessageDbModel) entity))
                .q(entity -> messageMapper.toArticle((MessageDbModel) entity))
                .f(article -> messageSubject.onNext(article))
                .q(article -> new DataWithException(article, null, 2, null))
                .s(throwable -> loadCachedSingle(id, (Throwable) throwable));

        return chapterSingle;
    }

    public final io.reactivex.u_2 loadCachedSingle(String id, Throwable throwable) {
        io.reactivex.u_2 localSingle = messageDao.getMessageSingle(id)
                .q(entity -> new DataWithException(messageMapper.toArticle((MessageDbModel) entity), throwable))
                // An m1.h_2 from the cache lookup is reported as the original error
                .s(throwable2 -> throwable2 instanceof m1.h_2
                        ? io.reactivex.u_2.g(throwable)
                        : io.reactivex.u_2.g((Throwable) throwable2));
        return localSingle;
    }

    // Serves the cached messages together with the original error; fails when nothing is cached
    public final io.reactivex.u_2 fallbackToCache(MessageFolderType messageFolderType, Throwable throwable) {
        io.reactivex.u_2 localSingle = io.reactivex.u_2.n(() -> messageDao.getMessages(messageFolderType))
                .q(entities -> messageMapper.toArticles((List) entities))
                .j(articles -> ((List) articles).isEmpty()
                        ? io.reactivex.u_2.g(throwable)
                        : io.reactivex.u_2.p(new DataWithException(articles, throwable)));
        return localSingle;
    }

    @Override
    public io.reactivex.b_2 updateBookmarks(String messageId, String text, List files, List resources) {
        io.reactivex.b_2 replySentSingle = api.sendReplyMessage(messageId, text, files, resources)
                .h(() -> sendingStateSubject.onNext(ReaderService.TriState.True));
        return replySentSingle;
    }

    @Override
    public void refreshReader() {
        sendingStateSubject.onNext(ReaderService.TriState.Unknown);
    }

    @Override
    public io.reactivex.o_2 getReaderStream() {
        return sendingStateSubject;
    }

    @Override
    public io.reactivex.o_2 getReaderState() {
        return messageSubject;
    }
}
