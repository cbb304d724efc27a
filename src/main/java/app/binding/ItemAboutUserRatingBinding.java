/*
 * Binds item_about_user_rating: a FrameLayout root holding a LinearLayoutCompat with rating and
 * rating-description texts. inflate produces the tree and forwards it to bind. bind resolves the
 * three children in order, then casts the root and constructs the binding. The first missing child
 * aborts with an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

/** @noinspection ClassCanBeRecord*/
public final class ItemAboutUserRatingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Found by id under the root, so it is a separate view from rootView.
     */
    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final TextView rating;

    @NonNull
    public final TextView ratingDescription;

    public ItemAboutUserRatingBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayoutCompat contentLayout, @NonNull TextView rating,
            @NonNull TextView ratingDescription) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.rating = rating;
        this.ratingDescription = ratingDescription;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAboutUserRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAboutUserRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the flag below controls attaching.
        View root = inflater.inflate(R.layout.item_about_user_rating, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAboutUserRatingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.contentLayout;
            // Checked first, so contentLayout is the id reported when every child is missing.
            LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.rating;
            TextView rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }

            id = R.id.ratingDescription;
            TextView ratingDescription = ViewBindings.findChildViewById(rootView, id);
            if (ratingDescription == null) {
                break missingId;
            }

            // The root cast comes after the lookups, so a non-FrameLayout root with all children
            // present throws ClassCastException here.
            return new ItemAboutUserRatingBinding((FrameLayout) rootView, contentLayout, rating,
                    ratingDescription);
        }
        // With rating missing, id is R.id.rating and ratingDescription is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
