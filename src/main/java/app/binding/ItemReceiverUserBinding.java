/*
 * Binds item_receiver_user: a ConstraintLayout root with a select image, name and info texts and a
 * plain view. inflate builds the tree and forwards it to bind. bind looks up four children, takes
 * itemLayout from the root itself and constructs the binding. A missing child throws with its id.
 * rootView and itemLayout are the same object.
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

/** @noinspection ClassCanBeRecord*/
public final class ItemReceiverUserBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgSelect;

    /**
     * Same object as rootView, not a separate child.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvName;

    /**
     * Plain View field; bind performs no narrower cast for it.
     */
    @NonNull
    public final View view;

    public ItemReceiverUserBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgSelect, @NonNull ConstraintLayout itemLayout,
            @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull View view) {
        this.rootView = rootView;
        this.imgSelect = imgSelect;
        this.itemLayout = itemLayout;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReceiverUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReceiverUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params; attaching happens below.
        View root = inflater.inflate(R.layout.item_receiver_user, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReceiverUserBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.imgSelect;
            ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
                break missingId;
            }

            // The root cast sits after the imgSelect lookup, so a missing imgSelect is reported
            // before a wrong root type. Any other root type throws ClassCastException here.
            ConstraintLayout itemLayout = (ConstraintLayout) rootView;

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new ItemReceiverUserBinding((ConstraintLayout) rootView, imgSelect, itemLayout,
                    tvInfo, tvName, view);
        }
        // With tvInfo missing, id is R.id.tvInfo, and tvName and view are then skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
