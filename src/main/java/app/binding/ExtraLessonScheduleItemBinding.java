/*
 * Wraps one extra-lesson schedule item: inflates its layout or binds an existing view, then keeps
 * typed references to six child views under a FrameLayout root. Both inflate overloads delegate to
 * bind. bind performs every lookup up front and stops at the first missing ID with a
 * NullPointerException, so a binding that exists always has every field set. The fields are final,
 * so a binding is tied to one view tree; binding the same view again produces a new object that
 * points at the same widgets.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

/**
 * Класс, который содержит в себе ссылки на объекты разметки
 * (используется для сокращения кода по настройке ссылок)
 */
public final class ExtraLessonScheduleItemBinding implements ViewBinding {
    /**
     * Root of the item; getRoot returns this instance, which is the view an adapter or parent
     * container actually holds.
     */
    public final FrameLayout rootView;

    @NonNull
    public final TextView additionalAppointment;

    @NonNull
    public final TextView additionalDescription;

    @NonNull
    public final LinearLayout additionalDescriptionContainer;

    @NonNull
    public final ImageView scheduleAdditionalDropDown;

    @NonNull
    public final TextView scheduleAdditionalName;

    @NonNull
    public final TextView scheduleAdditionalRings;

    /**
     * Plain field assignment with no validation; callers other than bind must supply views that
     * really belong to the same item tree.
     */
    public ExtraLessonScheduleItemBinding(@NonNull final FrameLayout rootView,
            @NonNull final TextView additionalAppointment, @NonNull final TextView additionalDescription,
            @NonNull final LinearLayout additionalDescriptionContainer,
            @NonNull final ImageView scheduleAdditionalDropDown,
            @NonNull final TextView scheduleAdditionalName, @NonNull final TextView scheduleAdditionalRings) {
        this.rootView = rootView;
        this.additionalAppointment = additionalAppointment;
        this.additionalDescription = additionalDescription;
        this.additionalDescriptionContainer = additionalDescriptionContainer;
        this.scheduleAdditionalDropDown = scheduleAdditionalDropDown;
        this.scheduleAdditionalName = scheduleAdditionalName;
        this.scheduleAdditionalRings = scheduleAdditionalRings;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExtraLessonScheduleItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment; the returned root has no
        // container-derived layout params until someone adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExtraLessonScheduleItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attach is always false here so attaching happens only through the explicit addView
        // below, and only when attachToParent is true, which requires a non-null parent.
        final View root = inflater.inflate(R.layout.item_extra_lesson_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExtraLessonScheduleItemBinding bind(@NonNull final View rootView) {
        // Tracks the ID under lookup; after a break it identifies the view that was not found.
        int id;
        // Each null result breaks out of this labeled block to the error path after it; success
        // leaves through the return inside.
        missingId: {
            id = R.id.additionalAppointment;
            // findChildViewById searches the root's descendants; if the view under this ID is not
            // a TextView the cast throws ClassCastException before the null check.
            final TextView additionalAppointment = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (additionalAppointment == null) {
                break missingId;
            }
            id = R.id.additionalDescription;
            final TextView additionalDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (additionalDescription == null) {
                break missingId;
            }
            id = R.id.additionalDescriptionContainer;
            // Split over two lines only for length; it follows the same lookup, cast and
            // null-check sequence as the others.
            final LinearLayout additionalDescriptionContainer =
                    (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (additionalDescriptionContainer == null) {
                break missingId;
            }
            id = R.id.scheduleAdditionalDropDown;
            final ImageView scheduleAdditionalDropDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleAdditionalDropDown == null) {
                break missingId;
            }
            id = R.id.scheduleAdditionalName;
            final TextView scheduleAdditionalName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleAdditionalName == null) {
                break missingId;
            }
            id = R.id.scheduleAdditionalRings;
            final TextView scheduleAdditionalRings = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleAdditionalRings == null) {
                break missingId;
            }
            // Only reached when all six lookups succeeded; the root must be a FrameLayout or this
            // cast throws.
            return new ExtraLessonScheduleItemBinding((FrameLayout) rootView, additionalAppointment,
                    additionalDescription, additionalDescriptionContainer, scheduleAdditionalDropDown,
                    scheduleAdditionalName, scheduleAdditionalRings);
        }
        // Converts the last tried ID into its full resource name. Because lookups stop at the
        // first failure, if scheduleAdditionalName and scheduleAdditionalRings are both missing,
        // only scheduleAdditionalName is reported.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
