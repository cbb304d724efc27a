/*
 * Binds a diary lesson info row: a FrameLayout root with a separator and three text views for
 * name, number and time. bind checks the four children in order and throws an exception naming the
 * first missing one. inflate builds the tree from the layout and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

public final class ItemDiaryLessonInfoBinding implements ViewBinding {
    public final FrameLayout fl;

    public final View separator;

    public final TextView textName;

    public final TextView textNum;

    public final TextView textTime;

    /**
     * Parameters are positional; the three TextViews can be swapped without a compile error, so
     * the order must stay name, number, time.
     */
    public ItemDiaryLessonInfoBinding(FrameLayout frameLayout, View view, TextView textView2, TextView textView3, TextView textView4) {
        fl = frameLayout;
        separator = view;
        textName = textView2;
        textNum = textView3;
        textTime = textView4;
    }

    @Override
    public FrameLayout getRoot() {
        return fl;
    }

    /**
     * id tracks the view currently being looked up, so the throw below names the first one that
     * returned null. For example, a row without textNum passes separator and textName, leaves id
     * at R.id.textNum, and reports that. The root is cast to FrameLayout only once all four
     * children are found.
     */
    public static ItemDiaryLessonInfoBinding bind(View view) {
        int id = R.id.separator;
        View separator = ViewBindings.findChildViewById(view, R.id.separator);
        if (separator != null) {
            id = R.id.textName;
            TextView textName = (TextView) ViewBindings.findChildViewById(view, R.id.textName);
            if (textName != null) {
                id = R.id.textNum;
                TextView textNum = (TextView) ViewBindings.findChildViewById(view, R.id.textNum);
                if (textNum != null) {
                    id = R.id.textTime;
                    TextView textTime = (TextView) ViewBindings.findChildViewById(view, R.id.textTime);
                    if (textTime != null) {
                        return new ItemDiaryLessonInfoBinding((FrameLayout) view, separator, textName, textNum, textTime);
                    }
                }
            }
        }
        // Reached only after a failed lookup; the resource name makes the message readable instead
        // of a raw int.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemDiaryLessonInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation; the row is added to it only when z
     * is true.
     */
    public static ItemDiaryLessonInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_diary_lesson_info, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
