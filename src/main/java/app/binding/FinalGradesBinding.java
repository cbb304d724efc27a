/*
 * Gathers the views of the fragment_final_grades layout into one object with final fields: an
 * empty-list container with its message, a FinalGradesTableView, a SwipeRefreshLayout, a retry
 * button and a nested spinner-container binding. inflate builds the view tree and passes its root
 * to bind. bind looks up each child by id in a fixed order and wraps the spinner container in its
 * own binding. Only when every lookup succeeds does bind build the instance; otherwise the first
 * id not found is reported by resource name in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornetra.client.custom.view.FinalGradesTableView;

import ru.smolensk.teacher.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FinalGradesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyListContainer;

  @NonNull
  public final TextView emptyListMessage;

  @NonNull
  public final FinalGradesTableView finalGradesTableView;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final StudentSpinnerContainerBinding spinnerContainer;

  @NonNull
  public final Button tryToRefresh;

  public FinalGradesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyListContainer, @NonNull TextView emptyListMessage,
      @NonNull FinalGradesTableView finalGradesTableView,
      @NonNull SwipeRefreshLayout layoutRefresh,
      @NonNull StudentSpinnerContainerBinding spinnerContainer, @NonNull Button tryToRefresh) {
    this.rootView = rootView;
    this.emptyListContainer = emptyListContainer;
    this.emptyListMessage = emptyListMessage;
    this.finalGradesTableView = finalGradesTableView;
    this.layoutRefresh = layoutRefresh;
    this.spinnerContainer = spinnerContainer;
    this.tryToRefresh = tryToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinalGradesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinalGradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, and attachment happens afterwards through
    // addView. With attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_final_grades, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinalGradesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the error below with id still set.
    missingId: {
      id = R.id.emptyListContainer;
      // Each cast assumes the layout declares that exact view type. A view of another type under
      // this id throws ClassCastException instead of the missing-view error.
      LinearLayout emptyListContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyListContainer == null) {
        break missingId;
      }

      id = R.id.emptyListMessage;
      TextView emptyListMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyListMessage == null) {
        break missingId;
      }

      id = R.id.finalGradesTableView;
      FinalGradesTableView finalGradesTableView = (FinalGradesTableView) ViewBindings.findChildViewById(rootView, id);
      if (finalGradesTableView == null) {
        break missingId;
      }

      id = R.id.layoutRefresh;
      SwipeRefreshLayout layoutRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.spinnerContainer;
      // The spinner container is found as a plain View and then handed to
      // StudentSpinnerContainerBinding.bind. Anything that call throws leaves this method before
      // tryToRefresh is checked.
      View spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }
      StudentSpinnerContainerBinding binding_spinnerContainer = StudentSpinnerContainerBinding.bind(spinnerContainer);

      id = R.id.tryToRefresh;
      Button tryToRefresh = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tryToRefresh == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails only when every
      // child exists.
      return new FinalGradesBinding((ConstraintLayout) rootView, emptyListContainer,
          emptyListMessage, finalGradesTableView, layoutRefresh, binding_spinnerContainer,
          tryToRefresh);
    }
    // Example: if emptyListMessage is absent, id still holds R.id.emptyListMessage. The message
    // then reads Missing required view with ID: followed by a name of the form
    // package:id/emptyListMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
