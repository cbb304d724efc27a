package app.api;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.functions.Function1;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface UploadService {
    Completable downloadFile(String link);

    /**
     * The stream is handed over along with the upload URL; progress is reported through the callback.
     */
    Single uploadFile(String uploadUrl, InputStream inputStream, String extension, String fileName,
            Function1 progress) throws IOException;
}
