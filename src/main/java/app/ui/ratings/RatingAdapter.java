/*
 * List adapter for one part of the statement grid that hands every cell to the single delegate it
 * is given. It starts with an empty list, and updateItems swaps in a whole new list and redraws
 * all cells at once.
 */
package app.ui.ratings;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

import app.diary.model.ReportItem;

/**
 * One part of the statement grid (column titles, student names, marks or totals): its cells drawn
 * by the part's delegate.
 */
public final class RatingAdapter extends ListDelegationAdapter<List<ReportItem>> {

    public RatingAdapter(AdapterDelegate<List<ReportItem>> delegate) {
        delegatesManager.addDelegate(delegate);
        setItems(new ArrayList<>());
    }

    public final void updateItems(List<ReportItem> items) {
        setItems(items);
        notifyDataSetChanged();
    }
}
