/*
 * Renders Lesson items of the diary list as header rows, copying number, name and time into the
 * inflated layout. Holders keep their binding, so bind calls reach the views directly.
 */
package app.diary.adapter2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemDiaryLessonInfoBinding;
import app.ui.ViewUtils;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.tornetra.client.model.diary.DiaryViewType;

import java.util.List;

/** A lesson's header row: its number, name and time; a line parts it from the lesson before. */
public final class HeaderDelegate extends AbsListItemAdapterDelegate<DiaryViewType.Lesson, DiaryViewType, HeaderDelegate.HeaderViewHolder> {

    @Override
    protected boolean isForViewType(DiaryViewType item, List<DiaryViewType> items, int position) {
        return item instanceof DiaryViewType.Lesson;
    }

    @Override
    protected HeaderViewHolder onCreateViewHolder(ViewGroup parent) {
        return new HeaderViewHolder(ItemDiaryLessonInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(DiaryViewType.Lesson item, HeaderViewHolder holder, List<Object> payloads) {
        holder.binding.textNum.setText(item.num);
        holder.binding.textName.setText(item.name);
        holder.binding.textTime.setText(item.time);
        // Both branches set visibility, so a recycled holder that showed the separator for a later
        // lesson hides it again when bound to a first lesson. Example: the first lesson has
        // isFirst true and hides it; the second shows it.
        ViewUtils.setVisible(holder.binding.separator, !item.isFirst);
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder avoids view lookups on every bind.
         */
        public final ItemDiaryLessonInfoBinding binding;

        public HeaderViewHolder(ItemDiaryLessonInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
