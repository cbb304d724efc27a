/*
 * Wraps the item_lesson_schedule layout in an object with one final field per required view.
 * inflate creates the view tree and always delegates to bind, and bind can also be used on a tree
 * inflated elsewhere. bind looks up five children in a fixed order. On the first one that is
 * absent it turns the numeric ID into a resource name and throws, so no partly filled binding is
 * returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

public final class LessonScheduleItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed AppCompatTextView, unlike the other text fields; the generic lookup result is cast to
   * this type on assignment, so a different view class at this ID throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView className;

  @NonNull
  public final TextView scheduleSubjGroupAndTeacher;

  @NonNull
  public final TextView scheduleSubjName;

  @NonNull
  public final TextView scheduleSubjNum;

  @NonNull
  public final TextView scheduleSubjRoom;

  public LessonScheduleItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView className, @NonNull TextView scheduleSubjGroupAndTeacher,
      @NonNull TextView scheduleSubjName, @NonNull TextView scheduleSubjNum,
      @NonNull TextView scheduleSubjRoom) {
    this.rootView = rootView;
    this.className = className;
    this.scheduleSubjGroupAndTeacher = scheduleSubjGroupAndTeacher;
    this.scheduleSubjName = scheduleSubjName;
    this.scheduleSubjNum = scheduleSubjNum;
    this.scheduleSubjRoom = scheduleSubjRoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root stays detached and the caller must add it; with true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_lesson_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonScheduleItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The label lets each failed lookup jump past the return straight to the throw, with id still
    // holding the ID that was not found. For example, if scheduleSubjName is absent, the first two
    // lookups succeed, id ends as R.id.scheduleSubjName and the message names that entry.
    missingId: {
      id = R.id.className;
      AppCompatTextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.scheduleSubjGroupAndTeacher;
      TextView scheduleSubjGroupAndTeacher = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSubjGroupAndTeacher == null) {
        break missingId;
      }

      id = R.id.scheduleSubjName;
      TextView scheduleSubjName = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSubjName == null) {
        break missingId;
      }

      id = R.id.scheduleSubjNum;
      TextView scheduleSubjNum = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSubjNum == null) {
        break missingId;
      }

      id = R.id.scheduleSubjRoom;
      TextView scheduleSubjRoom = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSubjRoom == null) {
        break missingId;
      }

      return new LessonScheduleItemBinding((FrameLayout) rootView, className,
          scheduleSubjGroupAndTeacher, scheduleSubjName, scheduleSubjNum, scheduleSubjRoom);
    }
    // getResourceName returns a string of the form package:type/entry, and it throws
    // Resources.NotFoundException for an ID it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
