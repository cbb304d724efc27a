/*
 * Adapter delegate that shows the StringItem entries of an evaluation list, each with an optional
 * prefix and text. The adapter selects it by item type, it inflates EvaluationStringItemBinding
 * for new holders, and binding fills both views, hiding either one that would be empty, and sends
 * taps on the content layout to the listener.
 */
package zaldadex.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.EvaluationStringItemBinding;

import com.tornetra.client.common.bottomsheet.evaluationBottomSheet.EvaluationViewType;

import java.util.List;

import app.ui.ViewUtils;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class StringItemDelegate extends AbsListItemAdapterDelegate {

    /**
     * May be null, in which case taps are ignored.
     */
    public final StringItemClickListener listener;

    public StringItemDelegate(StringItemClickListener listener) {
        this.listener = listener;
    }

    // Untyped base class callback, forwarded to the typed check.
    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // Assumes every list entry is an EvaluationViewType; anything else throws here.
        return isForViewType((EvaluationViewType) item, items, position);
    }

    // Untyped base class callback, forwarded to the typed binding.
    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        // Relies on isForViewType having accepted the item first, or the casts fail.
        bindViewHolder((EvaluationViewType.StringItem) item, (StringItemViewHolder) viewHolder, payloads);
    }

    public boolean isForViewType(EvaluationViewType item, List<EvaluationViewType> items, int position) {
        return item instanceof EvaluationViewType.StringItem;
    }

    public void bindViewHolder( EvaluationViewType.StringItem item, StringItemViewHolder viewHolder, List<Object> payloads) {
        viewHolder.bind(item);
    }

    @Override
    public StringItemViewHolder onCreateViewHolder( ViewGroup parent) {
        // Not attached to the parent here; RecyclerView adds the view when it lays out the holder.
        EvaluationStringItemBinding binding = EvaluationStringItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StringItemViewHolder(binding);
    }

    /**
     * An inner class so the click handler can reach the delegate's listener.
     */
    public final class StringItemViewHolder extends RecyclerView.ViewHolder {

        public final EvaluationStringItemBinding binding;

        public StringItemViewHolder( EvaluationStringItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind( EvaluationViewType.StringItem info){
            // An empty text hides the view, so only non-empty parts take up space. With prefix ""
            // and text "5", the prefix is hidden and the text shows "5".
            ViewUtils.setVisible(binding.text, info.getText().length() > 0);
            // The text is set even when hidden, so the view never keeps a value from a recycled
            // item.
            binding.text.setText(info.getText());
            ViewUtils.setVisible(binding.prefix, info.getPrefix().length() > 0);
            binding.prefix.setText(info.getPrefix());
            // Rebound on each bind so a recycled holder reports its current item.
            binding.contentLayout.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onStringItemClick(info);
                }
            });
        }
    }

    public interface StringItemClickListener {
        void onStringItemClick( EvaluationViewType.StringItem stringItem);
    }
}
