/*
 * Binds the icon configuration screen, made of a recycler view list and an included toolbar. bind
 * looks up the list first, then finds the toolbar's root by id and wraps it in a ToolbarBinding.
 * The first missing id ends the search with an exception naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

public final class IconConfigurationBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView iconsConfigList;

    /**
     * Nested binding for the included toolbar, so its inner views are reached as toolbarLayout's
     * fields rather than directly.
     */
    @NonNull
    public final ToolbarBinding toolbarLayout;

    public IconConfigurationBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView iconsConfigList, @NonNull ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.iconsConfigList = iconsConfigList;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconConfigurationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. A true attachToParent adds the root by hand and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_icon_configuration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconConfigurationBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.iconsConfigList;
            RecyclerView iconsConfigList = ViewBindings.findChildViewById(rootView, id);
            if (iconsConfigList == null) {
                break missingId;
            }

            // The included toolbar is found as a plain View and handed to ToolbarBinding.bind. Any
            // exception from that call propagates unchanged.
            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
            return new IconConfigurationBinding((CoordinatorLayout) rootView, iconsConfigList,
                    binding_toolbarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
