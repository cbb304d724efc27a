/*
 * Binds item_announcement, a FrameLayout root with title, name, date and message texts, a
 * separator and a FrameLayout called layoutName. inflate creates the tree and passes it to bind.
 * bind checks six children in declaration order, casts the root and constructs the binding, so a
 * partly found layout never produces an instance. The first missing id is reported in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

/** @noinspection ClassCanBeRecord*/
public final class ItemAnnouncementBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * A child FrameLayout found by id, distinct from the root FrameLayout.
     */
    @NonNull
    public final FrameLayout layoutName;

    /**
     * Typed as plain View, so bind applies no narrower cast to it.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final TextView textMessage;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textTitle;

    public ItemAnnouncementBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout layoutName, @NonNull View separator, @NonNull TextView textDate,
            @NonNull TextView textMessage, @NonNull TextView textName,
            @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.layoutName = layoutName;
        this.separator = separator;
        this.textDate = textDate;
        this.textMessage = textMessage;
        this.textName = textName;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_announcement, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAnnouncementBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.layoutName;
            // The generic lookup casts to FrameLayout, so a view with this id of another type
            // throws ClassCastException instead of the missing-view exception.
            FrameLayout layoutName = ViewBindings.findChildViewById(rootView, id);
            if (layoutName == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.textDate;
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            id = R.id.textMessage;
            TextView textMessage = ViewBindings.findChildViewById(rootView, id);
            if (textMessage == null) {
                break missingId;
            }

            id = R.id.textName;
            TextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups found their views.
            return new ItemAnnouncementBinding((FrameLayout) rootView, layoutName, separator,
                    textDate, textMessage, textName, textTitle);
        }
        // Example: layoutName, separator and textDate are found but textMessage is absent, so id
        // is R.id.textMessage and textName and textTitle are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
