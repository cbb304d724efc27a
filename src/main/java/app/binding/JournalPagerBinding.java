/*
 * Binds the journal pager layout: a ViewPager2, an error panel with its text and a refresh button,
 * and an included spinner container. bind looks up the views in a fixed order and wraps the
 * included spinner container in its own binding. A missing id stops the search and throws with
 * that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.smolensk.teacher.R;

public final class JournalPagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button buttonRefresh;

    @NonNull
    public final LinearLayout layoutError;

    @NonNull
    public final ViewPager2 pagerJournal;

    /**
     * Nested binding built by LayoutSpinnerContainerBinding.bind from the view found under
     * R.id.spinnerContainer.
     */
    @NonNull
    public final LayoutSpinnerContainerBinding spinnerContainer;

    @NonNull
    public final TextView textError;

    public JournalPagerBinding(@NonNull LinearLayout rootView, @NonNull Button buttonRefresh,
            @NonNull LinearLayout layoutError, @NonNull ViewPager2 pagerJournal,
            @NonNull LayoutSpinnerContainerBinding spinnerContainer, @NonNull TextView textError) {
        this.rootView = rootView;
        this.buttonRefresh = buttonRefresh;
        this.layoutError = layoutError;
        this.pagerJournal = pagerJournal;
        this.spinnerContainer = spinnerContainer;
        this.textError = textError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JournalPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JournalPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates R.layout.fragment_diary, whose ids this binding's fields mirror. The parent
        // gives layout params, and attaching happens only through addView below.
        View root = inflater.inflate(R.layout.fragment_diary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JournalPagerBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // Lookups run in a fixed order: refresh button, error panel, pager, spinner container,
            // error text. Example: if the pager and the error text are both absent, only
            // R.id.pagerJournal is reported, because the search stops there.
            id = R.id.buttonRefresh;
            Button buttonRefresh = ViewBindings.findChildViewById(rootView, id);
            if (buttonRefresh == null) {
                break missingId;
            }

            id = R.id.layoutError;
            LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }

            id = R.id.pagerJournal;
            ViewPager2 pagerJournal = ViewBindings.findChildViewById(rootView, id);
            if (pagerJournal == null) {
                break missingId;
            }

            id = R.id.spinnerContainer;
            View spinnerContainer = ViewBindings.findChildViewById(rootView, id);
            if (spinnerContainer == null) {
                break missingId;
            }
            // Wrapped right after its lookup, so any exception from
            // LayoutSpinnerContainerBinding.bind comes before the error text is checked.
            LayoutSpinnerContainerBinding binding_spinnerContainer = LayoutSpinnerContainerBinding.bind(spinnerContainer);

            id = R.id.textError;
            TextView textError = ViewBindings.findChildViewById(rootView, id);
            if (textError == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new JournalPagerBinding((LinearLayout) rootView, buttonRefresh, layoutError,
                    pagerJournal, binding_spinnerContainer, textError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
