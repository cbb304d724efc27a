/*
 * Wraps the column_operation_action_item layout, exposing its ConstraintLayout root both as
 * rootView and as layout, plus the text child as an AppCompatTextView. bind needs only text to be
 * present. The root is taken from the argument itself and never searched by id, so it can never be
 * the view reported missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

@SuppressWarnings({"all", "warnings", "unchecked"})
public final class ColumnOperationActionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  // Holds the same object as rootView, since bind casts the root into both.
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView text;

  public ColumnOperationActionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.layout = layout;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnOperationActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnOperationActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(ru.smolensk.teacher.R.layout.column_operation_action_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnOperationActionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is set, so a root of another type fails here with a
      // ClassCastException rather than reaching the missing-view message.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ColumnOperationActionItemBinding((ConstraintLayout) rootView, layout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
