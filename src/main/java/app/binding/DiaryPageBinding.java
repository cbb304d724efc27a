/*
 * Inflates or binds the diary page layout and keeps a direct reference to its root FrameLayout and
 * six required child views. Both inflate overloads end in bind, which looks each view up by ID
 * once, so callers use the public final fields instead of repeated lookups. Construction through
 * bind fails fast with a NullPointerException naming the first view it could not find; after that
 * the binding never changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

/**
 * Класс, который содержит в себе ссылки на объекты разметки
 * (используется для сокращения кода по настройке ссылок)
 */
public final class DiaryPageBinding implements ViewBinding {
    /**
     * Same object that bind received, cast to FrameLayout; getRoot hands back exactly this
     * instance.
     */
    public final FrameLayout rootView;

    @NonNull
    public final Button buttonRefresh;

    @NonNull
    public final LinearLayout layoutError;

    @NonNull
    public final SwipeRefreshLayout layoutRefresh;

    @NonNull
    public final RecyclerView recyclerDiary;

    @NonNull
    public final TextView textEmpty;

    @NonNull
    public final TextView textError;

    /**
     * Stores the references without checking them; only bind guarantees each argument was actually
     * found in the layout.
     */
    public DiaryPageBinding(@NonNull final FrameLayout rootView, @NonNull final Button buttonRefresh,
            @NonNull final LinearLayout layoutError, @NonNull final SwipeRefreshLayout layoutRefresh,
            @NonNull final RecyclerView recyclerDiary, @NonNull final TextView textEmpty,
            @NonNull final TextView textError) {
        this.rootView = rootView;
        this.buttonRefresh = buttonRefresh;
        this.layoutError = layoutError;
        this.layoutRefresh = layoutRefresh;
        this.recyclerDiary = recyclerDiary;
        this.textEmpty = textEmpty;
        this.textError = textError;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiaryPageBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against any container, and
        // the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiaryPageBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is passed with attach set to false so the root still gets LayoutParams of the
        // parent's type; attaching is then done by hand below. Passing attachToParent as true
        // requires a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_diary_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiaryPageBinding bind(@NonNull final View rootView) {
        // Holds the ID being looked up at each step, so after a break it still names the view that
        // was missing.
        int id;
        // Every failed lookup breaks out of this labeled block to the error path; the block itself
        // ends in a return, so success never falls through.
        missingId: {
            id = R.id.buttonRefresh;
            // findChildViewById searches below the root, not the root itself; a view of another
            // class under this ID fails the cast with ClassCastException instead of reaching the
            // null check.
            final Button buttonRefresh = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonRefresh == null) {
                break missingId;
            }
            id = R.id.layoutError;
            final LinearLayout layoutError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }
            id = R.id.layoutRefresh;
            final SwipeRefreshLayout layoutRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutRefresh == null) {
                break missingId;
            }
            id = R.id.recyclerDiary;
            final RecyclerView recyclerDiary = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerDiary == null) {
                break missingId;
            }
            id = R.id.textEmpty;
            final TextView textEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textEmpty == null) {
                break missingId;
            }
            id = R.id.textError;
            final TextView textError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textError == null) {
                break missingId;
            }
            // Reached only when all six lookups returned a view; the root must itself be a
            // FrameLayout or this cast throws.
            return new DiaryPageBinding((FrameLayout) rootView, buttonRefresh, layoutError,
                    layoutRefresh, recyclerDiary, textEmpty, textError);
        }
        // Converts the int ID into its full resource name. Lookups run in declaration order, so if
        // both layoutError and textError are absent, only layoutError is named in the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
