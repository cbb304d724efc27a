/*
 * Shows ReportItem.Title rows in a RecyclerView through an adapter-delegates adapter. The adapter
 * asks isForViewType which delegate owns an item, calls onCreateViewHolder to inflate the title
 * layout, then calls onBindViewHolder, which fills the holder's texts and click handler. A click
 * goes to the listener given at construction, if there is one.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StatementTitleItemBinding;

import java.util.List;

import app.diary.model.ReportItem;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class DetailInfoDelegate extends AbsListItemAdapterDelegate {

    /**
     * May be null; clicks are then ignored.
     */
    public final DetailClickListener listener;

    public DetailInfoDelegate(DetailClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return isItemOfType((ReportItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        bindItem((ReportItem.Title) item, (DetailViewHolder) viewHolder, payloads);
    }

    /**
     * Only Title items match; the list and position are not used.
     */
    public boolean isItemOfType(@NonNull ReportItem item, @NonNull List items, int position) {
        return item instanceof ReportItem.Title;
    }

    public void bindItem(@NonNull ReportItem.Title item, @NonNull DetailViewHolder viewHolder, @NonNull List payloads) {
        viewHolder.bind(item);
    }

    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        StatementTitleItemBinding binding = StatementTitleItemBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent,
            false
        );
        return new DetailViewHolder(binding);
    }

    public final class DetailViewHolder extends RecyclerView.ViewHolder {

        public final StatementTitleItemBinding binding;

        public DetailViewHolder(@NonNull StatementTitleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Every text, the color and the click handler are set on each bind, so a recycled holder
         * keeps nothing from the row it showed before. The description color gets an alpha of 0xFF
         * added, so 0x336699 becomes 0xFF336699 before the int cast.
         */
        public final void bind(@NonNull ReportItem.Title info) {
            binding.topText.setText(info.getTopText());
            binding.bottomText.setText(info.getBottomText());
            binding.description.setText(info.getDescription());
            // add a full alpha channel to the RGB value
            binding.description.setTextColor((int) (info.getDescriptionColor() + 0xFF000000L));
            // The lambda captures this bind's item, so a click reports the row currently shown.
            binding.getRoot().setOnClickListener(v -> onItemClick(info));
        }

        private void onItemClick(@NonNull ReportItem.Title info) {
            if (listener != null) {
                listener.onDetailClicked(info);
            }
        }
    }

    public interface DetailClickListener {
        void onDetailClicked(ReportItem.Title item);
    }
}
