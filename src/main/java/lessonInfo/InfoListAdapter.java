/*
 * Shows a list of lesson-info rows with a single InfoAdapterDelegate and applies list changes as
 * fine-grained updates. updateItems diffs the current list against the new one with
 * InfoDiffCallback, swaps the new list in, then dispatches the insertions, removals, moves and
 * changes to the adapter.
 */
package lessonInfo;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import feature.attachment.AttachmentAdapter;
import kotlin.collections.CollectionsKt;
import app.diary.model.ListItem;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class InfoListAdapter extends ListDelegationAdapter {
    /**
     * Both listeners are checked for null here, so the delegate always receives non-null ones.
     */
    public InfoListAdapter(@NotNull InfoAdapterDelegate.InfoClickListener lessonInfoClickListener, @NotNull AttachmentAdapter.OnAttachmentClickListener attachmentClickListener) {
        Intrinsics.checkNotNullParameter(lessonInfoClickListener, "lessonInfoClickListener");
        Intrinsics.checkNotNullParameter(attachmentClickListener, "attachmentClickListener");
        delegatesManager.addDelegate(new InfoAdapterDelegate(lessonInfoClickListener, attachmentClickListener));
    }

    public void updateItems(@NotNull List newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        // Before the first setItems the stored list is null, so an empty old list is used and
        // every new row is dispatched as an insertion. For old keys [a, b] and new keys [b, c], a
        // is removed, c is inserted and b is kept, with a change only if its items differ.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new InfoListAdapter.InfoDiffCallback((List)this.items != null ? (List)this.items : CollectionsKt.emptyList(), newItems));
        Intrinsics.checkNotNullExpressionValue(diffResult, "calculateDiff(callback)");
        // The diff is computed against the old list before it is replaced and dispatched only
        // afterwards, so the notified positions match the list the adapter now holds.
        super.setItems(newItems);
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Rows match when their keys are equal; their contents count as equal when the two items are
     * equal.
     */
    public static final class InfoDiffCallback extends DiffUtil.Callback {
        public final List oldList;

        public final List newList;

        public InfoDiffCallback(@NotNull List old, @NotNull List newList) {
            Intrinsics.checkNotNullParameter(old, "old");
            Intrinsics.checkNotNullParameter(newList, "new");
            this.oldList = old;
            this.newList = newList;
        }

        public int getOldListSize() {
            return this.oldList.size();
        }

        public int getNewListSize() {
            return this.newList.size();
        }

        /**
         * Every element of both lists is cast to ListItem, so any other element type throws
         * ClassCastException.
         */
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return Intrinsics.areEqual(((ListItem)this.oldList.get(oldItemPosition)).key(), ((ListItem)this.newList.get(newItemPosition)).key());
        }

        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // The items are compared by value, so a changed item with the same key is reported
            // as changed.
            return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
        }
    }
}
