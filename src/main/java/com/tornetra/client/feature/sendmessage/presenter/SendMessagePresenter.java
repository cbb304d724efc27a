/*
 * Presenter for composing a message: when the view first attaches it shows reply data and the
 * profile signature, it uploads attachments one at a time, and it then sends either a new message
 * or a reply. Recipients come from repository.getUsers, both for the chip list that loadRecipients
 * shows after the receivers screen submits and for the actual send. Upload progress goes to the
 * view keyed by a uuid the caller supplies, and sendMessage later receives the files as
 * UploadedFileViewModel items and sends only those with a file id. Every Rx subscription here is
 * added to getDisposables, and uploads are also kept in pendingUploads so that cancelUpload can
 * stop a single one.
 */
package com.tornetra.client.feature.sendmessage.presenter;

import android.net.Uri;

import com.tornetra.client.base.BaseNotificationPresenter;
import com.tornetra.client.model.UploadedFileViewModel;
import com.tornetra.domain.entity.ProfileEntity;

import app.user.model.User;

import app.journal.model.UploadFileResponseEntity;

import app.messages.MessagesSink;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.diary.mapper.AttachmentViewMapper;

import model.AppComponent;
import model.SendMessageType;

import moxy.InjectViewState;

import app.navigation.MessagesScreen;
import app.navigation.ReceiversScreen;

import app.api.BookmarkService;
import app.api.HistoryService;
import app.api.UploadService;

import app.message.usecase.ReplyMessageUseCase;
import app.message.usecase.SendNewMessageUseCase;

import view.SendMessageView;

@InjectViewState
public final class SendMessagePresenter extends BaseNotificationPresenter<SendMessageView> {

    public static final Companion Companion = new Companion(null);

    /**
     * Set when the send chain is subscribed and cleared by doFinally after completion, error or
     * disposal; sendMessage ignores calls while it is true.
     */
    public boolean isSending;

    public final BookmarkService repository;
    public final HistoryService profileRepository;
    public final UploadService fileRepository;
    public final SendNewMessageUseCase sendMessageUseCase;
    public final ReplyMessageUseCase replyMessageUseCase;
    public final SendMessageType sendMessageType;
    public final AttachmentViewMapper chipViewMapper;
    public final MessagesSink messagesFilterSetter;

    /**
     * Upload subscriptions keyed by the uuid passed to uploadFileAsync; the LinkedHashMap keeps
     * insertion order, and cancelUpload looks entries up here to dispose them.
     */
    public final Map<String, Disposable> pendingUploads = new LinkedHashMap<>();

    public SendMessagePresenter(BookmarkService repository,
                                HistoryService profileRepository,
                                UploadService fileRepository,
                                SendNewMessageUseCase sendMessageUseCase,
                                ReplyMessageUseCase replyMessageUseCase,
                                SendMessageType sendMessageType,
                                AttachmentViewMapper chipViewMapper,
                                MessagesSink messagesFilterSetter) {
        super();
        // A null dependency fails construction with an exception that names the parameter, before
        // any field is assigned.
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(fileRepository, "fileRepository");
        Intrinsics.checkNotNullParameter(sendMessageUseCase, "sendMessageUseCase");
        Intrinsics.checkNotNullParameter(replyMessageUseCase, "replyMessageUseCase");
        Intrinsics.checkNotNullParameter(sendMessageType, "sendMessageType");
        Intrinsics.checkNotNullParameter(chipViewMapper, "chipViewMapper");
        Intrinsics.checkNotNullParameter(messagesFilterSetter, "messagesFilterSetter");
        this.repository = repository;
        this.profileRepository = profileRepository;
        this.fileRepository = fileRepository;
        this.sendMessageUseCase = sendMessageUseCase;
        this.replyMessageUseCase = replyMessageUseCase;
        this.sendMessageType = sendMessageType;
        this.chipViewMapper = chipViewMapper;
        this.messagesFilterSetter = messagesFilterSetter;
    }

