package app.api;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.functions.Function1;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface UploadService {
    Completable prepareUpload(String filePath);

    /**
     * The stream is handed over along with its path; progress is reported through the callback.
     */
    Single uploadFile(String filePath, InputStream fileName, String mimeType, String contentId,
            Function1 progress) throws IOException;
}
