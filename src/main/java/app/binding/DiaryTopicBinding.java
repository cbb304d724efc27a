/*
 * Binds the diary-topic item layout. Either inflate method creates it, and bind looks up its one
 * required text view, throwing with the id's resource name if that view is absent.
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

public final class DiaryTopicBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView textTopic;

    public DiaryTopicBinding(@NonNull FrameLayout rootView, @NonNull TextView textTopic) {
        this.rootView = rootView;
        this.textTopic = textTopic;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiaryTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiaryTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater size the root for that
        // container. attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_diary_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiaryTopicBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // A break here skips the return and leaves id set to R.id.textTopic, which the error path
        // reports.
        missingId: {
            id = R.id.textTopic;
            TextView textTopic = ViewBindings.findChildViewById(rootView, id);
            if (textTopic == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated or supplied root is not a
            // FrameLayout.
            return new DiaryTopicBinding((FrameLayout) rootView, textTopic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
