/*
 * Wraps the holiday placeholder row, whose layout is a single TextView, as a binding whose root
 * and text field are that same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.smolensk.teacher.R;

import androidx.viewbinding.ViewBinding;

public final class HolidayStubItemBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView text;

    public HolidayStubItemBinding(final TextView rootView, final TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static HolidayStubItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolidayStubItemBinding inflate(
            final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // The row is attached only when attachToParent is true; parent is then required.
        final View root = inflater.inflate(R.layout.item_diary_holiday_stub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolidayStubItemBinding bind(final View rootView) {
        // With no children to look up, the only checks are a non-null root and the TextView cast
        // below; any other root type throws ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        final TextView root = (TextView) rootView;
        return new HolidayStubItemBinding(root, root);
    }
}
