/*
 * Binds a period selector container: a LinearLayoutCompat root holding one required spinner. bind
 * looks up the spinner, casts the root and stores it in both ll and spinnerContainer. inflate
 * creates the layout and hands it to bind.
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

public final class LayoutPeriodSpinnerContainerBinding implements ViewBinding {
    public final LinearLayoutCompat ll;

    public final AppCompatSpinner spPeriods;

    /**
     * Same object as ll, since bind passes the root for both.
     */
    public final LinearLayoutCompat spinnerContainer;

    /**
     * The root goes in first and third position; the middle argument is the spinner.
     */
    public LayoutPeriodSpinnerContainerBinding(LinearLayoutCompat linearLayoutCompat, AppCompatSpinner appCompatSpinner, LinearLayoutCompat linearLayoutCompat2) {
        ll = linearLayoutCompat;
        spPeriods = appCompatSpinner;
        spinnerContainer = linearLayoutCompat2;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return ll;
    }

    /**
     * The spinner is checked before the root cast, so a missing spinner is reported by its
     * resource name even when the root has the wrong type. Because there is only one child,
     * R.id.spPeriods is used directly instead of a running id variable.
     */
    public static LayoutPeriodSpinnerContainerBinding bind(View view) {
        AppCompatSpinner spPeriods = (AppCompatSpinner) ViewBindings.findChildViewById(view, R.id.spPeriods);
        if (spPeriods == null) {
            String resourceName = view.getResources().getResourceName(R.id.spPeriods);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
        return new LayoutPeriodSpinnerContainerBinding(linearLayoutCompat, spPeriods, linearLayoutCompat);
    }

    public static LayoutPeriodSpinnerContainerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Adds the inflated container to viewGroup only when z is true; otherwise the parent only
     * supplies layout params.
     */
    public static LayoutPeriodSpinnerContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_period_spinner_container, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
