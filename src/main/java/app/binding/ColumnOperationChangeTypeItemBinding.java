/*
 * Wraps the column_operation_change_type_item layout: the ConstraintLayout root, exposed as both
 * rootView and layout, and two AppCompatTextView children, shortName and text. The inflate methods
 * build the tree and end in bind, which checks both children in turn. It returns a binding only if
 * both are found, otherwise throwing with the missing view's resource name.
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
public final class ColumnOperationChangeTypeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  // Same instance as rootView; bind casts the root once into this local and again for the
  // constructor.
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView shortName;

  @NonNull
  public final AppCompatTextView text;

  public ColumnOperationChangeTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull AppCompatTextView shortName,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.layout = layout;
    this.shortName = shortName;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnOperationChangeTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnOperationChangeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_operation_change_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnOperationChangeTypeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any id
      // lookup.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // shortName is looked up before text, so when both are absent the exception names shortName.
      id = R.id.shortName;
      AppCompatTextView shortName = ViewBindings.findChildViewById(rootView, id);
      if (shortName == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ColumnOperationChangeTypeItemBinding((ConstraintLayout) rootView, layout, shortName,
          text);
    }
    // id still holds the last assigned value, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
