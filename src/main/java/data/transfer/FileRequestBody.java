package data.transfer;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import ff.c0_2;
import ff.w_2;

import ge.j_2;

import re.l_2;

import sf.f_2;

/**
 * Request body that streams an in-memory byte array and reports upload progress.
 */
public final class FileRequestBody extends c0_2 {
    public final byte[] content;
    public final w_2 contentType;
    public final l_2 progressListener;

    public FileRequestBody(byte[] content, w_2 contentType, l_2 progressListener) {
        super();
        this.content = content;
        this.contentType = contentType;
        this.progressListener = progressListener;
    }

    @Override
    public w_2 b() {
        return contentType;
    }

    @Override
    public long a() {
        return content.length;
    }

    @Override
    public void h(f_2 sink) {
        long alreadyUploaded = 0L;
        long totalSize = a();

        // Writes the content in chunks of 8192 bytes, reporting progress on the main thread
        while (alreadyUploaded < totalSize) {
            try {
                // The last chunk is shortened to the remainder, e.g. 20000 bytes give 8192, 8192
                // and 3616.
                int count = (alreadyUploaded + 8_192) > totalSize
                        ? (int) (totalSize - alreadyUploaded)
                        : 8_192;

                byte[] bytes = j_2.g(content, (int) alreadyUploaded, (int) alreadyUploaded + count);

                alreadyUploaded += (long) bytes.length;

                float progress = (float) ((double) alreadyUploaded / (double) totalSize);

                l_2 listener = progressListener;
                // Progress at or below one percent is not reported; each report is posted to the
                // main thread, so the listener may touch UI.
                if (listener != null && progress > 0.01) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> listener.k(progress));
                }

                sink.h(bytes, 0, bytes.length);
            } catch (Exception e) {
                Log.e("SendMessage", "Ошибка при загрузке файла: " + e.getLocalizedMessage());
            }
        }
    }
}
