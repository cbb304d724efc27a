/*
 * Binds the updates screen layout, rooted at a LinearLayout, into typed final fields, including a
 * nested binding for an included spinner section. The inflate overloads inflate the layout and
 * pass the root to bind. bind resolves each required child by ID in a fixed order and throws,
 * naming the first missing ID, if any lookup returns null. Unlike the schedule and statements
 * bindings, the SwipeRefreshLayout here is an ordinary child found by ID rather than the root.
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

public final class FragmentUpdatesBinding implements ViewBinding {
  /**
   * The root LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button buttonPay;

  @NonNull
  public final Button buttonRefresh;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutPayError;

  /**
   * Found by ID under the root, not cast from it, since the root here is a LinearLayout.
   */
  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView recyclerUpdates;

  /**
   * A nested binding rather than a single view, so the spinner section's inner views are reached
   * through it instead of through fields of this class.
   */
  @NonNull
  public final StudentSpinnerContainerBinding spinnerContainer;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textPayError;

  public FragmentUpdatesBinding(@NonNull LinearLayout rootView, @NonNull Button buttonPay,
      @NonNull Button buttonRefresh, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout layoutPayError, @NonNull SwipeRefreshLayout layoutRefresh,
      @NonNull RecyclerView recyclerUpdates,
      @NonNull StudentSpinnerContainerBinding spinnerContainer, @NonNull TextView textEmpty,
      @NonNull TextView textError, @NonNull TextView textPayError) {
    this.rootView = rootView;
    this.buttonPay = buttonPay;
    this.buttonRefresh = buttonRefresh;
    this.layoutError = layoutError;
    this.layoutPayError = layoutPayError;
    this.layoutRefresh = layoutRefresh;
    this.recyclerUpdates = recyclerUpdates;
    this.spinnerContainer = spinnerContainer;
    this.textEmpty = textEmpty;
    this.textError = textError;
    this.textPayError = textPayError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true, addView does it and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatesBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it names the view that was not found.
    int id;
    // Every null check breaks out to the exception; only a full set of views reaches the return.
    missingId: {
      id = R.id.buttonPay;
      Button buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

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

      id = R.id.layoutPayError;
      LinearLayout layoutPayError = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayError == null) {
        break missingId;
      }

      id = R.id.layoutRefresh;
      SwipeRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerUpdates;
      RecyclerView recyclerUpdates = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUpdates == null) {
        break missingId;
      }

      id = R.id.spinnerContainer;
      // Looked up as a plain View because its concrete type is handled by the nested binding's
      // bind, not here.
      View spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }
      // Runs before textEmpty, textError and textPayError are checked. If
      // StudentSpinnerContainerBinding.bind throws, that exception surfaces before those later IDs
      // are examined.
      StudentSpinnerContainerBinding binding_spinnerContainer = StudentSpinnerContainerBinding.bind(spinnerContainer);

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

      id = R.id.textPayError;
      TextView textPayError = ViewBindings.findChildViewById(rootView, id);
      if (textPayError == null) {
        break missingId;
      }

      return new FragmentUpdatesBinding((LinearLayout) rootView, buttonPay, buttonRefresh,
          layoutError, layoutPayError, layoutRefresh, recyclerUpdates, binding_spinnerContainer,
          textEmpty, textError, textPayError);
    }
    // Reports only the first missing ID, converted to its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
