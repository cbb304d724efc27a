/*
 * Binds the bottom_sheet_homework layout, whose ConstraintLayout root holds a title, homework
 * text, a copy button, two separators and a RecyclerView. inflate creates the tree and passes it
 * to bind, which looks up each child in a fixed order and throws on the first one missing. On
 * success the constructor stores every view as a final field. rootView and container refer to the
 * same root object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

/** @noinspection ClassCanBeRecord*/
public final class BottomSheetHomeworkBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Set from the same cast root as rootView, not from a child lookup.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View buttonSeparator;

    @NonNull
    public final TextView copyButton;

    @NonNull
    public final TextView homeworkText;

    @NonNull
    public final RecyclerView recyclerFilesAndResources;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView title;

    public BottomSheetHomeworkBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull View buttonSeparator,
            @NonNull TextView copyButton, @NonNull TextView homeworkText,
            @NonNull RecyclerView recyclerFilesAndResources, @NonNull View separator,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.buttonSeparator = buttonSeparator;
        this.copyButton = copyButton;
        this.homeworkText = homeworkText;
        this.recyclerFilesAndResources = recyclerFilesAndResources;
        this.separator = separator;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetHomeworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the inflater from attaching; parent, when given, only shapes
        // the root's layout params.
        View root = inflater.inflate(R.layout.bottom_sheet_homework, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here, before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetHomeworkBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // A root of another type fails this cast with ClassCastException before any id is
            // checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.button_separator;
            // buttonSeparator and separator are typed as plain View, so bind applies no narrower
            // cast to them.
            View buttonSeparator = ViewBindings.findChildViewById(rootView, id);
            if (buttonSeparator == null) {
                break missingId;
            }

            id = R.id.copy_button;
            TextView copyButton = ViewBindings.findChildViewById(rootView, id);
            if (copyButton == null) {
                break missingId;
            }

            id = R.id.homework_text;
            TextView homeworkText = ViewBindings.findChildViewById(rootView, id);
            if (homeworkText == null) {
                break missingId;
            }

            id = R.id.recyclerFilesAndResources;
            // The generic lookup casts to the declared type, so a view with this id that is not a
            // RecyclerView throws ClassCastException rather than the missing-view exception.
            RecyclerView recyclerFilesAndResources = ViewBindings.findChildViewById(rootView, id);
            if (recyclerFilesAndResources == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new BottomSheetHomeworkBinding((ConstraintLayout) rootView, container,
                    buttonSeparator, copyButton, homeworkText, recyclerFilesAndResources,
                    separator, title);
        }
        // Example: with title absent and the five earlier views present, id equals R.id.title here
        // and the message ends with id/title. If homework_text were also absent, homework_text
        // would be named instead, because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
