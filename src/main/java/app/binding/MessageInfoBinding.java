/*
 * Binds the message details screen: a LinearLayout root, eleven directly typed child views and a
 * nested ToolbarBinding for an included toolbar. inflate builds the tree and passes it to bind,
 * which resolves twelve IDs in a fixed order and throws a NullPointerException naming the first
 * one not found. The toolbar is handled in two steps: its container view is found by ID, then
 * ToolbarBinding.bind is run on that view, and only the resulting binding is stored. All
 * references are final, so one binding serves exactly one inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class MessageInfoBinding implements ViewBinding {
    /**
     * Root of the screen; getRoot returns this instance for the caller to install or attach.
     */
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutActions;

    @NonNull
    public final LinearLayout layoutReply;

    @NonNull
    public final LinearLayout layoutReplyAll;

    @NonNull
    public final MKLoader progressBar;

    @NonNull
    public final RecyclerView recyclerFiles;

    /**
     * Typed as plain View, so bind stores whatever view carries this ID without a cast; the same
     * holds for separatorActions.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final View separatorActions;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final TextView textMessage;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textTitle;

    /**
     * Holds a nested binding, not a view; its own root is the view found under R.id.toolbarLayout.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Assigns every reference unchecked; bind is the path that guarantees each came from this tree
     * and that toolbar was built from the toolbarLayout view.
     */
    public MessageInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutActions,
            @NonNull LinearLayout layoutReply, @NonNull LinearLayout layoutReplyAll, @NonNull MKLoader progressBar,
            @NonNull RecyclerView recyclerFiles, @NonNull View separator, @NonNull View separatorActions,
            @NonNull TextView textDate, @NonNull TextView textMessage, @NonNull TextView textName,
            @NonNull TextView textTitle, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.layoutActions = layoutActions;
        this.layoutReply = layoutReply;
        this.layoutReplyAll = layoutReplyAll;
        this.progressBar = progressBar;
        this.recyclerFiles = recyclerFiles;
        this.separator = separator;
        this.separatorActions = separatorActions;
        this.textDate = textDate;
        this.textMessage = textMessage;
        this.textName = textName;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageInfoBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent and no attachment; the returned root must be attached by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageInfoBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attach is false so the parent only supplies LayoutParams; attachment is the explicit
        // addView below and requires a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.activity_message_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageInfoBinding bind(@NonNull final View rootView) {
        // Tracks the ID under lookup so the error path can report the one that failed.
        int id;
        // Each null lookup breaks out of this labeled block to the error path; success leaves
        // through the return inside.
        missingId: {
            id = R.id.layoutActions;
            // findChildViewById searches below the root; a view of another class under this ID
            // throws ClassCastException before the null check.
            final LinearLayout layoutActions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutActions == null) {
                break missingId;
            }
            id = R.id.layoutReply;
            final LinearLayout layoutReply = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutReply == null) {
                break missingId;
            }
            id = R.id.layoutReplyAll;
            final LinearLayout layoutReplyAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutReplyAll == null) {
                break missingId;
            }
            id = R.id.progressBar;
            final MKLoader progressBar = (MKLoader) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.recyclerFiles;
            final RecyclerView recyclerFiles = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerFiles == null) {
                break missingId;
            }
            id = R.id.separator;
            // No cast: any view type with this ID is accepted, so only absence can fail this step.
            final View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }
            id = R.id.separatorActions;
            final View separatorActions = ViewBindings.findChildViewById(rootView, id);
            if (separatorActions == null) {
                break missingId;
            }
            id = R.id.textDate;
            final TextView textDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }
            id = R.id.textMessage;
            final TextView textMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textMessage == null) {
                break missingId;
            }
            id = R.id.textName;
            final TextView textName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }
            id = R.id.textTitle;
            final TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }
            id = R.id.toolbarLayout;
            // The field is named toolbar but the lookup uses R.id.toolbarLayout; a missing toolbar
            // is reported under that ID's name.
            final View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only after all twelve lookups succeeded, so no nested binding is built for a
            // tree that will be rejected.
            final ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
            // The root must be a LinearLayout or this cast throws.
            return new MessageInfoBinding((LinearLayout) rootView, layoutActions, layoutReply,
                    layoutReplyAll, progressBar, recyclerFiles, separator, separatorActions,
                    textDate, textMessage, textName, textTitle, binding_toolbar);
        }
        // Converts the failing ID into its resource name; since lookups stop at the first failure,
        // with both textName and textTitle missing only textName is reported.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
