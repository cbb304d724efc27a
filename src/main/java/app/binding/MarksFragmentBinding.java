/*
 * Holds the views of the fragment_marks layout: a LinearLayout root, a ViewPager2, an error panel
 * with its text and refresh button, and a nested LayoutSpinnerContainerBinding. inflate creates
 * the tree and passes its root to bind. bind looks up the children by id in a fixed order and
 * returns a binding only when all of them exist. Otherwise it throws NullPointerException with the
 * first missing id's resource name.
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
import androidx.viewpager2.widget.ViewPager2;

import ru.smolensk.teacher.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MarksFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button buttonRefresh;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final ViewPager2 pagerMarks;

  @NonNull
  public final LayoutSpinnerContainerBinding spinnerContainer;

  @NonNull
  public final TextView textError;

  /**
   * Keeps the references without checks. The nested spinner binding is stored as a binding object,
   * not as the view it wraps.
   */
  public MarksFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button buttonRefresh,
      @NonNull LinearLayout layoutError, @NonNull ViewPager2 pagerMarks,
      @NonNull LayoutSpinnerContainerBinding spinnerContainer, @NonNull TextView textError) {
    this.rootView = rootView;
    this.buttonRefresh = buttonRefresh;
    this.layoutError = layoutError;
    this.pagerMarks = pagerMarks;
    this.spinnerContainer = spinnerContainer;
    this.textError = textError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, so attachment is a separate addView call. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_marks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarksFragmentBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. Breaking out of the labeled block leaves it pointing at
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.buttonRefresh;
      Button buttonRefresh = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.pagerMarks;
      ViewPager2 pagerMarks = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pagerMarks == null) {
        break missingId;
      }

      id = R.id.spinnerContainer;
      // spinnerContainer is looked up as a plain View and then wrapped by
      // LayoutSpinnerContainerBinding.bind. Whatever that call throws escapes before textError is
      // checked.
      View spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }
      LayoutSpinnerContainerBinding binding_spinnerContainer = LayoutSpinnerContainerBinding.bind(spinnerContainer);

      id = R.id.textError;
      TextView textError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all five children are found. A root of another
      // type throws ClassCastException, not the missing-view error.
      return new MarksFragmentBinding((LinearLayout) rootView, buttonRefresh, layoutError,
          pagerMarks, binding_spinnerContainer, textError);
    }
    // Example: with only textError absent, the four earlier lookups pass, and the message ends in
    // a name of the form package:id/textError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
