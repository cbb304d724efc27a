/*
 * Shows ReportItem.Name rows in a RecyclerView through an adapter-delegates adapter. isForViewType
 * claims Name items, onCreateViewHolder inflates the name layout, and onBindViewHolder copies
 * first name, last name and index into it with an odd or even background. Unlike the title, total
 * and mark delegates, it takes no listener and sets no click handler.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StatementNameItemBinding;

import java.util.List;

import app.diary.model.ReportItem;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import ru.smolensk.teacher.R;

public final class SummaryInfoDelegate extends AbsListItemAdapterDelegate {

    public SummaryInfoDelegate() {
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return isItemOfType((ReportItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        bindItem((ReportItem.Name) item, (SummaryViewHolder) viewHolder, payloads);
    }

    /**
     * Matches only Name items; the list and position are ignored.
     */
    public boolean isItemOfType(@NonNull ReportItem item, @NonNull List items, int position) {
        return item instanceof ReportItem.Name;
    }

    public void bindItem(@NonNull ReportItem.Name item, @NonNull SummaryViewHolder viewHolder, @NonNull List payloads) {
        viewHolder.bind(item);
    }

    /**
     * Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
     */
    @Override
    public SummaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        StatementNameItemBinding binding = StatementNameItemBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent,
            false
        );
        return new SummaryViewHolder(binding);
    }

    public final class SummaryViewHolder extends RecyclerView.ViewHolder {

        public final StatementNameItemBinding binding;

        public SummaryViewHolder(@NonNull StatementNameItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * All three texts and the background are set on every bind, so a recycled holder shows no
         * stale data.
         */
        public final void bind(@NonNull ReportItem.Name info) {
            binding.firstName.setText(info.getFirstName());
            binding.lastName.setText(info.getLastName());
            binding.index.setText(info.getIndex());
            int backgroundColor;
            // Odd rows take tableOddLineBackground and others take windowBackground, which gives
            // alternating stripes.
            if (!info.isOdd()) {
                backgroundColor = ContextCompat.getColor(binding.getRoot().getContext(), R.color.windowBackground);
            } else {
                backgroundColor = ContextCompat.getColor(binding.getRoot().getContext(), R.color.tableOddLineBackground);
            }
            // The color goes on rootLayout, not on the binding's root view.
            binding.rootLayout.setBackgroundColor(backgroundColor);
        }
    }
}
