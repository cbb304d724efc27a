/*
 * Binds bottom_sheet_uploading_file_error, a ConstraintLayout root with two text actions and a
 * separator view. inflate creates the views and passes the root to bind. bind resolves three
 * children in a set order and either builds the binding or throws, naming the first missing id.
 * container is the root itself, not a child.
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

import ru.smolensk.teacher.R;

/** @noinspection ClassCanBeRecord*/
public final class BottomSheetUploadingFileErrorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View buttonSeparator;

    @NonNull
    public final TextView removeUploadedFile;

    @NonNull
    public final TextView retryUploading;

    public BottomSheetUploadingFileErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull View buttonSeparator,
            @NonNull TextView removeUploadedFile, @NonNull TextView retryUploading) {
        this.rootView = rootView;
        this.container = container;
        this.buttonSeparator = buttonSeparator;
        this.removeUploadedFile = removeUploadedFile;
        this.retryUploading = retryUploading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetUploadingFileErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetUploadingFileErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the root; the flag below decides whether it is attached.
        View root = inflater.inflate(R.layout.bottom_sheet_uploading_file_error, parent, false);
        if (attachToParent) {
            // Precondition: parent is non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetUploadingFileErrorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // A root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.button_separator;
            // Searches only the root's descendants, so the root's own id cannot satisfy this
            // lookup.
            View buttonSeparator = ViewBindings.findChildViewById(rootView, id);
            if (buttonSeparator == null) {
                break missingId;
            }

            id = R.id.remove_uploaded_file;
            TextView removeUploadedFile = ViewBindings.findChildViewById(rootView, id);
            if (removeUploadedFile == null) {
                break missingId;
            }

            id = R.id.retry_uploading;
            TextView retryUploading = ViewBindings.findChildViewById(rootView, id);
            if (retryUploading == null) {
                break missingId;
            }

            // All three lookups returned non-null to get here.
            return new BottomSheetUploadingFileErrorBinding((ConstraintLayout) rootView, container,
                    buttonSeparator, removeUploadedFile, retryUploading);
        }
        // With retry_uploading missing and the other two present, id is R.id.retry_uploading,
        // giving a message that ends in id/retry_uploading.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
