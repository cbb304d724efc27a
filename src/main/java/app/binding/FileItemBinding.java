/*
 * Binds a file list item: a ConstraintLayout root holding an image and an attachment text view.
 * inflate creates the view tree and hands it to bind, which looks up both children and fails with
 * a NullPointerException naming the first missing ID.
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

/**
 * Класс, который содержит в себе ссылки на объекты разметки
 * (используется для сокращения кода по настройке ссылок)
 */
public final class FileItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageFile;

    @NonNull
    public final TextView textAttachment;

    /**
     * Stores references unchecked; bind is the path that ensures both children came from this
     * root.
     */
    public FileItemBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView imageFile,
            @NonNull final TextView textAttachment) {
        this.rootView = rootView;
        this.imageFile = imageFile;
        this.textAttachment = textAttachment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FileItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent and no attachment; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FileItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attach is false so the parent, when given, only sets LayoutParams; attaching happens
        // through addView below and needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FileItemBinding bind(@NonNull final View rootView) {
        int id;
        // A null lookup breaks out of this labeled block, leaving id set to the missing view's ID
        // for the error path.
        missingId: {
            id = R.id.imageFile;
            // findChildViewById searches below the root; a non-ImageView under this ID fails the
            // cast with ClassCastException.
            final ImageView imageFile = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageFile == null) {
                break missingId;
            }
            id = R.id.textAttachment;
            final TextView textAttachment = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textAttachment == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout or this cast throws.
            return new FileItemBinding((ConstraintLayout) rootView, imageFile, textAttachment);
        }
        // Lookup order decides the report: if both views are absent, only imageFile's ID is named.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
