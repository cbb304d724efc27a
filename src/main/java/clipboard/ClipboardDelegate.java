/*
 * Copies a text to the system clipboard as plain text under the given label, then shows the hint
 * in a short toast; the context given at construction serves both calls.
 */
package clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

/**
 * Puts a text on the system clipboard under a label and shows a short hint that it was copied.
 */
public final class ClipboardDelegate {
    public final Context context;

    public ClipboardDelegate(Context context) {
        this.context = context;
    }

    public final void copy(String label, String text, String hint) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        Toast.makeText(context, hint, Toast.LENGTH_SHORT).show();
    }
}
