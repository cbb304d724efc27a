/*
 * Wraps the bottom_sheet_file layout so callers reach its views through typed final fields instead
 * of repeated lookups. Either inflate overload creates the view tree and hands it to bind, which
 * checks each required child in a fixed order before calling the constructor. bind can also be
 * used on its own with a view inflated elsewhere. The layout's root is exposed twice, as rootView
 * and container, and the same object backs both. A missing child makes bind throw rather than
 * return a partial binding, so every field is set once construction succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import ru.smolensk.teacher.R;

/** @noinspection ClassCanBeRecord*/
public final class BottomSheetFileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind casts the root once and passes it for both constructor
     * parameters.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView copyUrlButton;

    @NonNull
    public final TextView downloadButton;

    @NonNull
    public final ConstraintLayout downloadLayout;

    @NonNull
    public final TextView downloadOpenButton;

    @NonNull
    public final ConstraintLayout downloadOpenLayout;

    @NonNull
    public final TextView openButton;

    @NonNull
    public final ConstraintLayout openLayout;

    @NonNull
    public final LinearProgressIndicator progressBar;

    public BottomSheetFileBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull TextView copyUrlButton,
            @NonNull TextView downloadButton, @NonNull ConstraintLayout downloadLayout,
            @NonNull TextView downloadOpenButton,
            @NonNull ConstraintLayout downloadOpenLayout, @NonNull TextView openButton,
            @NonNull ConstraintLayout openLayout,
            @NonNull LinearProgressIndicator progressBar) {
        this.rootView = rootView;
        this.container = container;
        this.copyUrlButton = copyUrlButton;
        this.downloadButton = downloadButton;
        this.downloadLayout = downloadLayout;
        this.downloadOpenButton = downloadOpenButton;
        this.downloadOpenLayout = downloadOpenLayout;
        this.openButton = openButton;
        this.openLayout = openLayout;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root handed to the constructor, which is the view a caller adds to a window
        // or container.
        return rootView;
    }

    @NonNull
    public static BottomSheetFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets layout params suited to it; the false keeps the
        // inflater from attaching, so attaching happens below under the caller's flag.
        View root = inflater.inflate(R.layout.bottom_sheet_file, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; the one-argument
            // overload passes null with false and so never reaches this call.
            parent.addView(root);
        }
        // bind runs after attaching, so a missing child still throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static BottomSheetFileBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException rather than with the missing-view message.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.copy_url_button;
            // findChildViewById searches the root's descendants but not the root itself, and
            // returns null when nothing under the root has this id.
            TextView copyUrlButton = ViewBindings.findChildViewById(rootView, id);
            if (copyUrlButton == null) {
                break missingId;
            }

            id = R.id.download_button;
            TextView downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }

            id = R.id.download_layout;
            ConstraintLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
            if (downloadLayout == null) {
                break missingId;
            }

            id = R.id.downloadOpen_button;
            TextView downloadOpenButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadOpenButton == null) {
                break missingId;
            }

            id = R.id.downloadOpen_layout;
            ConstraintLayout downloadOpenLayout = ViewBindings.findChildViewById(rootView, id);
            if (downloadOpenLayout == null) {
                break missingId;
            }

            id = R.id.open_button;
            TextView openButton = ViewBindings.findChildViewById(rootView, id);
            if (openButton == null) {
                break missingId;
            }

            id = R.id.open_layout;
            ConstraintLayout openLayout = ViewBindings.findChildViewById(rootView, id);
            if (openLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded, so no field of the new binding is
            // null.
            return new BottomSheetFileBinding((ConstraintLayout) rootView, container, copyUrlButton,
                    downloadButton, downloadLayout, downloadOpenButton, downloadOpenLayout,
                    openButton, openLayout, progressBar);
        }
        // Example: if copy_url_button is found but download_button is not, id still holds
        // R.id.download_button when the block is left. The message then names that view in the
        // package:id/entry form, and the six later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
