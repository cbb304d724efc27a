package extensions;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/**
 * Turns the HTML of a message into styled text for a TextView.
 */
public final class HtmlParser {
    public static Spanned fromHtml(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
