/*
 * Adapter delegate that renders title rows in a RecyclerView list of schedule items. It claims
 * items that are TitleItem instances, inflates a day-item layout for each new holder, and binds
 * the item's title into that layout's day-name text view.
 */
package app.titles;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.DayItemBinding;

import kotlin.jvm.internal.Intrinsics;

import schedule.ListItem;

public final class TitleItemAdapter extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return isTitleItem((ListItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        // The casts rely on isForViewType having matched this item and on onCreateViewHolder
        // having built this holder type.
        bindTitleItem((TitleItem) item, (TitleViewHolder) viewHolder, payloads);
    }

    public void bindTitleItem(TitleItem titleItem, TitleViewHolder titleViewHolder, List list) {
        Intrinsics.checkNotNullParameter(titleItem, "item");
        Intrinsics.checkNotNullParameter(titleViewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // Payloads are ignored, so a partial update rebinds the full title.
        titleViewHolder.bind(titleItem);
    }

    public boolean isTitleItem(ListItem listItem, List list, int i) {
        Intrinsics.checkNotNullParameter(listItem, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        return listItem instanceof TitleItem;
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the holder's view itself.
        DayItemBinding inflate = DayItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new TitleViewHolder(inflate);
    }

    public final class TitleViewHolder extends RecyclerView.ViewHolder {
        public final DayItemBinding binding;

        public TitleViewHolder(DayItemBinding dayItemBinding) {
            super(dayItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(dayItemBinding, "binding");
            this.binding = dayItemBinding;
        }

        public final void bind(TitleItem titleItem) {
            Intrinsics.checkNotNullParameter(titleItem, "title");
            this.binding.textDayName.setText(titleItem.getTitle());
        }
    }
}
