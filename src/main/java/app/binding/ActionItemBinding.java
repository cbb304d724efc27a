/*
 * Wraps the inflated action item layout, a ConstraintLayout root holding an image view, in a typed
 * holder. The inflate methods build the view tree and hand it to bind. bind resolves the image
 * child by id and throws at once with that id's name when the child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.smolensk.teacher.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind casts the root once and uses it to fill both fields.
     */
    public final ConstraintLayout layout;

    public final AppCompatImageView image;

    public ActionItemBinding(
            final ConstraintLayout rootView,
            final ConstraintLayout layout,
            final AppCompatImageView image) {
        this.rootView = rootView;
        this.layout = layout;
        this.image = image;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActionItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActionItemBinding inflate(
            final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent without
        // attaching the view. Attaching happens below only on request, and parent must then be
        // non-null.
        final View root = inflater.inflate(R.layout.action_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionItemBinding bind(final View rootView) {
        final ConstraintLayout layout = (ConstraintLayout) rootView;

        final AppCompatImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
        if (image == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.image);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ActionItemBinding((ConstraintLayout) rootView, layout, image);
    }
}