    @Override
    public void onFirstViewAttach() {
        // Only a Reply type changes the view at this point, filling it with the quoted sender,
        // subject, date and text.
        if (sendMessageType instanceof SendMessageType.Reply) {
            showReplyData((SendMessageType.Reply) sendMessageType);
        } else if (sendMessageType instanceof SendMessageType.Forward) {
        } else if (sendMessageType instanceof SendMessageType.NewMessage) {
        }

        // A failed profile load goes to NoOpErrorConsumer and is dropped, so the view shows no
        // signature; on success a null signature is shown as an empty string.
        Disposable disposable = SubscribersKt.subscribeBy(profileRepository.getProfile(), NoOpErrorConsumer.INSTANCE, new Function1() {
            public final void onProfileLoaded(ProfileEntity profileEntity) {
                Intrinsics.checkNotNullParameter(profileEntity, "it");
                String signature = profileEntity.getMessageSignature();
                if (signature == null) {
                    signature = "";
                }
                getViewState().showSignature(signature);
            }

            @Override
            public Object invoke(Object value) {
                this.onProfileLoaded((ProfileEntity) value);
                return Unit.INSTANCE;
            }
        });
        Disposable subscription = disposable;
        DisposableKt.addTo(subscription, this.getDisposables());
    }

    /**
     * The result listener is registered before navigating, so it is already in place when the
     * receivers screen posts its result.
     */
    public final void setupEvents() {
        subscribeReceiverSubmit();
        this.getRouter().navigateTo(ReceiversScreen.INSTANCE);
    }

    public final void sendMessage(String subject,
                                  String text,
                                  List<UploadedFileViewModel> uploadedFiles) {
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(uploadedFiles, "uploadedFiles");
        // A call made while a send is in flight returns without doing anything; the flag is set by
        // doOnSubscribe and cleared by doFinally further down.
        if (!isSending) {
            // Keeps only files with a non-null, non-empty id; for example, files with ids "7",
            // null and "" leave just the first one.
            List<UploadedFileViewModel> files = new ArrayList<>();

            Iterator<UploadedFileViewModel> filesIterator = uploadedFiles.iterator();
            while (filesIterator.hasNext()) {
                UploadedFileViewModel file = filesIterator.next();
                CharSequence fileId = file.getFileId();
                if (fileId != null && fileId.length() != 0) {
                    files.add(file);
                }
            }

            // Capacity comes from CollectionsKt.collectionSizeOrDefault over the filtered list with
            // 10 as the second argument.
            List<String> fileIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));

            // fileIds and fileNames are both built from the same filtered list in the same order,
            // so index i in each list refers to the same file.
            Iterator<UploadedFileViewModel> idsIterator = files.iterator();
            while (idsIterator.hasNext()) {
                UploadedFileViewModel file = idsIterator.next();
                String fileId = file.getFileId();
                if (fileId == null) {
                    fileId = "";
                }

                fileIds.add(fileId);
            }

            List<String> fileNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
            Iterator<UploadedFileViewModel> namesIterator = files.iterator();

            while (namesIterator.hasNext()) {
                UploadedFileViewModel file = namesIterator.next();
                String fileName = file.getFileName();
                // A file with no name is still sent, with an empty string in its slot, so the two
                // lists stay the same length.
                if (fileName == null) {
                    fileName = "";
                }

                fileNames.add(fileName);
            }

