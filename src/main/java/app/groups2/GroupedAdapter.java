/*
 * Shows a tree of groups, their subgroups and users as one flat RecyclerView list that expands and
 * collapses in place. allItems holds the Group2 model tree and visibleItems holds the rows on
 * screen; setItems fills both, and delegate.findIndex maps a flat row position back to its group
 * and subgroup indexes. A click on a group or subgroup row calls expandNode, which builds the
 * child rows and inserts or removes them right after the clicked row. toggleExpanded then flips
 * the flag on both the row and its model node. Each change is reported through the matching
 * notifyItemRange call so RecyclerView can animate it.
 */
package app.groups2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemReceiverGroupBinding;
import app.binding.ItemReceiverSubgroupBinding;
import app.binding.ItemReceiverUserBinding;

import holders.GroupViewHolder;
import holders.SubgroupViewHolder;
import holders.UserViewHolder;

import app.groups.IndexFinder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.views.Group2;
import model.ItemType;
import model.ListItem;
import app.views.Subgroup;
import app.views.User;

import utils.ListUtils;

public final class GroupedAdapter extends RecyclerView.Adapter {
    /**
     * Maps a position in visibleItems to the section indexes used to look up nodes in allItems.
     */
    public final IndexFinder delegate;
    /**
     * Rows currently shown, in display order; every position the adapter reports indexes into this
     * list.
     */
    public final List<ListItem> visibleItems;
    /**
     * Model tree kept in step with visibleItems: expanded flags are written here as well as on the
     * rows.
     */
    public final List<Group2> allItems;
    public final GroupedAdapter.ItemClickListener clickListener;

    public final boolean isEmpty() {
        return this.visibleItems.isEmpty();
    }

    /**
     * Passes the item as a payload; since only the two-argument onBindViewHolder is overridden,
     * RecyclerView's default rebinds the whole row.
     */
    public final void updateItem(int position, ListItem updateItemAdapter) {
        notifyItemChanged(position, updateItemAdapter);
    }

    /**
     * Toggles the children of the row at position: it gathers the child rows, inserts them if
     * listItem is collapsed or removes that many rows if it is expanded, then flips the flags.
     * index must be the section index of that row, and listOfUsers must be the users of that group
     * or subgroup. For each subgroup marked expanded, it first calls itself on the row at position
     * + i, so that subgroup is toggled too.
     */
    public final void expandNode(int position, IndexFinder.Index index, ListItem listItem, List listOfUsers) {

        // Child rows: one SUBGROUP placeholder per subgroup of the section, followed by the given
        // users.
        List subjects = new ArrayList();
        int i = 0;
        Iterator iterator = this.allItems.get(index.getLvl1Section()).getSubgroups().iterator();

        // Subgroup rows are only added when a group row is toggled; a subgroup toggle uses its
        // users alone.
        if (!this.allItems.get(index.getLvl1Section()).getSubgroups().isEmpty() && listItem.getType() == ItemType.GROUP) {

            while (iterator.hasNext()) {
                Object subgroups = iterator.next();
                i++;

                Subgroup subgroup = (Subgroup) subgroups;
                subjects.add(new ListItem(subgroup.isExpanded(), ItemType.SUBGROUP, null, 4, null));
                // Nested expanded subgroups are toggled along with their group.
                if (subgroup.isExpanded()) {
                    // i is the subgroup's 1-based order, so the first subgroup is looked up at
                    // position + 1.
                    int subgroupPosition = position + i;
                    ListItem subgroupItem = this.visibleItems.get(subgroupPosition);
                    IndexFinder.Index indySubgroup = this.delegate.findIndex(subgroupPosition, this.visibleItems);
                    this.expandNode(subgroupPosition, this.delegate.findIndex(subgroupPosition, this.visibleItems), subgroupItem, this.allItems.get(indySubgroup.getLvl1Section()).getSubgroups().get(indySubgroup.getLvl2Section()).getUsers());
                }
            }
        }

        ListUtils.addAllInto(subjects, listOfUsers);
        // Collapsed rows get children inserted and expanded rows lose them. Example: a group at
        // position 2 with 2 subgroups and 3 users yields 5 rows placed at 3 to 7.
        if (!listItem.isExpanded()) {
            this.insertItems(subjects, position);
        } else {
            this.removeItems(subjects, position);
        }

        // Runs after the list change, so the branch above reads the old state.
        this.toggleExpanded(index, listItem);
    }

    public final void insertItems(List<ListItem> listOfNodes, int position) {

        // Children go directly after the clicked row, which itself stays at position.
        this.visibleItems.addAll(position + 1, listOfNodes);
        this.notifyItemRangeInserted(position + 1, listOfNodes.size());

    }

