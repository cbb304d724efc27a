/*
 * Binds a diary marks cell: a FrameLayout root containing one required RecyclerView. bind looks up
 * that recycler and fails with an exception naming its ID if it is absent. inflate builds the
 * layout and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

public final class ItemDiaryMarksBinding implements ViewBinding {
    public final FrameLayout fl;

    /**
     * Filled from the child with ID recyclerMarks, so the field name does not match the layout ID.
     */
    public final RecyclerView diaryItemMarksRecycler;

    public ItemDiaryMarksBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        fl = frameLayout;
        diaryItemMarksRecycler = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return fl;
    }

    /**
     * The single required child is checked before the root is cast. A missing recycler is
     * therefore reported by resource name, even when the root is not a FrameLayout.
     */
    public static ItemDiaryMarksBinding bind(View view) {
        RecyclerView diaryItemMarksRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerMarks);
        if (diaryItemMarksRecycler == null) {
            String resourceName = view.getResources().getResourceName(R.id.recyclerMarks);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ItemDiaryMarksBinding((FrameLayout) view, diaryItemMarksRecycler);
    }

    public static ItemDiaryMarksBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is used only for layout params while inflating; attachment happens here only when
     * z is true.
     */
    public static ItemDiaryMarksBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_diary_marks, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