            // Receivers are read from repository.getUsers at send time rather than taken from the
            // chips; the work is subscribed on io and delivered on the ui scheduler.
            Completable sendObservable = this.repository.getUsers()
                    .doOnSubscribe(disposable -> isSending = true)
                    .flatMapCompletable(receivers -> {
                        Intrinsics.checkNotNullParameter(receivers, "it");
                        Completable result;
                        // A new message uses the subject, the text, the fetched receivers and both
                        // file lists; a reply goes to the message id carried by the Reply type and
                        // uses neither the subject nor the receivers.
                        if (Intrinsics.areEqual(sendMessageType, SendMessageType.NewMessage.INSTANCE)) {
                            result = sendMessageUseCase.execute(new SendNewMessageUseCase.Params(subject, text, (List) receivers, fileIds, fileNames));
                        } else if (sendMessageType instanceof SendMessageType.Reply) {
                            result = replyMessageUseCase.execute(new ReplyMessageUseCase.Params(((SendMessageType.Reply) sendMessageType).getMessageId(), text, fileIds, fileNames));
                        } else {
                            if (!(sendMessageType instanceof SendMessageType.Forward)) {
                                // Any other SendMessageType subtype throws inside
                                // flatMapCompletable, so the failure travels down the chain to
                                // onSendError instead of escaping sendMessage.
                                throw new NoWhenBranchMatchedException();
                            }

                            result = Completable.error(new Throwable("NOT IMPLEMENTED"));
                        }

                        return result;
                    }).subscribeOn(this.getSchedulers().io()).observeOn(this.getSchedulers().ui()).doFinally(() -> isSending = false);

            Intrinsics.checkNotNullExpressionValue(sendObservable, "repository.getCachedUser\u2026lly { isSending = false }");
            Disposable subscription = SubscribersKt.subscribeBy(sendObservable, new Function1() {
                public final void onSendError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "it");
                    // Failures from fetching the users or from the use case itself all go to the
                    // shared error handler; the view stays on this screen.
                    getErrorHandler().handle(e);
                }

