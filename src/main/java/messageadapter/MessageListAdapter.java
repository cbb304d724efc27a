/*
 * Holds the rows of one folder's message list and tells RecyclerView exactly which positions
 * changed, so only those rows rebind. Pages are appended at the end through addMessages, clear
 * empties everything, and insertOrUpdate uses the callback's id and content checks to patch one
 * row or put a new message on top. Each row's holder fills its texts from the message, takes the
 * date format from the fragment and sends a tap to the fragment's presenter.
 */
package messageadapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MessageItemBinding;
import app.messages.MessageFolderType;
import app.views.ArticleItem;
import app.views.User;

import com.tornetra.client.feature.messageList.view.MessageListFragment;

import java.util.ArrayList;
import java.util.List;

import ru.smolensk.teacher.R;

/**
 * The rows of a folder's message list: sender (or receivers in the sent folder), subject, text and
 * date; an unread message stands in bold. A tap opens the message.
 */
public final class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MessageViewHolder> {
    /**
     * Read on every bind for its date formatter and presenter, so both are fetched anew each time
     * a row is filled.
     */
    public final MessageListFragment fragment;
    /**
     * Used here only for its two comparison methods, not for a DiffUtil run.
     */
    public final MessageListCallback callback;
    /**
     * Rows in display order; every change below is paired with the matching notify call so
     * positions stay in step with RecyclerView.
     */
    public final List<ArticleItem> messages = new ArrayList<>();

    public MessageListAdapter(MessageListFragment fragment, MessageListCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public final void addMessages(List<ArticleItem> page) {
        // Taken before addAll: a page of 20 after 40 rows is reported as positions 40 to 59, and
        // an empty page reports a range of 0 rows.
        int start = messages.size();
        messages.addAll(page);
        notifyItemRangeInserted(start, page.size());
    }

    public final void clear() {
        messages.clear();
        // The whole set is reported as changed because the removed count is not kept.
        notifyDataSetChanged();
    }

    /** A message already listed is replaced where it stands; a new one goes on top. */
    public final void insertOrUpdate(ArticleItem message) {
        // Linear search by id; the first match ends the method whether or not it was replaced, so
        // an unchanged message causes no rebind and no new row.
        for (int i = 0; i < messages.size(); i++) {
            if (callback.areItemsTheSame(messages.get(i), message)) {
                if (!callback.areContentsTheSame(messages.get(i), message)) {
                    messages.set(i, message);
                    notifyItemChanged(i);
                }
                return;
            }
        }
        // Index 0 puts the new message first and shifts every existing row down by one.
        messages.add(0, message);
        notifyItemInserted(0);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself; the parent only
        // supplies layout params.
        return new MessageViewHolder(MessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        holder.bind(messages.get(position));
    }

    /**
     * Inner, not static, so bind can reach the adapter's fragment.
     */
    public final class MessageViewHolder extends RecyclerView.ViewHolder {
        public final MessageItemBinding binding;

        public MessageViewHolder(MessageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(ArticleItem message) {
            binding.nameText.setText(name(message));
            binding.titleText.setText(message.getSubject());
            binding.messageText.setText(message.getText());
            binding.dateText.setText(fragment.getMessageFormatter().formatDate(message));
            // Set on every bind in both directions, because a recycled holder may still carry the
            // bold of an earlier unread row.
            int style = message.isRead ? Typeface.NORMAL : Typeface.BOLD;
            binding.nameText.setTypeface(null, style);
            binding.titleText.setTypeface(null, style);
            binding.dateText.setTypeface(null, style);
            // The listener captures this bind's message, so a recycled row opens the message it
            // shows now.
            itemView.setOnClickListener(v -> fragment.getPresenter().openMessage(message));
        }

        /** The sender of a received message, the receivers of a sent one. */
        public final String name(ArticleItem message) {
            // Receivers are joined with ", ", the separator skipped while the builder is empty:
            // users A and B give "A, B".
            StringBuilder names = new StringBuilder();
            if (message.getFolder() == MessageFolderType.OUTCOME && message.getReceivers() != null) {
                for (Object receiver : message.getReceivers()) {
                    // Elements come as Object and are cast to User; any other element type throws
                    // ClassCastException.
                    names.append(names.length() == 0 ? "" : ", ").append(((User) receiver).getName());
                }
            } else if (message.getSender() != null) {
                names.append(message.getSender().getName());
            }
            // An empty result, from no receivers in the sent folder or no sender otherwise, falls
            // back to the no_name string resource.
            return names.length() == 0 ? itemView.getContext().getString(R.string.no_name) : names.toString();
        }
    }
}
