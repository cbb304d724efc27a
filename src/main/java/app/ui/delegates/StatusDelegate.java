/*
 * Shows ReportItem.Total rows in a RecyclerView through an adapter-delegates adapter.
 * isForViewType claims Total items, onCreateViewHolder inflates the total layout, and
 * onBindViewHolder fills the holder. Binding sets the text, a text color from the item or a
 * default, a striped background chosen by the odd flag, and a click handler that forwards the item
 * to the optional listener.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StatementTotalItemBinding;

import java.util.List;

import app.diary.model.ReportItem;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import ru.smolensk.teacher.R;

public final class StatusDelegate extends AbsListItemAdapterDelegate {

    /**
     * Null is allowed; a click then does nothing.
     */
    public final StatusClickListener listener;

    public StatusDelegate(StatusClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return isItemOfType((ReportItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        bindItem((ReportItem.Total) item, (StatusViewHolder) viewHolder, payloads);
    }

    /**
     * Matches only Total items; the list and position play no part.
     */
    public boolean isItemOfType(@NonNull ReportItem item, @NonNull List items, int position) {
        return item instanceof ReportItem.Total;
    }

    public void bindItem(@NonNull ReportItem.Total item, @NonNull StatusViewHolder viewHolder, @NonNull List payloads) {
        viewHolder.bind(item);
    }

    @Override
    public StatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        StatementTotalItemBinding binding = StatementTotalItemBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent,
            false
        );
        return new StatusViewHolder(binding);
    }

    public final class StatusViewHolder extends RecyclerView.ViewHolder {

        public final StatementTotalItemBinding binding;

        public StatusViewHolder(@NonNull StatementTotalItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(@NonNull ReportItem.Total info) {
            this.binding.textView.setText(info.getText());
            Integer itemColorId = info.getColorId();
            // A null color id falls back to R.color.textColor; a non-null one is unboxed and used
            // as a color resource id.
            int colorId = itemColorId != null ? itemColorId : R.color.textColor;
            // ContextCompat.getColor resolves the resource id to an ARGB value through the view's
            // context.
            this.binding.textView.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), colorId));
            int backgroundColor;
            // Odd rows get tableOddLineBackground and the rest get windowBackground. The color is
            // set on every bind, so a recycled view loses the previous row's stripe.
            if (!info.isOdd()) {
                backgroundColor = ContextCompat.getColor(binding.getRoot().getContext(), R.color.windowBackground);
            } else {
                backgroundColor = ContextCompat.getColor(binding.getRoot().getContext(), R.color.tableOddLineBackground);
            }
            binding.getRoot().setBackgroundColor(backgroundColor);
            // Replaced on each bind, so the click reports the item now shown.
            this.binding.getRoot().setOnClickListener(v -> onItemClick(info));
        }

        private void onItemClick(@NonNull ReportItem.Total info) {
            if (listener != null) {
                listener.onStatusClicked(info);
            }
        }
    }

    public interface StatusClickListener {
        void onStatusClicked(ReportItem.Total item);
    }
}
