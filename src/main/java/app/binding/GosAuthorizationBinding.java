/*
 * Binds the authorization screen layout, which holds a web view plus two included sub-layouts for
 * a progress indicator and a toolbar. bind finds each included sub-layout by id and wraps it
 * through that class's own bind method. It then looks up the web view. The first missing id raises
 * an exception naming it, and callers reach the included views through the nested binding fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

public final class GosAuthorizationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Nested binding built by ProgressBarBinding.bind from the view found under
     * R.id.progressBarLayout.
     */
    @NonNull
    public final ProgressBarBinding progressBarLayout;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    @NonNull
    public final WebView webView;

    public GosAuthorizationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBarBinding progressBarLayout, @NonNull ToolbarBinding toolbarLayout,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.progressBarLayout = progressBarLayout;
        this.toolbarLayout = toolbarLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GosAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GosAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_gos_authorization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GosAuthorizationBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.progressBarLayout;
            View progressBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLayout == null) {
                break missingId;
            }
            // Wrapping happens right after the lookup, so any exception from
            // ProgressBarBinding.bind propagates before the toolbar and web view are checked.
            ProgressBarBinding binding_progressBarLayout = ProgressBarBinding.bind(progressBarLayout);

            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // Same pattern for the included toolbar. A failure inside ToolbarBinding.bind surfaces
            // before the web view lookup.
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            // The id is web_view while the field is webView. A missing-view message shows the id's
            // name, not the field's.
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new GosAuthorizationBinding((ConstraintLayout) rootView,
                    binding_progressBarLayout, binding_toolbarLayout, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
