/*
 * Shows a mixed list of actions and evaluation types, with each kind rendered by its own delegate.
 * Callers replace the content through updateItems, which diffs the old list against the new one
 * with OperationDiffCallback so RecyclerView updates only the rows that changed.
 */
package bottomsheet.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.tornetra.client.common.bottomsheet.columnOperationBottomSheet.ColumnOperationViewType;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

public final class ColumnOperationAdapter extends ListDelegationAdapter<List<ColumnOperationViewType>> {

    public ColumnOperationAdapter(
            @Nullable EvaluationDelegate.EvaluationListener evaluationListener,
            @Nullable ActionDelegate.ActionListener actionListener
    ) {
        // Each delegate claims only its own subtype, so registration order does not choose the
        // renderer.
        delegatesManager
                .addDelegate(new ActionDelegate(actionListener))
                .addDelegate(new EvaluationDelegate(evaluationListener));
    }

    public void updateItems(@NonNull List<ColumnOperationViewType> newItems) {
        List<ColumnOperationViewType> oldItems = items;
        // Before the first update the items field is null; treating it as empty makes every new
        // item an insertion.
        if (oldItems == null) {
            oldItems = Collections.emptyList();
        }
        // The diff runs before setItems so it still sees the old list, and updates are dispatched
        // afterwards so the adapter already holds the new list when notifications arrive.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new OperationDiffCallback(oldItems, newItems));
        super.setItems(newItems);
        diffResult.dispatchUpdatesTo(this);
    }

    public static final class OperationDiffCallback extends DiffUtil.Callback {

        public final List<? extends ColumnOperationViewType> oldItems;
        public final List<? extends ColumnOperationViewType> newItems;

        public OperationDiffCallback(
                @NonNull List<? extends ColumnOperationViewType> old,
                @NonNull List<? extends ColumnOperationViewType> items
        ) {
            oldItems = old;
            newItems = items;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Contents count as unchanged only when the items are equal, so an item whose text
            // changed is rebound.
            return Objects.equals(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Rows are matched by key, so an item whose key stays the same is moved or rebound
            // instead of being removed and inserted.
            return Objects.equals(oldItems.get(oldItemPosition).getKey(), newItems.get(newItemPosition).getKey());
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }
    }
}
