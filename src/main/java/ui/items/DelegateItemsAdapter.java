package ui.items;

import app.ui.items.DetailItemDelegate;
import app.ui.items.InfoItemDelegate;
import app.ui.items.ProgressItemDelegate;
import app.ui.items.SingleTextItemDelegate;
import app.ui.items.TooltipItemDelegate;
import app.ui.items.UpdateItemDelegate;

import listitem.ListItem;

import pd.e_2;

import positioning.TooltipGravityDelegate;

import tooltip.TooltipDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a single mutable list with registered item delegates; every mutation below notifies
 * only the affected range.
 */
public final class DelegateItemsAdapter extends e_2 {
    public DelegateItemsAdapter(TooltipDelegate tooltipDelegate, TooltipGravityDelegate tooltipGravityDelegate,
            UpdateClickListener updateClickListener) {
        super();
        f.b(new SingleTextItemDelegate())
                .b(new DetailItemDelegate())
                .b(new InfoItemDelegate())
                .b(new TooltipItemDelegate(tooltipDelegate, tooltipGravityDelegate))
                .b(new ProgressItemDelegate())
                .b(new UpdateItemDelegate(updateClickListener));
        // The backing list must be mutable, since the methods below add to and remove from it in
        // place.
        J(new ArrayList<>());
    }

    public final boolean isEmpty() {
        return ((List) I()).size() == 0;
    }

    public final void addItems(List items) {
        // Captured before addAll so the insert notification starts at the first new item; adding
        // an empty list notifies a zero-length range.
        int startPosition = ((List) I()).size();

        ((List) I()).addAll(items);
        s(startPosition, items.size());
    }

    public final void addLoadingItem() {
        List currentList = (List) I();
        ListItem.Loading loading = ListItem.Loading.INSTANCE;
        // Only one loading footer is kept; a second call is a no-op.
        if (currentList.contains(loading)) return;

        if (((List) I()).add(loading)) {
            // Notifies the item just appended at the end of the list.
            o(g());
        }
    }

    public final void removeLoadingItem() {
        // Removing a loading item that is absent sends no notification.
        if (((List) I()).remove(ListItem.Loading.INSTANCE)) {
            u(g());
        }
    }

    public final void addRetryItem() {
        List currentList = (List) I();
        ListItem.Retry retry = ListItem.Retry.INSTANCE;
        // Like the loading footer, at most one retry item is kept.
        if (currentList.contains(retry)) return;

        if (((List) I()).add(retry)) {
            o(g());
        }
    }

    public final void removeRetryItem() {
        if (((List) I()).remove(ListItem.Retry.INSTANCE)) {
            u(g());
        }
    }

    public final void clearItems() {
        ((List) I()).clear();
        // A full refresh is sent because every position has gone.
        l();
    }
}
