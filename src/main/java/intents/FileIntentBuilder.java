/*
 * Builds an ACTION_VIEW intent for a downloaded file and wraps it in a chooser, so the user picks
 * an app that opens the given MIME type.
 */
package intents;

import android.content.Context;
import android.content.Intent;

import com.tornetra.client.common.workers.FileDownloadWorker;
import com.tornetra.client.model.FileViewModel;

/**
 * Builds a chooser that opens a downloaded file, found by its name in the downloads folder, with
 * an app for its MIME type.
 */
public final class FileIntentBuilder {
    public final String filename;
    public final String type;
    public final String chooserTitle;

    public FileIntentBuilder(String filename, String type, String chooserTitle) {
        this.filename = filename;
        this.type = type;
        this.chooserTitle = chooserTitle;
    }

    public final Intent build(Context context) {
        Intent view = new Intent(Intent.ACTION_VIEW);
        // The URI comes from FileDownloadWorker's lookup; the FileViewModel passed to it carries
        // only the name and type, with null and false in the other fields.
        view.setDataAndType(FileDownloadWorker.companion.findDownloadedFileUri(new FileViewModel(filename, null, type, false), context), type);
        // Grants the app that handles the intent read access to this URI, so it can open the file.
        view.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(view, chooserTitle);
        // NEW_TASK lets the chooser start from a context that is not an activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return chooser;
    }
}
