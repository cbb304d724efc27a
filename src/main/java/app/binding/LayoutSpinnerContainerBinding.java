/*
 * Binds a selector container holding two spinners, periods and students, inside a
 * LinearLayoutCompat root. bind checks both spinners in order and then builds the binding with the
 * root in two fields. A missing spinner aborts with an exception naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

public final class LayoutSpinnerContainerBinding implements ViewBinding {
    public final LinearLayoutCompat llSpinnerContainer;

    public final AppCompatSpinner spPeriods;

    public final AppCompatSpinner spStudents;

    /**
     * Same object as llSpinnerContainer; bind passes the root for both.
     */
    public final LinearLayoutCompat spinnerContainer;

    /**
     * The two AppCompatSpinner parameters share a type, so swapping them compiles but binds
     * periods and students the wrong way round; periods comes first.
     */
    public LayoutSpinnerContainerBinding(LinearLayoutCompat linearLayoutCompat, AppCompatSpinner appCompatSpinner, AppCompatSpinner appCompatSpinner2, LinearLayoutCompat linearLayoutCompat2) {
        llSpinnerContainer = linearLayoutCompat;
        spPeriods = appCompatSpinner;
        spStudents = appCompatSpinner2;
        spinnerContainer = linearLayoutCompat2;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return llSpinnerContainer;
    }

    /**
     * id names the spinner being looked up, so the throw below reports the first one missing. If
     * spPeriods is absent, spStudents is never looked up and R.id.spPeriods is reported. If
     * spPeriods is present but spStudents is not, id has moved to R.id.spStudents.
     */
    public static LayoutSpinnerContainerBinding bind(View view) {
        int id = R.id.spPeriods;
        AppCompatSpinner spPeriods = (AppCompatSpinner) ViewBindings.findChildViewById(view, R.id.spPeriods);
        if (spPeriods != null) {
            id = R.id.spStudents;
            AppCompatSpinner spStudents = (AppCompatSpinner) ViewBindings.findChildViewById(view, R.id.spStudents);
            if (spStudents != null) {
                // The root is cast only after both spinners are found, so missing children are
                // reported before any ClassCastException.
                LinearLayoutCompat spinnerContainer = (LinearLayoutCompat) view;
                return new LayoutSpinnerContainerBinding(spinnerContainer, spPeriods, spStudents, spinnerContainer);
            }
        }
        // Reached only when a lookup returned null; the resource name replaces the raw int ID in
        // the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LayoutSpinnerContainerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout params during inflation. The container is
     * attached only when z is true, and that case needs a non-null viewGroup.
     */
    public static LayoutSpinnerContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_spinner_container, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
