/*
 * Binds the online-lesson diary item, which holds an icon and a text view inside a FrameLayout
 * root. Both inflate methods create the layout and pass its root to bind. bind finds the icon,
 * then the text, and throws with the first missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

public final class OnlineLessonBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Typed as AppCompatImageView, so the view under R.id.iconOnlineLesson must be that class or a
     * subclass for the assignment to succeed.
     */
    @NonNull
    public final AppCompatImageView iconOnlineLesson;

    @NonNull
    public final TextView textOnlineLesson;

    public OnlineLessonBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView iconOnlineLesson, @NonNull TextView textOnlineLesson) {
        this.rootView = rootView;
        this.iconOnlineLesson = iconOnlineLesson;
        this.textOnlineLesson = textOnlineLesson;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineLessonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineLessonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root matching layout params. A
        // true attachToParent then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_diary_online_lesson, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineLessonBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // The icon is checked before the text. Example: if both are missing, the message names
            // R.id.iconOnlineLesson only.
            id = R.id.iconOnlineLesson;
            AppCompatImageView iconOnlineLesson = ViewBindings.findChildViewById(rootView, id);
            if (iconOnlineLesson == null) {
                break missingId;
            }

            id = R.id.textOnlineLesson;
            TextView textOnlineLesson = ViewBindings.findChildViewById(rootView, id);
            if (textOnlineLesson == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new OnlineLessonBinding((FrameLayout) rootView, iconOnlineLesson,
                    textOnlineLesson);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
