/*
 * Renders ListItem.HeaderItem rows in a RecyclerView built from adapter delegates: isForViewType
 * claims header items, onCreateViewHolder inflates a HeaderItemBinding, and InfoViewHolder.bind
 * sets the header text and routes row clicks to the click listener.
 */
package cydazo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ItemAdapter;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.binding.HeaderItemBinding;

import statement.ListItem;

/**
 * Делегат, отображающий ListItem.HeaderItem
 */
public final class InfoItemDelegate extends AbsListItemAdapterDelegate {

    /**
     * May be null, in which case a click on a header does nothing.
     */
    public final ItemAdapter.OnItemClickListener clickListener;

    public InfoItemDelegate(ItemAdapter.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // The cast to ListItem runs before the type test, so every item in the adapter's list must
        // be a ListItem or this throws ClassCastException.
        return isInfoItem((ListItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        // Both casts rely on isForViewType having claimed this item and on onCreateViewHolder
        // having built this holder.
        bindInfoItem((ListItem.HeaderItem) item, (InfoViewHolder) viewHolder, payloads);
    }

    public boolean isInfoItem(ListItem item, List items, int position) {
        return item instanceof ListItem.HeaderItem;
    }

    public void bindInfoItem(ListItem.HeaderItem info, InfoViewHolder viewHolder, List payloads) {
        viewHolder.bind(info);
    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the row view to its parent itself.
        final var binding = HeaderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new InfoViewHolder(binding);
    }

    /**
     * ViewHolder для {@link ListItem.HeaderItem}.
     */
    public final class InfoViewHolder extends RecyclerView.ViewHolder {

        /**
         * ViewBinding для {@link ListItem.HeaderItem}.
         */
        public final HeaderItemBinding binding;

        public InfoViewHolder(HeaderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Привязать данные к View.
         * @param info Данные для привязки.
         */
        public void bind(ListItem.HeaderItem info) {

            // The listener is replaced on every bind, so a recycled holder reports the header it
            // shows now.
            binding.getRoot().setOnClickListener(v -> onItemClick(InfoItemDelegate.this, info, v));
            binding.title.setText(info.getText());

        }

        private void onItemClick(InfoItemDelegate this$0, ListItem.HeaderItem info, View v) {
            if (clickListener != null) {
                // второй аргумент берётся по умолчанию
                ItemAdapter.OnItemClickListener.DefaultImpls.onItemClick$default(clickListener, info, null, 2, null);
            }
        }

    }
}
