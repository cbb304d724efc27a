/*
 * Renders the action rows of the column-operation list and forwards taps to an optional listener.
 * The adapter's delegates manager asks isForViewType about each item, inflates a holder through
 * onCreateViewHolder, then binds each Action item through that holder, which sets the title and
 * installs the click handler.
 */
package bottomsheet.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tornetra.client.common.bottomsheet.columnOperationBottomSheet.ColumnOperationViewType;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.binding.ColumnOperationActionItemBinding;

public final class ActionDelegate extends AbsListItemAdapterDelegate<ColumnOperationViewType.Action, ColumnOperationViewType, ActionDelegate.ActionViewHolder> {

    @Nullable
    public final ActionListener listener;

    public ActionDelegate(@Nullable ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(
            ColumnOperationViewType item,
            List<ColumnOperationViewType> items,
            int position
    ) {
        // Only Action items are claimed here; other ColumnOperationViewType subtypes go to other
        // delegates.
        return item instanceof ColumnOperationViewType.Action;
    }

    @Override
    public ActionViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        var binding = ColumnOperationActionItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ActionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(
            ColumnOperationViewType.Action item,
            ActionViewHolder holder,
            List<Object> payloads
    ) {
        holder.bind(item);
    }

    public interface ActionListener {
        void onActionClick(ColumnOperationViewType.Action action);
    }

    /**
     * Non-static inner class, so every holder reads the delegate's listener directly.
     */
    public final class ActionViewHolder extends RecyclerView.ViewHolder {

        public final ColumnOperationActionItemBinding binding;

        public ActionViewHolder(ColumnOperationActionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ColumnOperationViewType.Action info) {
            binding.text.setText(info.getTitle());
            binding.layout.setOnClickListener(v -> {
                // The listener is checked at tap time, so a delegate built with null simply
                // ignores taps.
                if (listener != null) {
                    listener.onActionClick(info);
                }
            });
        }
    }
}
