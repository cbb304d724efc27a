/*
 * Adapter delegate that claims every LessonItem in a list and draws it with an inflated view
 * holder. Binding fills name, time and description, starts the description folded, shows the arrow
 * only for a non-empty description, and wires the sign-up button to the listener with the lesson's
 * register id.
 */
package appointments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import app.binding.ExtraLessonScheduleItemBinding;
import app.lessons.LessonItem;
import app.ui.ViewUtils;

import ru.smolensk.teacher.R;

import schedule.AppointmentClickListener;

/**
 * Extra lesson rows of the schedule page: name, time, the description that the arrow opens, and
 * the sign-up button while sign-up is open.
 */
public final class AppointmentAdapterDelegate extends AbsListItemAdapterDelegate {
    public final AppointmentClickListener listener;

    public AppointmentAdapterDelegate(AppointmentClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // Only the item's type decides; any LessonItem, whatever its state, is drawn by this
        // delegate.
        return item instanceof LessonItem;
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        ((AppointmentViewHolder) viewHolder).bind((LessonItem) item);
    }

    @Override
    public AppointmentViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new AppointmentViewHolder(ExtraLessonScheduleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public final class AppointmentViewHolder extends RecyclerView.ViewHolder {
        public final ExtraLessonScheduleItemBinding binding;

        public AppointmentViewHolder(ExtraLessonScheduleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(LessonItem item) {
            binding.scheduleAdditionalName.setText(item.getName());
            binding.scheduleAdditionalRings.setText(item.getTime());
            binding.additionalDescription.setText(item.getDescription());
            // Rows are reused, so the description is folded on every bind; without this a recycled
            // row would show another lesson's opened text.
            ViewUtils.setVisible(binding.additionalDescriptionContainer, false);
            // getDescription() must not be null here; an empty description hides the arrow, so the
            // text cannot be opened.
            ViewUtils.setVisible(binding.scheduleAdditionalDropDown, item.getDescription().length() > 0);
            // Each tap flips the container between VISIBLE and GONE based on its current state.
            binding.scheduleAdditionalDropDown.setOnClickListener(v -> ViewUtils.setVisible(binding.additionalDescriptionContainer,
                    binding.additionalDescriptionContainer.getVisibility() != android.view.View.VISIBLE));
            ViewUtils.setVisible(binding.additionalAppointment, item.isRegisterOpen());
            // The label offers cancelling when the user is already registered and signing up
            // otherwise; the same click handler serves both.
            binding.additionalAppointment.setText(item.isRegistered() ? R.string.cancel_appointment : R.string.make_appointment);
            binding.additionalAppointment.setOnClickListener(v -> listener.onAppointmentClick(item.getRegisterId()));
        }
    }
}
