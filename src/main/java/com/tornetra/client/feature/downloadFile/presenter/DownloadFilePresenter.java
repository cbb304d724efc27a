/*
 * Starts a file download for one link and sends any failure to the shared error handler. The
 * presenter keeps the repository and link it was built with. download asks the repository for a
 * Completable for that link, puts it on the schedulers, and subscribes with DownloadErrorHandler
 * for errors and a no-op for completion. The subscription is added to the presenter's disposables
 * rather than returned to the caller.
 */
package com.tornetra.client.feature.downloadFile.presenter;

import downloadfile.DownloadFileView;

import com.tornetra.client.base.BasePresenter;

import io.reactivex.Completable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import moxy.InjectViewState;

import app.api.UploadService;

@InjectViewState
public final class DownloadFilePresenter extends BasePresenter<DownloadFileView> {
    public final UploadService fileRepository;
    public final String link;

    /**
     * Both arguments are required: a null for either throws at once, before any field is set.
     */
    public DownloadFilePresenter(UploadService fileRepository, String link) {
        Intrinsics.checkNotNullParameter(fileRepository, "fileRepository");
        Intrinsics.checkNotNullParameter(link, "link");
        this.fileRepository = fileRepository;
        this.link = link;
    }

    public final void download() {
        // Both subscription and observation run on the UI scheduler, so downloadFile must not
        // block the calling thread.
        Completable completable = fileRepository.downloadFile(link).subscribeOn(getSchedulers().ui()).observeOn(getSchedulers().ui());
        Intrinsics.checkNotNullExpressionValue(completable, "fileRepository.downloadF…bserveOn(schedulers.ui())");
        // Each call starts its own download, so calling twice downloads twice and adds two
        // subscriptions to getDisposables.
        DisposableKt.addTo(SubscribersKt.subscribeBy(completable, new DownloadErrorHandler(), () -> Unit.INSTANCE), getDisposables());
    }

    /**
     * Wraps the error path as a Kotlin function so subscribeBy can call it. It passes the
     * throwable on to the presenter's error handler and returns Unit.
     */
    private final class DownloadErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        public DownloadErrorHandler() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(Throwable th) {
            handleError(th);
            return Unit.INSTANCE;
        }

        private final void handleError(Throwable th) {
            Intrinsics.checkNotNullParameter(th, "it");
            getErrorHandler().handle(th);
        }
    }
}
