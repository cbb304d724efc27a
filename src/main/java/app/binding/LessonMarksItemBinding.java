/*
 * Holds typed references to the views of the item_lesson_marks layout, so callers avoid repeated
 * lookups. Either inflate method builds the layout and hands its root to bind. bind finds four
 * required children by ID and throws a NullPointerException naming the first one that is absent.
 * The binding keeps the views it was built with and never looks them up again, so a different view
 * tree needs a new binding.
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

public final class LessonMarksItemBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerMarks;

  @NonNull
  public final TextView textAverage;

  @NonNull
  public final TextView textLessonName;

  @NonNull
  public final View viewShadow;

  public LessonMarksItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerMarks, @NonNull TextView textAverage,
      @NonNull TextView textLessonName, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.recyclerMarks = recyclerMarks;
    this.textAverage = textAverage;
    this.textLessonName = textLessonName;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonMarksItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no LayoutParams to apply to the root, so layout_* attributes
    // on the root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonMarksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams from parent
    // without attaching it; attaching is done below by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_lesson_marks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonMarksItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recyclerMarks;
      RecyclerView recyclerMarks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMarks == null) {
        break missingId;
      }

      id = R.id.textAverage;
      TextView textAverage = ViewBindings.findChildViewById(rootView, id);
      if (textAverage == null) {
        break missingId;
      }

      id = R.id.textLessonName;
      TextView textLessonName = ViewBindings.findChildViewById(rootView, id);
      if (textLessonName == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LessonMarksItemBinding((ConstraintLayout) rootView, recyclerMarks, textAverage,
          textLessonName, viewShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
