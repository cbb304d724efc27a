/*
 * Binds the extra menu section layout, whose root is a ConstraintLayout, and exposes six looked-up
 * child views plus a second reference to the root. inflate builds the view tree and passes it to
 * bind, which resolves each ID in a fixed order and throws a NullPointerException naming the first
 * one absent. Two fields, rootView and rootLayout, refer to the same ConstraintLayout object, so
 * changes made through one are visible through the other. Lookups and field names do not always
 * match: noViewText is resolved through a differently named ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuyenmonkey.mkloader.MKLoader;

import ru.smolensk.teacher.R;

/**
 * Класс, который содержит в себе ссылки на объекты разметки
 * (используется для сокращения кода по настройке ссылок)
 */
public final class ExtraMenuSectionBinding implements ViewBinding {
    /**
     * Root of the section; identical object to rootLayout, both taken from the view passed to
     * bind.
     */
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final MKLoader progressBar;

    /**
     * Never looked up by ID; bind fills it by casting the root, so it cannot be missing and no
     * check guards it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatSpinner spStudents;

    @NonNull
    public final ConstraintLayout spinnerContainer;

    /**
     * Filled from R.id.webExtraMenuSectionNoView, not from an ID matching this field name; search
     * the layout for that ID when editing this view.
     */
    @NonNull
    public final TextView noViewText;

    /**
     * Assigns references without checks; the same root instance is expected for rootView and
     * rootLayout when built by bind.
     */
    public ExtraMenuSectionBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatImageView backButton, @NonNull final FrameLayout contentLayout,
            @NonNull final MKLoader progressBar, @NonNull final ConstraintLayout rootLayout,
            @NonNull final AppCompatSpinner spStudents, @NonNull final ConstraintLayout spinnerContainer,
            @NonNull final TextView noViewText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.spStudents = spStudents;
        this.spinnerContainer = spinnerContainer;
        this.noViewText = noViewText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExtraMenuSectionBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller decides where the returned root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExtraMenuSectionBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attach is false so the parent only supplies LayoutParams; real attachment is the
        // explicit addView below, which needs a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.fragment_extra_menu_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExtraMenuSectionBinding bind(@NonNull final View rootView) {
        // Keeps the ID of the current lookup so the error path can name whichever one failed.
        int id;
        // A null lookup breaks to the error path after this labeled block; success leaves through
        // the return at its end.
        missingId: {
            id = R.id.backButton;
            // findChildViewById searches below the root; a view of another class under this ID
            // fails the cast with ClassCastException.
            final AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            final FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.progressBar;
            final MKLoader progressBar = (MKLoader) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // This cast happens between lookups and has no null check; a root that is not a
            // ConstraintLayout throws ClassCastException here, after backButton, contentLayout and
            // progressBar were already found.
            final ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = R.id.spStudents;
            final AppCompatSpinner spStudents = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (spStudents == null) {
                break missingId;
            }
            id = R.id.spinnerContainer;
            final ConstraintLayout spinnerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (spinnerContainer == null) {
                break missingId;
            }
            id = R.id.webExtraMenuSectionNoView;
            final TextView noViewText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noViewText == null) {
                break missingId;
            }
            // All six lookups succeeded; rootView and rootLayout both receive the same root
            // object.
            return new ExtraMenuSectionBinding((ConstraintLayout) rootView, backButton, contentLayout,
                    progressBar, rootLayout, spStudents, spinnerContainer, noViewText);
        }
        // Converts the failing ID into its resource name. A missing noViewText is reported under
        // the webExtraMenuSectionNoView name, not the field name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
