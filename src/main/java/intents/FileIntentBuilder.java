package intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds a chooser that opens a downloaded file (by its URI) with an app for its MIME type.
 */
public final class FileIntentBuilder {
    public final String fileUri;
    public final String type;
    public final String chooserTitle;

    public FileIntentBuilder(String fileUri, String type, String chooserTitle) {
        this.fileUri = fileUri;
        this.type = type;
        this.chooserTitle = chooserTitle;
    }

    public final Intent build(Context context) {
        Intent view = new Intent(Intent.ACTION_VIEW);
        view.setDataAndType(Uri.parse(fileUri), type);
        view.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(view, chooserTitle);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return chooser;
    }
}
