/*
 * Shows a mixed schedule list of title, lesson and appointment rows, each drawn by its own
 * delegate that receives the matching click listener. updateItems replaces the whole list and
 * redraws every row, while updateRegisterState changes the registered flag of matching lessons in
 * place and refreshes only those rows.
 */
package schedule;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import appointments.AppointmentAdapterDelegate;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.lessons.LessonItem;
import org.jetbrains.annotations.NotNull;
import schedule2.ScheduleAdapterDelegate;
import app.titles.TitleItemAdapter;

public final class ScheduleAdapter extends ListDelegationAdapter<List<Object>> {
    public ScheduleAdapter(@NotNull AppointmentClickListener appointmentClickListener, @NotNull LessonClickListener lessonClickListener) {
        Intrinsics.checkNotNullParameter(appointmentClickListener, "appointmentClickListener");
        Intrinsics.checkNotNullParameter(lessonClickListener, "lessonClickListener");
        // Each delegate receives only the listener its rows need; the title delegate takes none.
        delegatesManager.addDelegate(new TitleItemAdapter()).addDelegate(new ScheduleAdapterDelegate(lessonClickListener)).addDelegate(new AppointmentAdapterDelegate(appointmentClickListener));
    }

    /**
     * No diff is made, so every row is redrawn after the list is replaced.
     */
    public void updateItems(@NotNull List newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        super.setItems(newItems);
        notifyDataSetChanged();
    }

    /**
     * Needs a list set by updateItems first, since it iterates items directly. Every LessonItem
     * with an equal register id is updated and refreshed, so for [title, lesson r1, lesson r2] and
     * registerId r2 only position 2 is notified; with no match nothing happens.
     */
    public final void updateRegisterState(@NotNull String registerId, boolean isRegistered) {
        Intrinsics.checkNotNullParameter(registerId, "registerId");
        int index;
        index = 0;
        for (Object item : items) {
            int position = index;
            index = position + 1;
            // Throws if the running index wraps past Integer.MAX_VALUE.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            int position1 = position;
            if (item instanceof LessonItem &&
                    Intrinsics.areEqual(((LessonItem)item).getRegisterId(), registerId)) {
                ((LessonItem)item).setRegistered(isRegistered);
                notifyItemChanged(position1);
            }
        }
    }
}
