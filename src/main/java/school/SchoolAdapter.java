/*
 * A RecyclerView adapter for a list of schools. A single SchoolDelegate draws every row and passes
 * clicks to the given listener. submitSchools swaps in a new list and redraws all rows, and the
 * adapter starts with an empty list until the first submit.
 */
package school;

import java.util.ArrayList;
import java.util.List;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SchoolAdapter extends ListDelegationAdapter {

    public SchoolAdapter(SchoolClickListener schoolClickListener) {
        Intrinsics.checkNotNullParameter(schoolClickListener, "schoolClickListener");
        this.delegatesManager.addDelegate(new SchoolDelegate(schoolClickListener));
        this.items = new ArrayList();
    }

    public void submitSchools(List schools) {
        super.setItems(schools);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Every item must implement ListItem, or the cast fails; the int id is widened to long.
        return ((ListItem) ((List) this.items).get(position)).getItemId();
    }
}
