/*
 * Binds item_about_user_icon, whose FrameLayout root holds a LinearLayoutCompat with an icon and a
 * description text. inflate builds the tree and hands it to bind, which finds the three children
 * in order and throws on the first absent one. Unlike bindings that alias the root, this one looks
 * up rootViewLayout as a separate child.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

/** @noinspection ClassCanBeRecord*/
public final class ItemAboutUserIconBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * A descendant found by id and distinct from rootView; getRoot returns rootView, not this
     * layout.
     */
    @NonNull
    public final LinearLayoutCompat rootViewLayout;

    public ItemAboutUserIconBinding(@NonNull FrameLayout rootView,
            @NonNull TextView description, @NonNull AppCompatImageView icon,
            @NonNull LinearLayoutCompat rootViewLayout) {
        this.rootView = rootView;
        this.description = description;
        this.icon = icon;
        this.rootViewLayout = rootViewLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAboutUserIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAboutUserIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs layout params; the inflater itself never attaches.
        View root = inflater.inflate(R.layout.item_about_user_icon, parent, false);
        if (attachToParent) {
            // Throws if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAboutUserIconBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // This is the first lookup and no root cast precedes it, so a wrong root type surfaces
            // only at construction below.
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.rootViewLayout;
            LinearLayoutCompat rootViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootViewLayout == null) {
                break missingId;
            }

            // The FrameLayout cast happens last, after all lookups, so a root of another type
            // throws ClassCastException only once every child was found.
            return new ItemAboutUserIconBinding((FrameLayout) rootView, description, icon,
                    rootViewLayout);
        }
        // Example: description and icon are present and rootViewLayout is absent, so id is
        // R.id.rootViewLayout and the message ends with id/rootViewLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
