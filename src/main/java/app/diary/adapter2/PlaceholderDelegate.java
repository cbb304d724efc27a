/*
 * Renders Holiday items as a single text row showing the holiday's name; the row has no click
 * handling and no other state.
 */
package app.diary.adapter2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HolidayStubItemBinding;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.tornetra.client.model.diary.DiaryViewType;

import java.util.List;

/** The row of a holiday, in place of the day's lessons: the holiday's name. */
public final class PlaceholderDelegate extends AbsListItemAdapterDelegate<DiaryViewType.Holiday, DiaryViewType, PlaceholderDelegate.PlaceholderViewHolder> {

    @Override
    protected boolean isForViewType(DiaryViewType item, List<DiaryViewType> items, int position) {
        // Selects by class alone, so each Holiday item gets this layout no matter where it sits in
        // the list.
        return item instanceof DiaryViewType.Holiday;
    }

    @Override
    protected PlaceholderViewHolder onCreateViewHolder(ViewGroup parent) {
        return new PlaceholderViewHolder(HolidayStubItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(DiaryViewType.Holiday item, PlaceholderViewHolder holder, List<Object> payloads) {
        // Only the text is set. That is all a recycled holder needs, because nothing else in the
        // layout changes per item.
        holder.binding.text.setText(item.getName());
    }

    public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Held so the bind step reaches the text view without a lookup.
         */
        public final HolidayStubItemBinding binding;

        public PlaceholderViewHolder(HolidayStubItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
