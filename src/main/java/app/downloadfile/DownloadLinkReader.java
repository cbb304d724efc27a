/*
 * Reads the download link from a dialog's argument bundle under the key BUNDLE_LINK, so the dialog
 * must be created with that argument set.
 */
package app.downloadfile;

import android.os.Bundle;

import com.tornetra.client.feature.downloadFile.view.DownloadFileDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadLinkReader {
    public final String getLink(DownloadFileDialog downloadFileDialog) {
        Intrinsics.checkNotNullParameter(downloadFileDialog, "fragment");
        Bundle arguments = downloadFileDialog.getArguments();
        String str = null;
        if (arguments != null) {
            str = arguments.getString("BUNDLE_LINK");
        }
        if (str != null) {
            return str;
        }
        // Reached when the fragment has no arguments or when the key is absent or holds null.
        throw new IllegalArgumentException("no link provided");
    }
}
