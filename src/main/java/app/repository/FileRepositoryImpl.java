package app.repository;

import app.api.UploadService;
import com.tornetra.data.model.UploadFileResponseNwModel;
import download.DownloadManager;
import ff.t_2;
import ff.w_2;
import ff.x_2;
import io.reactivex.Completable;
import io.reactivex.Single;
import app.mapper.UploadFileResponseMapper;
import app.network.FileUploadService;
import re.l_2;
import se.k_2;
import data.transfer.FileRequestBody;

import java.io.IOException;
import java.io.InputStream;
import java.net.UnknownHostException;

/**
 * File operations: downloads through the download manager and multipart uploads through the files
 * API.
 */
public final class FileRepositoryImpl implements UploadService {

    public final DownloadManager downloadManager;

    public final FileUploadService filesApi;

    public final UploadFileResponseMapper uploadFileResponseMapper;

    public FileRepositoryImpl(
        DownloadManager downloadManager,
        FileUploadService filesApi,
        UploadFileResponseMapper uploadFileResponseMapper
    ) {
        k_2.f(downloadManager, "downloadManager");
        k_2.f(filesApi, "filesApi");
        k_2.f(uploadFileResponseMapper, "uploadFileResponseMapper");
        this.downloadManager = downloadManager;
        this.filesApi = filesApi;
        this.uploadFileResponseMapper = uploadFileResponseMapper;
    }

    @Override
    public Completable prepareUpload(String link) {
        k_2.f(link, "link");
        // The download is deferred until subscription and runs on whatever scheduler the
        // subscriber chooses; nothing happens if nobody subscribes.
        Completable completable = Completable.fromAction(() ->
            prepareUpload$lambda$1(this, link));
        k_2.e(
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
        l_2 onProgressCallback
    ) throws IOException {
        k_2.f(link, "link");
        k_2.f(inputStream, "inputStream");
        k_2.f(extension, "extension");
        k_2.f(fileName, "fileName");
        k_2.f(onProgressCallback, "onProgressCallback");
        // The body wraps the stream with a media type derived from the extension and reports
        // progress through the callback while the body is written.
        FileRequestBody fileRequestBody = new FileRequestBody(
            pe.a_2.c(inputStream),
            w_2.g.b(extension),
            onProgressCallback
        );
        t_2.a_2 headersBuilder = new t_2.a_2();
        // The form field must be named userfile; the file name is placed inside quotes unescaped,
        // so a quote in it would break the header.
        headersBuilder.e("Content-Disposition", "form-data; name=\"userfile\"; filename=\"" + fileName + "\"");
        x_2.c_2 part = x_2.c_2.c.a(headersBuilder.f(), fileRequestBody);
        x_2.a_2 bodyBuilder = new x_2.a_2(null, 1, null)
            .f(x_2.k)
            .d(part);
        // The request is built eagerly, but the upload itself starts only on subscription.
        Single upload = this.filesApi.uploadFile(link, bodyBuilder.e());
        Single result = upload
            .map(domain -> {
                UploadFileResponseNwModel it = (UploadFileResponseNwModel) domain;
                return this.uploadFileResponseMapper.toUploadedFile(it);
            });
        k_2.e(
            result,
            "filesApi.uploadFile(link\u2026ponseMapper::mapToEntity)"
        );
        return result;
    }

    public static final void prepareUpload$lambda$1(FileRepositoryImpl this$0, String $link)
        throws UnknownHostException {
        k_2.f(this$0, "this$0");
        k_2.f($link, "$link");
        this$0.downloadManager.download($link);
    }

}
