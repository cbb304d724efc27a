/*
 * Binds the period spinner item layout, a calendar icon beside a period text inside a
 * ConstraintLayout root. Both inflate methods build the layout and pass its root to bind. bind
 * looks up the icon, then the text, and throws with the first missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

public final class PeriodSpinnerItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icCalendar;

    @NonNull
    public final TextView textPeriod;

    public PeriodSpinnerItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView icCalendar, @NonNull TextView textPeriod) {
        this.rootView = rootView;
        this.icCalendar = icCalendar;
        this.textPeriod = textPeriod;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PeriodSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PeriodSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Attaching is a separate addView step
        // that needs a non-null parent.
        View root = inflater.inflate(R.layout.period_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PeriodSpinnerItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // Looked up before textPeriod, so when both are absent the error names
            // R.id.icCalendar.
            id = R.id.icCalendar;
            ImageView icCalendar = ViewBindings.findChildViewById(rootView, id);
            if (icCalendar == null) {
                break missingId;
            }

            id = R.id.textPeriod;
            TextView textPeriod = ViewBindings.findChildViewById(rootView, id);
            if (textPeriod == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new PeriodSpinnerItemBinding((ConstraintLayout) rootView, icCalendar, textPeriod);
        }
        // Reached only through a break, with id set to the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
