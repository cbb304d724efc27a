/*
 * Renders ListItem.StatementItem rows in a RecyclerView built from adapter delegates:
 * isForViewType claims statement items, onCreateViewHolder inflates an ItemStatementBinding, and
 * onBindViewHolder hands the item to IconViewHolder.bind, which fills the title, description and
 * icon and routes row clicks to the shared click listener.
 */
package cydazo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ItemAdapter;

import java.util.List;

import app.ui.ViewUtils;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.binding.ItemStatementBinding;

import statement.ListItem;

/**
 * Делегат, отображающий ListItem.StatementItem
 */
public final class IconItemDelegate extends AbsListItemAdapterDelegate {

    /**
     * May be null, in which case a click on a row does nothing.
     */
    public final ItemAdapter.OnItemClickListener clickListener;

    public IconItemDelegate(ItemAdapter.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // The cast to ListItem runs before the type test, so every item in the adapter's list must
        // be a ListItem or this throws ClassCastException.
        return isIconItem((ListItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        // Both casts rely on isForViewType having claimed this item and on onCreateViewHolder
        // having built this holder.
        bindIconItem((ListItem.StatementItem) item, (IconViewHolder) viewHolder, payloads);
    }

    public boolean isIconItem(ListItem item, List items, int position) {
        return item instanceof ListItem.StatementItem;
    }

    public void bindIconItem(ListItem.StatementItem info, IconViewHolder viewHolder, List payloads) {
        viewHolder.bind(info);
    }

    @Override
    public IconViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the row view to its parent itself.
        final var binding = ItemStatementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new IconViewHolder(binding);
    }

    /**
     * ViewHolder для {@link ListItem.StatementItem}.
     */
    public final class IconViewHolder extends RecyclerView.ViewHolder {

        /**
         * ViewBinding для {@link ListItem.StatementItem}.
         */
        public final ItemStatementBinding binding;

        public IconViewHolder(ItemStatementBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Привязать данные к View.
         * @param info Данные для привязки.
         */
        public void bind(ListItem.StatementItem info) {

            // The listener is replaced on every bind, so a recycled holder reports the item it
            // shows now, not the one it held before.
            binding.getRoot().setOnClickListener(v -> onItemClick(IconItemDelegate.this, info, v));
            binding.title.setText(info.getTitle());
            binding.description.setText(info.getDescription());
            // An image id of 0 hides the icon, and any other id shows it.
            ViewUtils.setVisible(binding.icon, info.getImage() != 0);
            binding.icon.setImageResource(info.getImage());

        }

        private void onItemClick(IconItemDelegate this$0, ListItem.StatementItem info, View v) {
            if (clickListener != null) {
                // второй аргумент берётся по умолчанию
                ItemAdapter.OnItemClickListener.DefaultImpls.onItemClick$default(clickListener, info, null, 2, null);
            }
        }

    }
}
