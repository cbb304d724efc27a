/*
 * Binds the row used for one uploaded file: a ConstraintLayout root with name and size texts, a
 * file image, remove and retry images and a progress bar. bind resolves the six children one by
 * one and returns a holder only when all exist. Otherwise it throws with the first missing id.
 * inflate creates the row from its layout and feeds it to bind, optionally attaching it to a
 * parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.smolensk.teacher.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UploadedFileItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView fileName, fileSize;
    /**
     * All three image views are required children; the holder never carries nulls for them.
     */
    public final ImageView imageFile, removeUploadedFile, retryUploadFile;

    public final ProgressBar uploadProgress;

    public UploadedFileItemBinding(
            final ConstraintLayout rootView,
            final TextView fileName,
            final TextView fileSize,
            final ImageView imageFile,
            final ImageView removeUploadedFile,
            final ImageView retryUploadFile,
            final ProgressBar uploadProgress) {
        this.rootView = rootView;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.imageFile = imageFile;
        this.removeUploadedFile = removeUploadedFile;
        this.retryUploadFile = retryUploadFile;
        this.uploadProgress = uploadProgress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static UploadedFileItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UploadedFileItemBinding inflate(
            final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Inflating against parent gives the row parent-specific layout params; attaching is a
        // separate step so the caller can choose.
        final View root = inflater.inflate(R.layout.item_uploaded_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UploadedFileItemBinding bind(final View rootView) {
        int id;
        // Each lookup first stores its id, so falling out of this labelled block leaves id on the
        // child that was null. The order is fileName, fileSize, imageFile, removeUploadedFile,
        // retryUploadFile, uploadProgress. For example, a row missing only the progress bar passes
        // five checks, and the message names uploadProgress.
        missingId: {
            id = R.id.fileName;
            final TextView fileName = ViewBindings.findChildViewById(rootView, id);
            if (fileName != null) {
                id = R.id.fileSize;
                final TextView fileSize = ViewBindings.findChildViewById(rootView, id);
                if (fileSize != null) {
                    id = R.id.imageFile;
                    final ImageView imageFile = ViewBindings.findChildViewById(rootView, id);
                    if (imageFile != null) {
                        id = R.id.removeUploadedFile;
                        final ImageView removeUploadedFile = ViewBindings.findChildViewById(rootView, id);
                        if (removeUploadedFile != null) {
                            id = R.id.retryUploadFile;
                            final ImageView retryUploadFile = ViewBindings.findChildViewById(rootView, id);
                            if (retryUploadFile != null) {
                                id = R.id.uploadProgress;
                                final ProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
                                if (uploadProgress != null) {
                                    // The root cast to ConstraintLayout runs last, after every
                                    // child is found.
                                    return new UploadedFileItemBinding(
                                            (ConstraintLayout) rootView,
                                            fileName,
                                            fileSize,
                                            imageFile,
                                            removeUploadedFile,
                                            retryUploadFile,
                                            uploadProgress);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the saved int id into its package-qualified resource name, so the
        // message identifies the missing child by name rather than by number.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }
}