                @Override
                public Object invoke(Object value) {
                    this.onSendError((Throwable) value);
                    return Unit.INSTANCE;
                }
            }, new Function0() {
                public final void onSendComplete() {
                    // On success the messages filter is reset with an empty string before the
                    // router opens MessagesScreen.
                    SendMessagePresenter.this.messagesFilterSetter.setFilter("");
                    getRouter().navigateTo(MessagesScreen.INSTANCE);
                }

                @Override
                public Object invoke() {
                    this.onSendComplete();
                    return Unit.INSTANCE;
                }
            });
            DisposableKt.addTo(subscription, this.getDisposables());
        }
    }

    public final void subscribeReceiverSubmit() {
        // Only results posted under SUBMIT_RECEIVER_USER reach this listener; an AppComponent
        // payload triggers loadRecipients, any other payload is ignored, and the payload is not
        // read any further.
        this.getRouter().setResultListener("SUBMIT_RECEIVER_USER", it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            if (it instanceof AppComponent) {
                loadRecipients();
            }
        });
    }

    public final void showReplyData(SendMessageType.Reply replyData) {
        // Hands the four quoted fields of the Reply straight to the view, with no formatting
        // applied here.
        getViewState().showReplyData(replyData.getSender(), replyData.getSubject(), replyData.getDate(), replyData.getText());
    }

    public final void uploadFileAsync(final InputStream stream,
                                      final String uuid,
                                      final Uri uri,
                                      final Pair<String, Long> fileNameAndSize,
                                      final String extension, boolean
                                              showProgress, final Function1 onProgressCallback) {
        Intrinsics.checkNotNullParameter(stream, "stream");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(fileNameAndSize, "fileNameAndSize");
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(onProgressCallback, "onProgressCallback");
        // Subscription travels upward through three subscribeOn calls: the one after flatMap moves
        // it to io, the one after doOnSubscribe moves it to ui so the view calls there run on the
        // ui scheduler, and the one on getProfile subscribes the profile fetch on io.
        Single subject = this.profileRepository.getProfile().subscribeOn(this.getSchedulers().io()).doOnSubscribe(disposable -> {
            // a new file gets its entry first, a repeated upload only resets its progress
            if (!showProgress) {
                getViewState().addUploadingFile((String) fileNameAndSize.getFirst(), ((Number) fileNameAndSize.getSecond()).longValue(), uuid, uri);
            } else {
                getViewState().setUploadProgress(uuid, 0.0F, (String) null, (String) null);
            }
        }).subscribeOn(this.getSchedulers().ui()).flatMap(profile -> {
            Intrinsics.checkNotNullParameter(profile, "it");
            UploadService uploadService = fileRepository;
            // The upload URL comes from the profile, with null replaced by an empty string; the
            // stream, extension, file name from the pair and progress callback go to uploadFile
            // unchanged.
            String userId = ((ProfileEntity) profile).getUploadFileUrl();
            return uploadService.uploadFile(userId == null ? "" : userId, stream, extension, (String) fileNameAndSize.getFirst(), onProgressCallback);
        }).subscribeOn(this.getSchedulers().io()).observeOn(this.getSchedulers().ui());

        Intrinsics.checkNotNullExpressionValue(subject, "profileRepository.getPro\u2026bserveOn(schedulers.ui())");
        Disposable disposable = SubscribersKt.subscribeBy(subject, new Function1() {
            public final void onUploadError(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // A failure reports progress -1.0 for this uuid with no id or name, and the entry
                // stays in pendingUploads.
                getViewState().setUploadProgress(uuid, -1.0F, (String) null, (String) null);
            }

            @Override
            public Object invoke(Object value) {
                this.onUploadError((Throwable) value);
                return Unit.INSTANCE;
            }
        }, new Function1() {
            public final void onUploadProgress(UploadFileResponseEntity it) {
                // Success reports progress 1.0 for this uuid, together with the file id and name
                // taken from the upload response.
                getViewState().setUploadProgress(uuid, 1.0F, it.getFileId(), it.getFileName());
            }

            @Override
            public Object invoke(Object value) {
                this.onUploadProgress((UploadFileResponseEntity) value);
                return Unit.INSTANCE;
            }
        });
        // The disposable goes into both getDisposables and pendingUploads; a repeated uuid
        // replaces the map entry, so cancelUpload then reaches only the latest upload for that
        // uuid.
        this.getDisposables().add(disposable);
        pendingUploads.put(uuid, disposable);
    }

    public final void loadRecipients() {

        // Each user becomes a chip view model through chipViewMapper, and toSet keeps first-seen
        // order while dropping view models that compare equal; an empty user list shows an empty
        // set.
        Single singleReceivers = repository
                .getUsers()
                .flattenAsObservable(users -> (List) users)
                .map(user -> chipViewMapper.toViewModel((User) user))
                .toList()
                .map(recipients -> CollectionsKt.toSet((List) recipients))
                .subscribeOn(this.getSchedulers().io())
                .observeOn(this.getSchedulers().ui());

        Intrinsics.checkNotNullExpressionValue(
                singleReceivers,
                "repository.getCachedUser\u2026bserveOn(schedulers.ui())");


        Disposable subscription = SubscribersKt.subscribeBy(
                singleReceivers,
                new Function1() {
                    public final void onRecipientsError(Throwable it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // A load failure goes to the error handler, and showRecipients is not
                        // called, so the chips already on screen stay as they are.
                        getErrorHandler().handle(it);
                    }

                    @Override
                    public Object invoke(Object value) {
                        this.onRecipientsError((Throwable) value);
                        return Unit.INSTANCE;
                    }
                },
                new Function1() {
                    public final void onRecipientsLoaded(Set it) {
                        getViewState().showRecipients(it);

                    }

                    @Override
                    public Object invoke(Object value) {
                        this.onRecipientsLoaded((Set) value);
                        return Unit.INSTANCE;
                    }
                });

        DisposableKt.addTo(subscription, this.getDisposables());
    }

    public final void cancelUpload(String uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        // An unknown uuid does nothing; for a known one, disposing stops an upload that is still
        // running before its callbacks reach the view, and the entry is removed in both cases.
        Disposable disposable = (Disposable) pendingUploads.get(uuid);
        if (disposable != null) {
            disposable.dispose();
        }

        pendingUploads.remove(uuid);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
