/*
 * Holds the views of the statement_lesson_item layout: a ConstraintLayout root with date, number,
 * title, description and no-data text views, a ChipGroup of attachments and a Barrier. inflate
 * builds the tree and hands the root to bind, or bind is used on an existing view. bind looks up
 * each child by id in a fixed order and returns a binding only if all seven exist. Otherwise it
 * throws NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;

import ru.smolensk.teacher.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatementLessonItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup attachments;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final Barrier leftSide;

  @NonNull
  public final AppCompatTextView noData;

  @NonNull
  public final AppCompatTextView numberText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Stores references only. Five parameters are AppCompatTextView, so callers must keep the
   * argument order or text views will land in the wrong fields without any compile error.
   */
  public StatementLessonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup attachments, @NonNull AppCompatTextView dateText,
      @NonNull AppCompatTextView descriptionText, @NonNull Barrier leftSide,
      @NonNull AppCompatTextView noData, @NonNull AppCompatTextView numberText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.attachments = attachments;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.leftSide = leftSide;
    this.noData = noData;
    this.numberText = numberText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementLessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build layout params, with attachment done by addView afterwards. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.statement_lesson_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementLessonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attachments;
      // The ChipGroup cast needs the layout to declare that class under this id. A different view
      // type throws ClassCastException rather than the missing-view error.
      ChipGroup attachments = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.dateText;
      AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.leftSide;
      // The Barrier is a ConstraintLayout helper, yet it is a view with an id, so it is required
      // and checked like the text views.
      Barrier leftSide = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (leftSide == null) {
        break missingId;
      }

      id = R.id.noData;
      AppCompatTextView noData = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.numberText;
      AppCompatTextView numberText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Only after all seven lookups succeed is the root cast to ConstraintLayout. A wrong root
      // type therefore surfaces only when no child is missing.
      return new StatementLessonItemBinding((ConstraintLayout) rootView, attachments, dateText,
          descriptionText, leftSide, noData, numberText, titleText);
    }
    // Example: if noData is absent, the four earlier lookups pass, and the message ends with a
    // name of the form package:id/noData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
