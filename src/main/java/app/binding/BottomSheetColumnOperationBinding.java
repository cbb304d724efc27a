/*
 * Gives callers typed, final references to the views of the column-operation bottom sheet, so they
 * need no repeated ID lookups. Both inflate overloads end in bind. bind looks up each required
 * child by ID and builds the instance only when every lookup succeeds; otherwise it throws, naming
 * the first ID that was not found. The root must be a LinearLayoutCompat, and the container field
 * holds that same root object rather than a separate child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import ru.smolensk.teacher.R;

public final class BottomSheetColumnOperationBinding implements ViewBinding {
  /**
   * Same object as container; getRoot returns it.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  public BottomSheetColumnOperationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView backButton, @NonNull LinearLayoutCompat container,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView date,
      @NonNull RecyclerView list, @NonNull LinearProgressIndicator progressBar,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.container = container;
    this.close = close;
    this.date = date;
    this.list = list;
    this.progressBar = progressBar;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetColumnOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root's layout parameters are not resolved against any
    // container, and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetColumnOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so the parent only supplies layout parameters;
    // attaching is done by addView below. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_column_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetColumnOperationBinding bind(@NonNull View rootView) {
    // Each step stores its ID here before searching, so after a break this variable holds exactly
    // the ID whose view was not found.
    int id;
    // Any break skips the return and falls through to the exception below. Reaching the return
    // means every required child was present.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The root doubles as container. This cast throws ClassCastException when the inflated root
      // is not a LinearLayoutCompat, after backButton has already been found.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new BottomSheetColumnOperationBinding((LinearLayoutCompat) rootView, backButton,
          container, close, date, list, progressBar, title, titleLayout);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // message. Because the lookups stop at the first null, only one ID is reported even when
    // several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
