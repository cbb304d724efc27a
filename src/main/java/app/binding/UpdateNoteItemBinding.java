/*
 * Binds the item_update_note layout: a ConstraintLayout root holding a layoutNote LinearLayout, a
 * separator view and three TextViews for comment, date and lesson. inflate creates the tree and
 * defers to bind, which finds the five children in order. bind returns a binding only if all five
 * exist, otherwise throwing with the first missing view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

@SuppressWarnings({"all", "warnings", "unchecked"})
public final class UpdateNoteItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  // A LinearLayout found by id below the root, not the root itself.
  @NonNull
  public final LinearLayout layoutNote;

  // Typed View, so any view class with the separator id is accepted.
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textLesson;

  public UpdateNoteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutNote, @NonNull View separator, @NonNull TextView textComment,
      @NonNull TextView textDate, @NonNull TextView textLesson) {
    this.rootView = rootView;
    this.layoutNote = layoutNote;
    this.separator = separator;
    this.textComment = textComment;
    this.textDate = textDate;
    this.textLesson = textLesson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false for the inflater; the addView below attaches when asked, and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.item_update_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateNoteItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go layoutNote, separator, textComment, textDate, textLesson; id is set before each,
    // so with textComment missing the exception names textComment even if later views are absent
    // too.
    missingId: {
      id = R.id.layoutNote;
      LinearLayout layoutNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutNote == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textComment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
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

      // The cast needs the given view to be a ConstraintLayout.
      return new UpdateNoteItemBinding((ConstraintLayout) rootView, layoutNote, separator,
          textComment, textDate, textLesson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
