/*
 * Binds one final-grade cell layout, a FrameLayout holding a single required mark text view. bind
 * casts the root and looks up the mark child, and inflate creates the tree and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

public final class FinalGradesItemBinding implements ViewBinding {
    public final FrameLayout fl;

    /**
     * Same object as fl; bind passes the root for both.
     */
    public final FrameLayout contentLayout;

    public final AppCompatTextView mark;

    public FinalGradesItemBinding(FrameLayout frameLayout, FrameLayout frameLayout2, AppCompatTextView appCompatTextView) {
        fl = frameLayout;
        contentLayout = frameLayout2;
        mark = appCompatTextView;
    }

    @Override
    public FrameLayout getRoot() {
        return fl;
    }

    /**
     * The root is cast before the mark lookup, so a non-FrameLayout root throws ClassCastException
     * rather than the missing-view exception. Only one child is required, so no running id
     * variable is needed and the error names R.id.mark directly.
     */
    public static FinalGradesItemBinding bind(View view) {
        FrameLayout frameLayout = (FrameLayout) view;
        AppCompatTextView mark = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.mark);
        if (mark == null) {
            String resourceName = view.getResources().getResourceName(R.id.mark);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new FinalGradesItemBinding(frameLayout, frameLayout, mark);
    }

    public static FinalGradesItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaches the inflated cell to viewGroup only when z is true, which then needs a non-null
     * parent.
     */
    public static FinalGradesItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.final_grades_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
