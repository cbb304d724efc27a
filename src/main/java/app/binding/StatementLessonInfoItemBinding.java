/*
 * Binds one statement lesson info item: a FrameLayout root holding an attachment list, a date
 * spinner, two edit fields, a delete icon and two layout containers. inflate produces the tree and
 * passes it to bind, which resolves seven IDs in order and throws a NullPointerException naming
 * the first missing one. Two fields, rootView and containerLayout, are the same FrameLayout
 * object; containerLayout is taken from the root by a cast, not found by ID. The finished binding
 * holds only final references into that one tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

/**
 * Класс, который содержит в себе ссылки на объекты разметки
 * (используется для сокращения кода по настройке ссылок)
 */
public final class StatementLessonInfoItemBinding implements ViewBinding {
    /**
     * Root of the item; containerLayout refers to this same object.
     */
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView attachments;

    @NonNull
    public final ConstraintLayout dataLayout;

    @NonNull
    public final AppCompatSpinner dates;

    @NonNull
    public final AppCompatImageView deleteTask;

    @NonNull
    public final AppCompatEditText minText;

    /**
     * Never looked up by ID; bind fills it by casting the root, so it cannot be reported as
     * missing.
     */
    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final AppCompatEditText taskText;

    /**
     * Plain View type, so any widget under this ID is accepted without a cast.
     */
    @NonNull
    public final View topLayout;

    /**
     * Stores references unchecked; when built by bind, rootView and containerLayout receive the
     * same instance.
     */
    public StatementLessonInfoItemBinding(@NonNull final FrameLayout rootView,
            @NonNull final RecyclerView attachments, @NonNull final ConstraintLayout dataLayout,
            @NonNull final AppCompatSpinner dates, @NonNull final AppCompatImageView deleteTask,
            @NonNull final AppCompatEditText minText, @NonNull final FrameLayout containerLayout,
            @NonNull final AppCompatEditText taskText, @NonNull final View topLayout) {
        this.rootView = rootView;
        this.attachments = attachments;
        this.dataLayout = dataLayout;
        this.dates = dates;
        this.deleteTask = deleteTask;
        this.minText = minText;
        this.containerLayout = containerLayout;
        this.taskText = taskText;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatementLessonInfoItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent and no attachment; the caller attaches the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatementLessonInfoItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attach is false so the parent only supplies LayoutParams; addView below attaches and
        // requires a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.statement_lesson_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatementLessonInfoItemBinding bind(@NonNull final View rootView) {
        // Keeps the ID of the lookup in progress so the error path can name it.
        int id;
        // Every null lookup breaks to the error path after this labeled block; success returns
        // from inside.
        missingId: {
            id = R.id.attachments;
            // findChildViewById searches below the root; a non-RecyclerView under this ID throws
            // ClassCastException before the null check.
            final RecyclerView attachments = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (attachments == null) {
                break missingId;
            }
            id = R.id.dataLayout;
            final ConstraintLayout dataLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (dataLayout == null) {
                break missingId;
            }
            id = R.id.dates;
            final AppCompatSpinner dates = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (dates == null) {
                break missingId;
            }
            id = R.id.deleteTask;
            final AppCompatImageView deleteTask = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (deleteTask == null) {
                break missingId;
            }
            id = R.id.minText;
            final AppCompatEditText minText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (minText == null) {
                break missingId;
            }
            // An unchecked cast placed between lookups; a root that is not a FrameLayout throws
            // ClassCastException here, after the first five views were already found.
            final FrameLayout containerLayout = (FrameLayout) rootView;
            id = R.id.taskText;
            final AppCompatEditText taskText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (taskText == null) {
                break missingId;
            }
            id = R.id.topLayout;
            final View topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }
            // All seven lookups succeeded; the root is cast again and passed both as rootView and,
            // through containerLayout, a second time.
            return new StatementLessonInfoItemBinding((FrameLayout) rootView, attachments, dataLayout,
                    dates, deleteTask, minText, containerLayout, taskText, topLayout);
        }
        // Converts the failing ID into its resource name; with both taskText and topLayout
        // missing, only taskText is reported.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
