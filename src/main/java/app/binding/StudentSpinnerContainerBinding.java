/*
 * Binds the student spinner container layout, a LinearLayoutCompat root holding one required
 * AppCompatSpinner. Both inflate methods create the layout and hand its root to bind. bind finds
 * the spinner or throws with its id's resource name, and stores the root in two fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

public final class StudentSpinnerContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * Not looked up by id. bind passes the root itself here, so it always equals rootView.
     */
    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final AppCompatSpinner spStudents;

    /**
     * The parameter order is root, spinner, container, which differs from the field order. Callers
     * must pass the spinner second.
     */
    public StudentSpinnerContainerBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatSpinner spStudents, @NonNull LinearLayoutCompat container) {
        this.rootView = rootView;
        this.container = container;
        this.spStudents = spStudents;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static StudentSpinnerContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudentSpinnerContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params. Attachment needs a non-null parent and is done by
        // addView.
        View root = inflater.inflate(R.layout.layout_student_spinner_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudentSpinnerContainerBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.spStudents;
            AppCompatSpinner spStudents = ViewBindings.findChildViewById(rootView, id);
            if (spStudents == null) {
                break missingId;
            }

            // The root is cast twice, for the root and the container arguments, and each cast
            // throws ClassCastException if the root is not a LinearLayoutCompat.
            return new StudentSpinnerContainerBinding((LinearLayoutCompat) rootView, spStudents,
                    (LinearLayoutCompat) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
