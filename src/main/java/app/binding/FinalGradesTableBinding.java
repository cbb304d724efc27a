/*
 * Binds the final-grades table layout, which is always inflated straight into a parent the caller
 * supplies. inflate adds the layout's views to that parent and then binds the parent itself, so
 * rootView is the caller's container rather than a view created here. bind finds the container,
 * the horizontal scroll view and three recycler views in that order. It throws at the first one
 * that is absent, naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

public final class FinalGradesTableBinding implements ViewBinding {
    /**
     * Typed only as View because it holds whatever view was passed to bind. Through inflate, this
     * is the parent.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final HorizontalScrollView horizontalScroll;

    @NonNull
    public final RecyclerView rvGrades;

    @NonNull
    public final RecyclerView rvPeriods;

    @NonNull
    public final RecyclerView rvSubjects;

    public FinalGradesTableBinding(@NonNull View rootView, @NonNull FrameLayout container,
            @NonNull HorizontalScrollView horizontalScroll, @NonNull RecyclerView rvGrades,
            @NonNull RecyclerView rvPeriods, @NonNull RecyclerView rvSubjects) {
        this.rootView = rootView;
        this.container = container;
        this.horizontalScroll = horizontalScroll;
        this.rvGrades = rvGrades;
        this.rvPeriods = rvPeriods;
        this.rvSubjects = rvSubjects;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FinalGradesTableBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent at once with the message "parent", because the inflated views have
        // no other place to go.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so no addView step
        // follows. The returned view is not used.
        inflater.inflate(R.layout.final_grades_table, parent);
        // Binding the parent works because the lookups search its descendants, which now include
        // the views just inflated.
        return bind(parent);
    }

    @NonNull
    public static FinalGradesTableBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.horizontalScroll;
            HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScroll == null) {
                break missingId;
            }

            id = R.id.rvGrades;
            RecyclerView rvGrades = ViewBindings.findChildViewById(rootView, id);
            if (rvGrades == null) {
                break missingId;
            }

            id = R.id.rvPeriods;
            RecyclerView rvPeriods = ViewBindings.findChildViewById(rootView, id);
            if (rvPeriods == null) {
                break missingId;
            }

            id = R.id.rvSubjects;
            RecyclerView rvSubjects = ViewBindings.findChildViewById(rootView, id);
            if (rvSubjects == null) {
                break missingId;
            }

            // Unlike the other bindings, this does no cast, so any view type is accepted as the
            // root.
            return new FinalGradesTableBinding(rootView, container, horizontalScroll, rvGrades,
                    rvPeriods, rvSubjects);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
