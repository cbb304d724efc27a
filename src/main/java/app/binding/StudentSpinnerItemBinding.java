/*
 * Binds the student_spinner_item layout: a ConstraintLayout root with a student icon and a name
 * text view. The inflate overloads build the tree and call bind. bind checks icStudent and then
 * textStudentName, and throws naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.smolensk.teacher.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StudentSpinnerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView studentIcon;

  @NonNull
  public final AppCompatTextView studentNameText;

  public StudentSpinnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView studentIcon, @NonNull AppCompatTextView studentNameText) {
    this.rootView = rootView;
    this.studentIcon = studentIcon;
    this.studentNameText = studentNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root; manual attaching follows only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.student_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentSpinnerItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    // If both views are missing, the exception names icStudent because it is checked first.
    missingId: {
      id = R.id.icStudent;
      ImageView studentIcon = ViewBindings.findChildViewById(rootView, id);
      if (studentIcon == null) {
        break missingId;
      }

      id = R.id.textStudentName;
      // The lookup is generic, so a view with this id that is not an AppCompatTextView throws
      // ClassCastException here.
      AppCompatTextView studentNameText = ViewBindings.findChildViewById(rootView, id);
      if (studentNameText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type fails this cast after both lookups
      // passed.
      return new StudentSpinnerItemBinding((ConstraintLayout) rootView, studentIcon,
          studentNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