    public final void removeItems(List<ListItem> listOfNodes, int position) {
        int i = 0;

        // Only the count of listOfNodes matters. Removing at position + 1 each time works because
        // later rows shift left, so 5 removals after position 2 clear rows 3 to 7.
        for (int count = listOfNodes.size(); i < count; ++i) {
            this.visibleItems.remove(position + 1);
        }

        this.notifyItemRangeRemoved(position + 1, listOfNodes.size());
    }

    public final void toggleExpanded(IndexFinder.Index index, ListItem listItem) {

        if (listItem.getType() == ItemType.GROUP) {
            // The model gets the negated old row flag before the row flips, so both end with the
            // same value.
            this.allItems.get(index.getLvl1Section()).setExpanded(!listItem.isExpanded());
        } else {
            // Any non-group row is treated as a subgroup and located by both section indexes.
            this.allItems.get(index.getLvl1Section()).getSubgroups().get(index.getLvl2Section()).setExpanded(!listItem.isExpanded());
        }
        listItem.setExpanded(!listItem.isExpanded());
    }

    @Override
    public int getItemCount() {
        return this.visibleItems.size();
    }

    /**
     * Returns the adapter's own list, so changes made through it bypass the notify calls.
     */
    public final List getVisibleItems() {
        return this.visibleItems;
    }

    @Override
    public int getItemViewType(int position) {
        ItemType viewType;
        switch (this.visibleItems.get(position).getType()) {
            case GROUP:
                viewType = ItemType.GROUP;
                break;
            case SUBGROUP:
                viewType = ItemType.SUBGROUP;
                break;
            default:
                // Every type other than GROUP and SUBGROUP is shown as a user row.
                viewType = ItemType.USER;
        }

        return viewType.getViewType();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == ItemType.GROUP.getViewType()) {
            // attachToParent is false because RecyclerView adds the view itself.
            ItemReceiverGroupBinding groupBinding = ItemReceiverGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new GroupViewHolder(groupBinding);
        } else if (viewType == ItemType.SUBGROUP.getViewType()) {
            ItemReceiverSubgroupBinding subgroupBinding = ItemReceiverSubgroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new SubgroupViewHolder(subgroupBinding);
        } else {
            ItemReceiverUserBinding userBinding = ItemReceiverUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new UserViewHolder(userBinding);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The bound position is used for the item, so it matches the index computed below; clicks
        // read the holder's adapter position to act on the row's current place.
        final ListItem listItem = this.visibleItems.get(position);
        // The index is captured here and reused by the click handlers, so it reflects the layout
        // at bind time.
        final IndexFinder.Index index = this.delegate.findIndex(position, this.visibleItems);

        switch (listItem.getType()) {

            case USER:
                if (holder instanceof UserViewHolder) {
                    // A user row is the User that expandNode inserted, whether it belongs directly
                    // to the group or to one of its subgroups.
                    ((UserViewHolder) holder).bind((User) listItem, clickListener);
                }
                break;

            case SUBGROUP:
                if (holder instanceof SubgroupViewHolder) {

                    // Looked up in the model tree rather than the row, using both section indexes.
                    final Subgroup subgroup = this.allItems.get(index.getLvl1Section()).getSubgroups().get(index.getLvl2Section());
                    ((SubgroupViewHolder) holder).bind(subgroup);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View it) {
                            GroupedAdapter.this.expandNode(((SubgroupViewHolder) holder).getAdapterPosition(), index, listItem, subgroup.getUsers());
                        }
                    });
                }
                break;
            case GROUP:
                if (holder instanceof GroupViewHolder) {

                    final Group2 group = this.allItems.get(index.getLvl1Section());
                    ((GroupViewHolder) holder).bind(group);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View it) {
                            GroupedAdapter.this.expandNode(((GroupViewHolder) holder).getAdapterPosition(), index, listItem, group.getUsers());
                        }
                    });
                }
                break;
        }

    }


    /**
     * Replaces both lists from the same input and redraws everything, since old and new rows are
     * not matched one to one.
     */
    public final void setItems(List items) {
        this.allItems.clear();
        this.visibleItems.clear();
        this.allItems.addAll(items);
        ListUtils.copyInto(this.visibleItems, items);
        notifyDataSetChanged();
    }

    public GroupedAdapter(IndexFinder adapterDelegate, GroupedAdapter.ItemClickListener clickListener) {
        super();
        this.delegate = adapterDelegate;
        this.clickListener = clickListener;
        this.visibleItems = new ArrayList<>();
        this.allItems = new ArrayList<>();
    }

    /**
     * Handed to each user row on bind; the adapter itself never calls it.
     */
    public interface ItemClickListener {
        void onUserSelected(String user, boolean selected);
    }
}
