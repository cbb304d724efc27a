/*
 * Uploads an in-memory byte array as an OkHttp request body. It writes the array to the sink in
 * 8192-byte chunks. When a listener is given, each chunk is copied, the fraction sent so far is
 * posted to the main thread, and then the chunk is written. The content type and length come
 * straight from the constructor arguments.
 */
package data.transfer;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function1;

import okio.BufferedSink;

public final class FileRequestBody extends RequestBody {
    public final byte[] content;
    public final MediaType contentType;
    /**
     * Optional; it receives a Float between 0 and 1 and is invoked through a Handler on the main
     * looper.
     */
    public final Function1 progressListener;

    public FileRequestBody(byte[] content, MediaType contentType, Function1 progressListener) {
        super();
        this.content = content;
        this.contentType = contentType;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return content.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long alreadyUploaded = 0L;
        long totalSize = contentLength();

        // Writes the content in chunks of 8192 bytes, reporting progress on the main thread
        while (alreadyUploaded < totalSize) {
            try {
                // The last chunk takes only the remainder: a 20000-byte body is written as 8192,
                // 8192 and 3616 bytes.
                int count = (alreadyUploaded + 8_192) > totalSize
                        ? (int) (totalSize - alreadyUploaded)
                        : 8_192;

                byte[] bytes = ArraysKt.copyOfRange(content, (int) alreadyUploaded, (int) alreadyUploaded + count);

                alreadyUploaded += (long) bytes.length;

                float progress = (float) ((double) alreadyUploaded / (double) totalSize);

                Function1 listener = progressListener;
                // Fractions of 0.01 or less are not reported; for a 1000000-byte body the first
                // chunk gives 0.008192 and is skipped.
                if (listener != null && progress > 0.01) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> listener.invoke(progress));
                }

                sink.write(bytes, 0, bytes.length);
            } catch (Exception e) {
                Log.e("SendMessage", "Ошибка при загрузке файла: " + e.getLocalizedMessage());
                throw e;
            }
        }
    }
}
