/*
 * AdapterDelegates list adapter with a single delegate. Rows that are RatingItem.ApplicationIcon
 * are drawn from the item's title, icon resource and selected flag, and any tap calls the listener
 * with a null action. Other RatingItem kinds match no delegate here.
 */
package iconadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemAboutUserIconBinding;
import app.ui.items2.RatingItem;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.List;

/**
 * The launcher icons to choose from; the chosen one is shown selected, and a tap goes to the
 * listener.
 */
public final class IconAdapter extends ListDelegationAdapter<List<RatingItem>> {

    public interface IconClickListener {
        /**
         * action is typed Object, but this adapter always passes null.
         */
        void onItemClick(RatingItem data, Object action);
    }

    public IconAdapter(IconClickListener listener) {
        // The delegate is registered once, at construction; the list itself is supplied later
        // through the inherited setItems.
        delegatesManager.addDelegate(new IconDelegate(listener));
    }

    public static final class IconDelegate extends AbsListItemAdapterDelegate<RatingItem.ApplicationIcon, RatingItem, IconViewHolder> {
        public final IconClickListener listener;

        public IconDelegate(IconClickListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean isForViewType(RatingItem item, List<RatingItem> items, int position) {
            // Claims only ApplicationIcon items, which lets onBindViewHolder take the narrowed
            // type.
            return item instanceof RatingItem.ApplicationIcon;
        }

        @Override
        public IconViewHolder onCreateViewHolder(ViewGroup parent) {
            return new IconViewHolder(ItemAboutUserIconBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(RatingItem.ApplicationIcon item, IconViewHolder holder, List<Object> payloads) {
            holder.binding.description.setText(item.title);
            holder.binding.icon.setImageResource(item.iconId);
            // Sets the root layout's selected state, which its background can reflect.
            holder.binding.rootViewLayout.setSelected(item.isSelected);
            // Replaced on each bind, so a recycled holder reports the item it shows now.
            holder.binding.rootViewLayout.setOnClickListener(view -> listener.onItemClick(item, null));
        }
    }

    public static final class IconViewHolder extends RecyclerView.ViewHolder {
        public final ItemAboutUserIconBinding binding;

        public IconViewHolder(ItemAboutUserIconBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
