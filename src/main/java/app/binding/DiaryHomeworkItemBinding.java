/*
 * Binds the homework row layout, a FrameLayout root holding an icon, a list of files and resources
 * and a text, into one holder. bind looks up the three children in a fixed order and builds the
 * holder only when all of them are found. Otherwise it reports the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.smolensk.teacher.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiaryHomeworkItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView imageHomework;

    public final RecyclerView recyclerFilesAndResources;

    public final TextView textHomework;

    public DiaryHomeworkItemBinding(
            final FrameLayout rootView,
            final ImageView imageHomework,
            final RecyclerView recyclerFilesAndResources,
            final TextView textHomework) {
        this.rootView = rootView;
        this.imageHomework = imageHomework;
        this.recyclerFilesAndResources = recyclerFilesAndResources;
        this.textHomework = textHomework;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DiaryHomeworkItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DiaryHomeworkItemBinding inflate(
            final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Inflation uses parent only for layout params; the row is attached to parent only when
        // attachToParent is true, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_diary_homework, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DiaryHomeworkItemBinding bind(final View rootView) {
        int id;
        // The labelled block is left either by the return inside it or by falling through when a
        // lookup yields null. id is set before each lookup, so after falling through it names the
        // failed child. Example: if imageHomework is found but the list is not, id stays at
        // recyclerFilesAndResources and the message names that resource.
        missingId: {
            id = R.id.imageHomework;
            final ImageView imageHomework = ViewBindings.findChildViewById(rootView, id);
            if (imageHomework != null) {
                id = R.id.recyclerFilesAndResources;
                final RecyclerView recyclerFilesAndResources = ViewBindings.findChildViewById(rootView, id);
                if (recyclerFilesAndResources != null) {
                    id = R.id.textHomework;
                    final TextView textHomework = ViewBindings.findChildViewById(rootView, id);
                    if (textHomework != null) {
                        return new DiaryHomeworkItemBinding(
                                (FrameLayout) rootView,
                                imageHomework,
                                recyclerFilesAndResources,
                                textHomework);
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }
}
