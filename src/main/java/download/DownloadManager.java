package download;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.net.UnknownHostException;

/**
 * Downloads a file by its link into the Downloads folder through the system's download manager.
 */
public final class DownloadManager {
    public final Context context;

    public DownloadManager(Context context) {
        this.context = context;
    }

    public final void download(String link) throws UnknownHostException {
        Uri uri = Uri.parse(link);
        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(uri)
                .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        ((android.app.DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
