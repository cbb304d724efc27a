/*
 * Implements file transfer for UploadService. A download is handed to DownloadManager inside a
 * deferred Completable. An upload turns an InputStream into a single-part multipart form request,
 * sends it through FileUploadService and converts the response with UploadFileResponseMapper. The
 * three collaborators are fixed at construction and shared by both operations.
 */
package app.repository;

import app.api.UploadService;
import com.tornetra.data.model.UploadFileResponseNwModel;
import download.DownloadManager;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import io.reactivex.Completable;
import io.reactivex.Single;
import app.mapper.UploadFileResponseMapper;
import app.network.FileUploadService;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import data.transfer.FileRequestBody;

import java.io.IOException;
import java.io.InputStream;
import java.net.UnknownHostException;

public final class FileRepositoryImpl implements UploadService {

    public final DownloadManager downloadManager;

    public final FileUploadService filesApi;

    public final UploadFileResponseMapper uploadFileResponseMapper;

    public FileRepositoryImpl(
        DownloadManager downloadManager,
        FileUploadService filesApi,
        UploadFileResponseMapper uploadFileResponseMapper
    ) {
        Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
        Intrinsics.checkNotNullParameter(filesApi, "filesApi");
        Intrinsics.checkNotNullParameter(uploadFileResponseMapper, "uploadFileResponseMapper");
        this.downloadManager = downloadManager;
        this.filesApi = filesApi;
        this.uploadFileResponseMapper = uploadFileResponseMapper;
    }

    @Override
    public Completable downloadFile(String link) {
        Intrinsics.checkNotNullParameter(link, "link");
        // fromAction defers the download until subscription, and runs it again on each
        // subscription. Any exception the download throws, such as UnknownHostException, arrives
        // as the Completable's error instead of escaping this call.
        Completable completable = Completable.fromAction(() ->
            downloadFile$lambda$1(this, link));
        Intrinsics.checkNotNullExpressionValue(
            completable,
            "fromAction { downloadManager.download(link) }"
        );
        return completable;
    }

    @Override
    public Single uploadFile(
        String link,
        InputStream inputStream,
        String extension,
        String fileName,
        Function1 onProgressCallback
    ) throws IOException {
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(onProgressCallback, "onProgressCallback");
        // The whole stream is read into a byte array right here, before anyone subscribes, so a
        // read failure surfaces as an IOException from this method rather than through the Single.
        // MediaType.parse gives null for a string that is not a type/subtype pair.
        FileRequestBody fileRequestBody = new FileRequestBody(
            kotlin.io.ByteStreamsKt.readBytes(inputStream),
            MediaType.parse(extension),
            onProgressCallback
        );
        Headers.Builder headersBuilder = new Headers.Builder();
        // The form field must be named userfile; quotes in the file name are percent-encoded so
        // they cannot end the quoted value, and non-ASCII letters are kept as they are.
        headersBuilder.addUnsafeNonAscii("Content-Disposition", "form-data; name=\"userfile\"; filename=\"" + fileName.replace("\"", "%22") + "\"");
        // Part.create rejects headers that carry Content-Type or Content-Length. Only
        // Content-Disposition is set here, and the content type comes from the body.
        MultipartBody.Part part = MultipartBody.Part.create(headersBuilder.build(), fileRequestBody);
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addPart(part);
        // Errors from the upload call are not caught, so they reach the subscriber unchanged; only
        // a successful response is mapped.
        Single upload = this.filesApi.uploadFile(link, bodyBuilder.build());
        Single result = upload
            .map(domain -> {
                UploadFileResponseNwModel it = (UploadFileResponseNwModel) domain;
                return this.uploadFileResponseMapper.toUploadedFile(it);
            });
        Intrinsics.checkNotNullExpressionValue(
            result,
            "filesApi.uploadFile(link\u2026ponseMapper::mapToEntity)"
        );
        return result;
    }

    /**
     * Body of the deferred download action: it runs on the thread that subscribes, and each
     * subscription starts a new download.
     */
    public static final void downloadFile$lambda$1(FileRepositoryImpl this$0, String $link)
        throws UnknownHostException {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($link, "$link");
        this$0.downloadManager.download($link);
    }

}
