/*
 * Binds one spinner dropdown row: a ConstraintLayout root with an image and a text view. inflate
 * creates the row and passes it to bind, which looks up both children and throws a
 * NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

/**
 * Класс, который содержит в себе ссылки на объекты разметки
 * (используется для сокращения кода по настройке ссылок)
 */
public final class SpinnerTextDropdownItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageToday;

    @NonNull
    public final TextView text;

    /**
     * Assigns references unchecked; bind is the path that guarantees both came from this row.
     */
    public SpinnerTextDropdownItemBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatImageView imageToday, @NonNull final TextView text) {
        this.rootView = rootView;
        this.imageToday = imageToday;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerTextDropdownItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent and no attachment; the caller decides where the row goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerTextDropdownItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attach is false so the parent only sets LayoutParams; addView below attaches and needs a
        // non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.spinner_text_dropdown_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerTextDropdownItemBinding bind(@NonNull final View rootView) {
        int id;
        // A null lookup breaks out of this labeled block, leaving id set for the error message.
        missingId: {
            id = R.id.imageToday;
            // findChildViewById searches below the root; a view of another class under this ID
            // fails the cast with ClassCastException.
            final AppCompatImageView imageToday = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageToday == null) {
                break missingId;
            }
            id = R.id.text;
            final TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout or this cast throws.
            return new SpinnerTextDropdownItemBinding((ConstraintLayout) rootView, imageToday, text);
        }
        // Lookup order sets the report: if both views are absent, only imageToday's ID is named.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
