/*
 * Binds a single diary mark, whose layout is just one TextView used as both root and mark. bind
 * requires no children, and inflate builds the view and passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.smolensk.teacher.R;

public final class ItemDiaryMarkBinding implements ViewBinding {
    public final TextView tv;

    /**
     * Same object as tv, since the mark text view is the layout's root.
     */
    public final TextView mark;

    public ItemDiaryMarkBinding(TextView textView, TextView textView2) {
        tv = textView;
        mark = textView2;
    }

    @Override
    public TextView getRoot() {
        return tv;
    }

    /**
     * The explicit null check is the only guard here; the cast alone accepts null, and the binding
     * would then hold null fields.
     */
    public static ItemDiaryMarkBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        return new ItemDiaryMarkBinding(textView, textView);
    }

    public static ItemDiaryMarkBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Adds the mark view to viewGroup only when z is true; otherwise the caller attaches it.
     */
    public static ItemDiaryMarkBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_diary_mark, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
