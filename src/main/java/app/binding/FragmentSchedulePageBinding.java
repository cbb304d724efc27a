/*
 * Binds the schedule page layout, whose root is a SwipeRefreshLayout, into typed final fields. The
 * inflate overloads inflate the layout and hand the root to bind. bind checks each required child
 * ID in turn and constructs the binding only when all are present; otherwise it throws, naming the
 * first missing ID. The swipeRefresh field is not a child found by ID but the root itself, cast to
 * its type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

public final class FragmentSchedulePageBinding implements ViewBinding {
  /**
   * Same instance as swipeRefresh.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final Button buttonRefresh;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerSchedule;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView textError;

  public FragmentSchedulePageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button buttonRefresh, @NonNull LinearLayout layoutError,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerSchedule,
      @NonNull TextView textEmpty, @NonNull TextView textError) {
    this.rootView = rootView;
    this.buttonRefresh = buttonRefresh;
    this.layoutError = layoutError;
    this.swipeRefresh = swipeRefresh;
    this.recyclerSchedule = recyclerSchedule;
    this.textEmpty = textEmpty;
    this.textError = textError;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView does it, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_schedule_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulePageBinding bind(@NonNull View rootView) {
    // Set before each lookup so the value left after a break identifies the missing view.
    int id;
    // Any break jumps past the return to the exception; only a full set of views reaches the
    // constructor.
    missingId: {
      id = R.id.buttonRefresh;
      Button buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      // The root is taken as swipeRefresh. This cast runs after buttonRefresh and layoutError are
      // found, so a missing one of those is reported before a wrong root type is noticed.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.recyclerSchedule;
      RecyclerView recyclerSchedule = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSchedule == null) {
        break missingId;
      }

      id = R.id.textEmpty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      return new FragmentSchedulePageBinding((SwipeRefreshLayout) rootView, buttonRefresh,
          layoutError, swipeRefresh, recyclerSchedule, textEmpty, textError);
    }
    // Only the first missing ID is named, because the chain stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
