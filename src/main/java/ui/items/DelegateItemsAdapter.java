/*
 * RecyclerView adapter that renders its items through six delegates. Callers can append pages of
 * items and add or remove a single loading row and a single retry row. Each change edits the
 * backing list in place and then sends the matching notify call.
 */
package ui.items;

import app.ui.items.DetailItemDelegate;
import app.ui.items.InfoItemDelegate;
import app.ui.items.ProgressItemDelegate;
import app.ui.items.SingleTextItemDelegate;
import app.ui.items.TooltipItemDelegate;
import app.ui.items.UpdateItemDelegate;

import model.ListItem2;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import app.ui.TooltipGravityDelegate;

import app.tooltip.TooltipDelegate;

import java.util.ArrayList;
import java.util.List;

public final class DelegateItemsAdapter extends ListDelegationAdapter<List<ListItem2>> {
    public DelegateItemsAdapter(TooltipDelegate tooltipDelegate, TooltipGravityDelegate tooltipGravityDelegate,
            UpdateClickListener updateClickListener) {
        super();
        // Delegates are tried in registration order; only the update row's delegate receives the
        // click listener.
        delegatesManager.addDelegate(new SingleTextItemDelegate())
                .addDelegate(new DetailItemDelegate())
                .addDelegate(new InfoItemDelegate())
                .addDelegate(new TooltipItemDelegate(tooltipDelegate, tooltipGravityDelegate))
                .addDelegate(new ProgressItemDelegate())
                .addDelegate(new UpdateItemDelegate(updateClickListener));
        // Starts with a mutable ArrayList, because the other methods add to and remove from
        // getItems() directly.
        setItems(new ArrayList<>());
    }

    public final boolean isEmpty() {
        return ((List) getItems()).size() == 0;
    }

    public final void addItems(List items) {
        // The old size is where the new block begins: with 5 items, adding 3 reports positions 5
        // to 7 as inserted.
        int startPosition = ((List) getItems()).size();

        ((List) getItems()).addAll(items);
        notifyItemRangeInserted(startPosition, items.size());
    }

    public final void addLoadingItem() {
        List currentList = (List) getItems();
        ListItem2.ProgressItem loading = ListItem2.ProgressItem.INSTANCE;
        // The loading row is a shared singleton, so if it is already listed the call does nothing.
        if (currentList.contains(loading)) return;

        if (((List) getItems()).add(loading)) {
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public final void removeLoadingItem() {
        if (((List) getItems()).remove(ListItem2.ProgressItem.INSTANCE)) {
            // After removal the count equals the former last position, which is where
            // addLoadingItem appended the row.
            notifyItemRemoved(getItemCount());
        }
    }

    public final void addRetryItem() {
        List currentList = (List) getItems();
        ListItem2.UpdateItem retry = ListItem2.UpdateItem.INSTANCE;
        // The retry row is a singleton too, so a second add is skipped.
        if (currentList.contains(retry)) return;

        if (((List) getItems()).add(retry)) {
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public final void removeRetryItem() {
        if (((List) getItems()).remove(ListItem2.UpdateItem.INSTANCE)) {
            notifyItemRemoved(getItemCount());
        }
    }

    public final void clearItems() {
        ((List) getItems()).clear();
        // Reports a full change, because every position may have gone.
        notifyDataSetChanged();
    }
}
