/*
 * RecyclerView adapter delegate that claims list items which are LessonItemBase and renders each
 * with a view-bound holder. The base class calls isForViewType to choose this delegate,
 * onCreateViewHolder to inflate a lesson row, and onBindViewHolder to fill it. The untyped
 * callbacks cast and forward to typed methods, and binding copies the lesson's number, name, room,
 * group-and-teacher and class name into the row, hiding optional fields that are empty. A row
 * click passes the bound lesson to the listener held by the delegate.
 */
package schedule2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.LessonScheduleItemBinding;
import app.ui.ViewUtils;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import schedule.ListItem;
import schedule.LessonClickListener;
import app.lessons.LessonItemBase;

public final class ScheduleAdapterDelegate extends AbsListItemAdapterDelegate {
    public final LessonClickListener listener;

    public ScheduleAdapterDelegate(LessonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Static accessor that the click lambda in the holder uses to read the listener at click time.
     */
    public static final LessonClickListener getListener(ScheduleAdapterDelegate delegate) {
        return delegate.listener;
    }

    // Untyped callbacks of the base delegate forward to the typed variants below.
    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // An item that is not a ListItem fails this cast with a ClassCastException, instead of
        // simply being rejected.
        return isForItem((ListItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        // Safe only because isForItem already limited this delegate to LessonItemBase items.
        bindItem((LessonItemBase) item, (ScheduleItemViewHolder) viewHolder, payloads);
    }

    public boolean isForItem(ListItem item, List items, int position) {
        return item instanceof LessonItemBase;
    }

    public void bindItem(LessonItemBase item, ScheduleItemViewHolder viewHolder, List payloads) {
        // Payloads are ignored, so a partial update still rebinds every field of the row.
        viewHolder.bind(item);
    }

    @Override
    public ScheduleItemViewHolder onCreateViewHolder(ViewGroup parent) {
        // The third argument false avoids attaching the row to the parent; the RecyclerView adds
        // it itself.
        LessonScheduleItemBinding binding = LessonScheduleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ScheduleItemViewHolder(binding);
    }

    public final class ScheduleItemViewHolder extends RecyclerView.ViewHolder {
        public final LessonScheduleItemBinding binding;

        public ScheduleItemViewHolder(LessonScheduleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(LessonItemBase model) {
            TextView subjectNumber = this.binding.scheduleSubjNum;
            // An empty subject number hides its view, for example "" gives length 0 and the view
            // is hidden; a null value would throw here.
            ViewUtils.setVisible(subjectNumber, model.getSubjectNumber().length() > 0);
            this.binding.scheduleSubjNum.setText(model.getSubjectNumber());
            this.binding.scheduleSubjName.setText(model.getSubjectName());
            this.binding.scheduleSubjRoom.setText(model.getRoom());
            TextView groupAndTeacher = this.binding.scheduleSubjGroupAndTeacher;
            // Same rule as the subject number: an empty group-and-teacher string hides its view.
            ViewUtils.setVisible(groupAndTeacher, model.getGroupAndTeacher().length() > 0);
            this.binding.scheduleSubjGroupAndTeacher.setText(model.getGroupAndTeacher());
            AppCompatTextView className = this.binding.className;
            ViewUtils.setVisible(className, model.getClassName().length() > 0);
            this.binding.className.setText(model.getClassName());
            View root = this.binding.getRoot();
            ScheduleAdapterDelegate delegate = ScheduleAdapterDelegate.this;
            // A new click listener replaces the old one on each bind, so a recycled row reports
            // the lesson it currently shows.
            root.setOnClickListener(v -> {
                // The listener may be absent; clicks are then ignored.
                LessonClickListener clickListener = ScheduleAdapterDelegate.getListener(delegate);
                if (clickListener != null) {
                    clickListener.onLessonClick(model);
                }
            });
        }
    }
}
