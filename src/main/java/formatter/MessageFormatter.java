/*
 * Formats a message's date for its row, returning an empty string when the message has no date.
 */
package formatter;

import app.dates.DateFormatter;
import app.views.ArticleItem;

/**
 * The date of a message as its row shows it.
 */
public final class MessageFormatter {

    public final String formatDate(ArticleItem message) {
        return message.getDate() == null ? "" : DateFormatter.format(message.getDate());
    }
}
