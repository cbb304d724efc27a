/*
 * Decides identity and change for message rows: two items are one message when their ids are
 * equal, null matching null through Objects.equals, and unchanged when read state, subject and
 * text all match.
 */
package messageadapter;

import androidx.recyclerview.widget.DiffUtil;

import app.views.ArticleItem;

import java.util.Objects;

/**
 * Tells the message list whether two rows are the same message (by id) and whether it changed.
 */
public final class MessageListCallback extends DiffUtil.ItemCallback<ArticleItem> {

    @Override
    public boolean areItemsTheSame(ArticleItem oldItem, ArticleItem newItem) {
        return Objects.equals(oldItem.getMessageId(), newItem.getMessageId());
    }

    @Override
    public boolean areContentsTheSame(ArticleItem oldItem, ArticleItem newItem) {
        // Any other field, such as date or sender, does not count as a change.
        return oldItem.isRead == newItem.isRead && Objects.equals(oldItem.getSubject(), newItem.getSubject())
                && Objects.equals(oldItem.getText(), newItem.getText());
    }
}
