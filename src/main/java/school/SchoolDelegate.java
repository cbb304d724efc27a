/*
 * Draws SchoolItem rows for a delegation-based RecyclerView adapter and reports clicks on them.
 * The adapter calls isForViewType to check whether an item is a SchoolItem. onCreateViewHolder
 * inflates ItemSchoolBinding into a SchoolViewHolder. onBindViewHolder passes the item to bind,
 * which fills in the title, region and domain and sets a click listener on the row. A click sends
 * the school's domain to the SchoolClickListener held in listener.
 */
package school;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.binding.ItemSchoolBinding;

import java.util.List;

import app.views.SchoolItem;

import kotlin.jvm.internal.Intrinsics;

public final class SchoolDelegate extends AbsListItemAdapterDelegate {

    public final SchoolClickListener listener;

    public SchoolDelegate(SchoolClickListener schoolClickListener) {
        Intrinsics.checkNotNullParameter(schoolClickListener, "schoolClickListener");
        this.listener = schoolClickListener;
    }

    /**
     * A static accessor that the click handler uses to reach the listener.
     */
    public static final SchoolClickListener getListener(SchoolDelegate schoolDelegate) {
        return schoolDelegate.listener;
    }

    /**
     * Holds the inflated binding, so bind can set the three text views without looking them up.
     */
    public final class SchoolViewHolder extends RecyclerView.ViewHolder {

        public final ItemSchoolBinding binding;

        public SchoolViewHolder(ItemSchoolBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Runs on a row click and calls onSchoolClick with only the domain, not the whole item.
         */
        public static final void bind$onItemClick(SchoolDelegate schoolDelegate, SchoolItem schoolItem, View view) {
            Intrinsics.checkNotNullParameter(schoolDelegate, "this$0");
            Intrinsics.checkNotNullParameter(schoolItem, "$school");
            SchoolDelegate.getListener(schoolDelegate).onSchoolClick(schoolItem.getDomain());
        }

        public final void bind(SchoolItem school) {
            Intrinsics.checkNotNullParameter(school, "school");
            View view = this.itemView;
            SchoolDelegate schoolDelegate = SchoolDelegate.this;
            this.binding.schoolTitle.setText(school.getTitle());
            this.binding.schoolRegion.setText(school.getRegion());
            this.binding.schoolDomain.setText(school.getDomain());
            // The listener is replaced on every bind, so a recycled row reports the school it
            // currently shows.
            view.setOnClickListener(view2 -> bind$onItemClick(schoolDelegate, school, view2));
        }
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // The item is cast to ListItem before the SchoolItem check, so a list holding other types
        // fails here with a ClassCastException.
        return isSchoolItem((ListItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object schoolItem, RecyclerView.ViewHolder schoolViewHolder, List list) {
        bindSchool((SchoolItem) schoolItem, (SchoolViewHolder) schoolViewHolder, list);
    }

    public boolean isSchoolItem(ListItem item, List items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof SchoolItem;
    }

    public void bindSchool(SchoolItem item, SchoolViewHolder viewHolder, List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        viewHolder.bind(item);
    }

    @Override
    public SchoolViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ItemSchoolBinding binding = ItemSchoolBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new SchoolViewHolder(binding);
    }
}
