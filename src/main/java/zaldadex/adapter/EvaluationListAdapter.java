/*
 * Shows a mixed list of evaluation entries in a RecyclerView. Items are dispatched to delegates by
 * subclass, one each for Evaluation, StringItem and Action, and submitItems replaces the list
 * while DiffUtil works out the minimal insert, remove, move and change calls. Item identity comes
 * from getKey and content equality from equals.
 */
package zaldadex.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornetra.client.common.bottomsheet.evaluationBottomSheet.EvaluationViewType;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

public final class EvaluationListAdapter extends ListDelegationAdapter {

    public EvaluationListAdapter(
            EvaluationItemDelegate.EvaluationClickListener evaluationListener,
            ActionItemDelegate.ActionClickListener actionListener,
            StringItemDelegate.StringItemClickListener stringItemListener
    ) {
        // Each item goes to a delegate whose isForViewType matches its subclass; the three
        // listeners are passed straight to their delegates.
        delegatesManager.addDelegate(new EvaluationItemDelegate(evaluationListener))
                .addDelegate(new EvaluationItemDelegate(evaluationListener))
                .addDelegate(new StringItemDelegate(stringItemListener))
                .addDelegate(new ActionItemDelegate(actionListener));
    }

    /**
     * The diff must be computed against the old list before it is replaced, since the callback
     * reads both lists.
     */
    public void submitItems( List<EvaluationViewType> newItems) {
        List<EvaluationViewType> oldItems = (List<EvaluationViewType>) items;
        // On the first call no list is set yet, so an empty list stands in and every new item is
        // reported as an insert.
        if (oldItems == null) {
            oldItems = CollectionsKt.emptyList();
        }
        // calculateDiff runs on the calling thread, so a long list costs that thread time.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new EvaluationDiffCallback(oldItems, newItems));
        super.setItems(newItems);
        // Dispatched after setItems so the adapter already reports the new sizes when RecyclerView
        // handles the notifications. For old keys [A, B] and new keys [B, C], A is removed, C
        // inserted and B kept.
        diffResult.dispatchUpdatesTo(this);
    }

    public static final class EvaluationDiffCallback extends DiffUtil.Callback {

        public final  List<EvaluationViewType> oldItems;
        public final  List<EvaluationViewType> newItems;

        public EvaluationDiffCallback( List<EvaluationViewType> old,  List<EvaluationViewType> newList) {
            this.oldItems = old;
            this.newItems = newList;
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            EvaluationViewType oldItem = oldItems.get(oldItemPosition);
            EvaluationViewType newItem = newItems.get(newItemPosition);

            // Objects.equals lets null keys compare without failing; two items with null keys
            // count as the same item.
            return Objects.equals(oldItem.getKey(), newItem.getKey());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            EvaluationViewType oldItem = oldItems.get(oldItemPosition);
            EvaluationViewType newItem = newItems.get(newItemPosition);

            // Contents count as equal only when the items are equal, so an item whose text or
            // image changed is rebound.
            return Objects.equals(oldItem, newItem);
        }
    }
}
