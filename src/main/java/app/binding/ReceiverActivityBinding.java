/*
 * Binds the receiver selection screen: a LinearLayout root with search, list, empty-state, retry
 * and loader views, plus a nested ToolbarBinding. Both inflate overloads lead to bind, which finds
 * ten views by ID in a fixed order and throws a NullPointerException naming the first absent one.
 * Unlike simpler bindings, the nested toolbar binding is built in the middle of the sequence,
 * right after its container view is found and before the last two lookups. The resulting object
 * holds only final references into one inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuyenmonkey.mkloader.MKLoader;

import ru.smolensk.teacher.R;

/**
 * Класс, который содержит в себе ссылки на объекты разметки
 * (используется для сокращения кода по настройке ссылок)
 */
public final class ReceiverActivityBinding implements ViewBinding {
    /**
     * Root of the screen, returned as-is by getRoot.
     */
    public final LinearLayout rootView;

    @NonNull
    public final EditText edSearch;

    @NonNull
    public final TextView emptyListMessage;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final LinearLayout layoutRetry;

    @NonNull
    public final MKLoader progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textEmpty;

    /**
     * Nested binding rather than a view; its root is the view found under R.id.toolbarLayout.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final Button tryToRefresh;

    /**
     * Plain View type, so bind accepts any widget under this ID without a cast.
     */
    @NonNull
    public final View underSearch;

    /**
     * Stores references unchecked; only bind ensures all of them belong to one tree.
     */
    public ReceiverActivityBinding(@NonNull final LinearLayout rootView, @NonNull final EditText edSearch,
            @NonNull final TextView emptyListMessage, @NonNull final ImageView imgClose,
            @NonNull final LinearLayout layoutRetry, @NonNull final MKLoader progressBar,
            @NonNull final RecyclerView recyclerView, @NonNull final TextView textEmpty,
            @NonNull final ToolbarBinding toolbar, @NonNull final Button tryToRefresh,
            @NonNull final View underSearch) {
        this.rootView = rootView;
        this.edSearch = edSearch;
        this.emptyListMessage = emptyListMessage;
        this.imgClose = imgClose;
        this.layoutRetry = layoutRetry;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textEmpty = textEmpty;
        this.toolbar = toolbar;
        this.tryToRefresh = tryToRefresh;
        this.underSearch = underSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReceiverActivityBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent and no attachment; the caller attaches the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReceiverActivityBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attach is false so the parent only shapes LayoutParams; addView below does the attaching
        // and needs a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.activity_receiver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReceiverActivityBinding bind(@NonNull final View rootView) {
        // Holds the ID of the current lookup so the error path can name the missing view.
        int id;
        // Each failed lookup breaks to the error path after this labeled block; success returns
        // from inside it.
        missingId: {
            id = R.id.edSearch;
            // findChildViewById searches below the root; a non-EditText under this ID throws
            // ClassCastException before the null check.
            final EditText edSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edSearch == null) {
                break missingId;
            }
            id = R.id.emptyListMessage;
            final TextView emptyListMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyListMessage == null) {
                break missingId;
            }
            id = R.id.imgClose;
            final ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }
            id = R.id.layoutRetry;
            final LinearLayout layoutRetry = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutRetry == null) {
                break missingId;
            }
            id = R.id.progressBar;
            final MKLoader progressBar = (MKLoader) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.textEmpty;
            final TextView textEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textEmpty == null) {
                break missingId;
            }
            id = R.id.toolbarLayout;
            // The field is called toolbar but the ID is toolbarLayout; a missing toolbar is
            // reported under the toolbarLayout name.
            final View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Built before tryToRefresh and underSearch are checked, so ToolbarBinding.bind runs
            // even when a later lookup then fails; anything it throws surfaces before those two
            // views are examined.
            final ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
            id = R.id.tryToRefresh;
            final Button tryToRefresh = (Button) ViewBindings.findChildViewById(rootView, id);
            if (tryToRefresh == null) {
                break missingId;
            }
            id = R.id.underSearch;
            final View underSearch = ViewBindings.findChildViewById(rootView, id);
            if (underSearch == null) {
                break missingId;
            }
            // The root must be a LinearLayout or this cast throws.
            return new ReceiverActivityBinding((LinearLayout) rootView, edSearch, emptyListMessage,
                    imgClose, layoutRetry, progressBar, recyclerView, textEmpty, binding_toolbar,
                    tryToRefresh, underSearch);
        }
        // Converts the failing ID to its resource name; with both tryToRefresh and underSearch
        // missing, only tryToRefresh is named.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
