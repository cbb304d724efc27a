/*
 * Two static helpers: one turns HTML into a Spanned through HtmlCompat, the other finds an
 * activity's root content view.
 */
package extensions;

import android.app.Activity;
import android.text.Spanned;
import android.view.View;

import androidx.core.text.HtmlCompat;

/**
 * Turns the HTML of a message into styled text for a TextView, and finds an activity's content view.
 */
public final class HtmlParser {
    public static Spanned fromHtml(String html) {
        // Legacy mode separates block-level elements with two newlines.
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static View contentView(Activity activity) {
        // android.R.id.content is the platform frame that holds the layout set by setContentView.
        return activity.findViewById(android.R.id.content);
    }
}
