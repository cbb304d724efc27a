/*
 * Wraps the views of the announcements layout in one object, so callers reach them through fields
 * instead of repeated lookups. Both inflate methods create the layout and hand its root to bind.
 * bind looks up each required child by id in a fixed order and builds the binding. The first child
 * it cannot find stops the lookup and raises an exception naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

public final class AnnouncementsBinding implements ViewBinding {
    /**
     * The layout's root. bind stores the same object here and in swipeRefresh, so both fields
     * point at one view.
     */
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final Button buttonRetry;

    @NonNull
    public final LinearLayout layoutError;

    @NonNull
    public final RecyclerView recyclerAnnouncements;

    /**
     * Not a separate child. bind fills it by casting the root view, so it is always the same
     * object as rootView.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView textEmpty;

    @NonNull
    public final TextView textError;

    public AnnouncementsBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull Button buttonRetry, @NonNull LinearLayout layoutError,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerAnnouncements,
            @NonNull TextView textEmpty, @NonNull TextView textError) {
        this.rootView = rootView;
        this.buttonRetry = buttonRetry;
        this.layoutError = layoutError;
        this.swipeRefresh = swipeRefresh;
        this.recyclerAnnouncements = recyclerAnnouncements;
        this.textEmpty = textEmpty;
        this.textError = textError;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container-specific layout params and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that suit it.
        // Attaching is done by hand below, and a true attachToParent needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.fragment_announcements, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnnouncementsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each lookup sets id first. On the first null result the break jumps past the return to
        // the error path, so later views are not checked. Example: if buttonRetry is found but
        // layoutError is not, id still holds R.id.layoutError and the message names it.
        missingId: {
            id = R.id.buttonRetry;
            Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
            if (buttonRetry == null) {
                break missingId;
            }

            id = R.id.layoutError;
            LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a SwipeRefreshLayout.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

            id = R.id.recyclerAnnouncements;
            RecyclerView recyclerAnnouncements = ViewBindings.findChildViewById(rootView, id);
            if (recyclerAnnouncements == null) {
                break missingId;
            }

            id = R.id.textEmpty;
            TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
            if (textEmpty == null) {
                break missingId;
            }

            id = R.id.textError;
            TextView textError = ViewBindings.findChildViewById(rootView, id);
            if (textError == null) {
                break missingId;
            }

            return new AnnouncementsBinding((SwipeRefreshLayout) rootView, buttonRetry, layoutError,
                    swipeRefresh, recyclerAnnouncements, textEmpty, textError);
        }
        // getResourceName gives the id's full resource name (package, type and entry), so the
        // message carries a readable name instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
