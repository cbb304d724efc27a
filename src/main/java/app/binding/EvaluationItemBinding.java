/*
 * Holds the evaluation item layout, a ConstraintLayout root with one text view, as a typed
 * binding. inflate builds the views and bind checks for the required text child. A layout that
 * lacks that child therefore fails with an exception at bind time rather than later.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.smolensk.teacher.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EvaluationItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout layout;

    public final AppCompatTextView text;

    public EvaluationItemBinding(
            final ConstraintLayout rootView,
            final ConstraintLayout layout,
            final AppCompatTextView text) {
        this.rootView = rootView;
        this.layout = layout;
        this.text = text;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static EvaluationItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EvaluationItemBinding inflate(
            final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(ru.smolensk.teacher.R.layout.evaluation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EvaluationItemBinding bind(final View rootView) {
        // The cast runs before the child lookup, so a root that is not a ConstraintLayout fails
        // here with ClassCastException. layout and rootView end up as the same object.
        final ConstraintLayout layout = (ConstraintLayout) rootView;

        final AppCompatTextView text = ViewBindings.findChildViewById(rootView, R.id.text);
        if (text == null) {
            // getResourceName gives the package-qualified resource name for the id, which the
            // exception message reports.
            final String missingId = rootView.getResources().getResourceName(R.id.text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new EvaluationItemBinding((ConstraintLayout) rootView, layout, text);
    }
}
