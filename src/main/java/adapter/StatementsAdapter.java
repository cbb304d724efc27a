/*
 * Journal list adapter where two delegates share one click listener, and updateItems swaps in a
 * new list and redraws every row.
 */
package adapter;

import java.util.ArrayList;
import java.util.List;

import cydazo.IconItemDelegate;
import cydazo.InfoItemDelegate;
import statement.ListItem;

/**
 * The journals list: a header row per group and a row per journal; a tapped journal goes to the
 * listener.
 */
public final class StatementsAdapter extends ItemAdapter {

    public StatementsAdapter(OnItemClickListener clickListener) {
        delegatesManager.addDelegate(new InfoItemDelegate(clickListener)).addDelegate(new IconItemDelegate(clickListener));
        // Starts with an empty list so that isEmpty() and getItems() have a list before the first
        // update.
        setItems(new ArrayList<>());
    }

    public final void updateItems(List<ListItem> items) {
        setItems(items);
        // Redraws the whole list because no per-row change is computed.
        notifyDataSetChanged();
    }

    public final boolean isEmpty() {
        return getItems().isEmpty();
    }
}
