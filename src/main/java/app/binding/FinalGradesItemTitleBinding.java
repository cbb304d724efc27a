/*
 * Binds a final-grades title row whose whole layout is a single TextView. The root and title
 * fields hold that same view, and bind requires no children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.smolensk.teacher.R;

public final class FinalGradesItemTitleBinding implements ViewBinding {
    public final TextView tv;

    /**
     * Same object as tv; the title text view is the root itself.
     */
    public final TextView title;

    public FinalGradesItemTitleBinding(TextView textView, TextView textView2) {
        tv = textView;
        title = textView2;
    }

    @Override
    public TextView getRoot() {
        return tv;
    }

    /**
     * With no children to look up, nothing else would dereference view, so the explicit null check
     * is what rejects a null root; without it the binding would be built holding nulls.
     */
    public static FinalGradesItemTitleBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        return new FinalGradesItemTitleBinding(textView, textView);
    }

    public static FinalGradesItemTitleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, and adds the row to viewGroup only when z is true.
     */
    public static FinalGradesItemTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.final_grades_item_title, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
