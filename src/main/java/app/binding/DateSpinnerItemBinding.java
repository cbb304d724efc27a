/*
 * Holds typed references for the date_spinner_item layout: its ConstraintLayout root, the
 * icCalendar ImageView and the textPeriod TextView. Both inflate variants end in bind, which
 * requires both children and otherwise throws a NullPointerException naming the first one not
 * found.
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
public final class DateSpinnerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icCalendar;

  @NonNull
  public final TextView textPeriod;

  public DateSpinnerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icCalendar,
      @NonNull TextView textPeriod) {
    this.rootView = rootView;
    this.icCalendar = icCalendar;
    this.textPeriod = textPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params; attaching is done by the addView
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.date_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSpinnerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icCalendar then textPeriod, each setting id first so the exception after the
    // block names the absent view; the final cast expects a ConstraintLayout root.
    missingId: {
      id = R.id.icCalendar;
      ImageView icCalendar = ViewBindings.findChildViewById(rootView, id);
      if (icCalendar == null) {
        break missingId;
      }

      id = R.id.textPeriod;
      TextView textPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textPeriod == null) {
        break missingId;
      }

      return new DateSpinnerItemBinding((ConstraintLayout) rootView, icCalendar, textPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
