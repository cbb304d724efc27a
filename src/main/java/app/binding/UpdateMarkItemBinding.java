/*
 * Binds the item_update_mark layout: a ConstraintLayout root with an arrow image, a separator view
 * and four TextViews for date, lesson, mark and previous mark. The inflate methods create the tree
 * and hand it to bind, which resolves all six children in turn and builds the binding only when
 * every one is present. The first absent child stops the search and is reported by resource name
 * in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

@SuppressWarnings({"all", "warnings", "unchecked"})
public final class UpdateMarkItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageArrow;

  // Declared as plain View, so bind accepts any view type carrying the separator id.
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textLesson;

  @NonNull
  public final TextView textMark;

  @NonNull
  public final TextView textPrevMark;

  public UpdateMarkItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageArrow,
      @NonNull View separator, @NonNull TextView textDate, @NonNull TextView textLesson,
      @NonNull TextView textMark, @NonNull TextView textPrevMark) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.separator = separator;
    this.textDate = textDate;
    this.textLesson = textLesson;
    this.textMark = textMark;
    this.textPrevMark = textPrevMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateMarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateMarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only contributes layout params, and attaching by addView
    // needs it non-null.
    View root = inflater.inflate(R.layout.item_update_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateMarkItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is imageArrow, separator, textDate, textLesson, textMark, textPrevMark; id is
    // updated before each lookup, so if textMark and textPrevMark are both absent the error names
    // textMark.
    missingId: {
      id = R.id.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textLesson;
      TextView textLesson = ViewBindings.findChildViewById(rootView, id);
      if (textLesson == null) {
        break missingId;
      }

      id = R.id.textMark;
      TextView textMark = ViewBindings.findChildViewById(rootView, id);
      if (textMark == null) {
        break missingId;
      }

      id = R.id.textPrevMark;
      TextView textPrevMark = ViewBindings.findChildViewById(rootView, id);
      if (textPrevMark == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires a ConstraintLayout root.
      return new UpdateMarkItemBinding((ConstraintLayout) rootView, imageArrow, separator, textDate,
          textLesson, textMark, textPrevMark);
    }
    // Converts the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
