/*
 * Queues a one-time WorkManager job that runs FileDownloadWorker, passing the link and a file name
 * through the job's input Data.
 */
package download;

import android.content.Context;
import android.net.Uri;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.tornetra.client.common.workers.FileDownloadWorker;

/**
 * Downloads a file by its link into the app's downloads folder, under the link's last path
 * segment, through FileDownloadWorker on WorkManager.
 */
public final class DownloadManager {
    public final Context context;

    public DownloadManager(Context context) {
        this.context = context;
    }

    public final void download(String link) {
        // The name is the link's last path segment, so a link ending in /files/report.pdf yields
        // report.pdf; a link with no path segment yields null. The key strings must match what the
        // worker reads.
        Data input = new Data.Builder().putString("key_file_url", link)
                .putString("key_file_name", Uri.parse(link).getLastPathSegment()).build();
        // enqueue returns at once and the job runs later, so this method reports neither success
        // nor failure.
        WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(FileDownloadWorker.class).setInputData(input).build());
    }
}
