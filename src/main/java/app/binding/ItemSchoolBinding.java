/*
 * Binds item_school, a LinearLayout root with domain, region and title texts. inflate builds the
 * tree and delegates to bind. bind resolves the three texts in order and only then casts the root
 * and constructs the binding. The first missing text ends the method with an exception naming its
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

/** @noinspection ClassCanBeRecord*/
public final class ItemSchoolBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView schoolDomain;

    @NonNull
    public final TextView schoolRegion;

    @NonNull
    public final TextView schoolTitle;

    public ItemSchoolBinding(@NonNull LinearLayout rootView,
            @NonNull TextView schoolDomain, @NonNull TextView schoolRegion,
            @NonNull TextView schoolTitle) {
        this.rootView = rootView;
        this.schoolDomain = schoolDomain;
        this.schoolRegion = schoolRegion;
        this.schoolTitle = schoolTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; the flag below does.
        View root = inflater.inflate(R.layout.item_school, parent, false);
        if (attachToParent) {
            // Precondition: a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSchoolBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.schoolDomain;
            // Searched among descendants only; checked first, so it is the id named when every
            // child is missing.
            TextView schoolDomain = ViewBindings.findChildViewById(rootView, id);
            if (schoolDomain == null) {
                break missingId;
            }

            id = R.id.schoolRegion;
            TextView schoolRegion = ViewBindings.findChildViewById(rootView, id);
            if (schoolRegion == null) {
                break missingId;
            }

            id = R.id.schoolTitle;
            TextView schoolTitle = ViewBindings.findChildViewById(rootView, id);
            if (schoolTitle == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after all lookups
            // succeed.
            return new ItemSchoolBinding((LinearLayout) rootView, schoolDomain,
                    schoolRegion, schoolTitle);
        }
        // Example: schoolDomain is present and schoolRegion is missing, so the message ends in
        // id/schoolRegion and schoolTitle is not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
