/*
 * Binds a menu item layout with a ConstraintLayout root, three guidelines, an icon and a label.
 * bind checks the children in a fixed order and throws an exception naming the first one missing.
 * The root is stored in both cl and constraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

public final class LayoutExtraMenuItemBinding implements ViewBinding {
    public final ConstraintLayout cl;

    /**
     * Same object as cl; bind passes the root for both.
     */
    public final ConstraintLayout constraintLayout;

    /**
     * Guideline is a ConstraintLayout helper view that positions other views; it is bound here
     * only because bind requires it, and it draws nothing itself.
     */
    public final Guideline guidelineImageScheduleBegin;

    public final Guideline guidelineImageScheduleEnd;

    public final Guideline guidelineTextScheduleBegin;

    public final ImageView imageMenuItem;

    public final TextView textMenuItem;

    /**
     * The sixth parameter, not the first, fills constraintLayout, after the image. The three
     * Guideline parameters share a type, so their order is kept only by convention.
     */
    public LayoutExtraMenuItemBinding(ConstraintLayout constraintLayout2, Guideline guideline, Guideline guideline2, Guideline guideline3, ImageView imageView, ConstraintLayout constraintLayout3, TextView textView) {
        cl = constraintLayout2;
        guidelineImageScheduleBegin = guideline;
        guidelineImageScheduleEnd = guideline2;
        guidelineTextScheduleBegin = guideline3;
        imageMenuItem = imageView;
        constraintLayout = constraintLayout3;
        textMenuItem = textView;
    }

    /**
     * Returns the root typed as ConstraintLayout so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return cl;
    }

    /**
     * id is updated before each lookup, so the exception names the first missing child. For
     * example, if imageMenuItem is absent, all three guidelines are found, id becomes
     * R.id.imageMenuItem, and that name is reported.
     */
    public static LayoutExtraMenuItemBinding bind(View view) {
        int id = R.id.guidelineImageScheduleBegin;
        Guideline guidelineImageScheduleBegin = (Guideline) ViewBindings.findChildViewById(view, R.id.guidelineImageScheduleBegin);
        if (guidelineImageScheduleBegin != null) {
            id = R.id.guidelineImageScheduleEnd;
            Guideline guidelineImageScheduleEnd = (Guideline) ViewBindings.findChildViewById(view, R.id.guidelineImageScheduleEnd);
            if (guidelineImageScheduleEnd != null) {
                id = R.id.guidelineTextScheduleBegin;
                Guideline guidelineTextScheduleBegin = (Guideline) ViewBindings.findChildViewById(view, R.id.guidelineTextScheduleBegin);
                if (guidelineTextScheduleBegin != null) {
                    id = R.id.imageMenuItem;
                    ImageView imageMenuItem = (ImageView) ViewBindings.findChildViewById(view, R.id.imageMenuItem);
                    if (imageMenuItem != null) {
                        // The root is cast here, before the textMenuItem lookup, so a root of
                        // another type throws ClassCastException even if the label would have been
                        // missing.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        id = R.id.textMenuItem;
                        TextView textMenuItem = (TextView) ViewBindings.findChildViewById(view, R.id.textMenuItem);
                        if (textMenuItem != null) {
                            // constraintLayout is passed twice, once for cl and once for the
                            // constraintLayout field.
                            return new LayoutExtraMenuItemBinding(constraintLayout, guidelineImageScheduleBegin, guidelineImageScheduleEnd, guidelineTextScheduleBegin, imageMenuItem, constraintLayout, textMenuItem);
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; the message carries the resource name stored last in
        // id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LayoutExtraMenuItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the item to viewGroup only when z is true, which then
     * needs a non-null parent.
     */
    public static LayoutExtraMenuItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_extra_menu_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
