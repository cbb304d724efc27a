/*
 * Binds the statements screen layout, rooted at a SwipeRefreshLayout, to typed final fields.
 * Either inflate overload inflates that layout and passes the root to bind. bind looks up each
 * required child in a fixed order inside a labeled block. It returns a new binding when all are
 * found and throws a NullPointerException naming the first missing ID otherwise. The swipeRefresh
 * field is the root itself rather than a separately found child.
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

public final class FragmentStatementsBinding implements ViewBinding {
  /**
   * Same object as swipeRefresh.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerAnnouncements;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView textError;

  public FragmentStatementsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button buttonRetry, @NonNull LinearLayout layoutError,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView recyclerAnnouncements, @NonNull TextView textEmpty,
      @NonNull TextView textError) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.layoutError = layoutError;
    this.swipeRefresh = swipeRefresh;
    this.recyclerAnnouncements = recyclerAnnouncements;
    this.textEmpty = textEmpty;
    this.textError = textError;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; attaching is done afterward by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_statements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatementsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it names the view that was
    // absent.
    int id;
    // A break leaves this block for the exception below; falling through to the return requires
    // every lookup to succeed.
    missingId: {
      id = R.id.buttonRetry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      // The root is cast into swipeRefresh. This throws ClassCastException when the root is not a
      // SwipeRefreshLayout, but only after buttonRetry and layoutError have been found.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // The field and the ID share the name recyclerAnnouncements, so this is the name an error
      // message would show.
      id = R.id.recyclerAnnouncements;
      RecyclerView recyclerAnnouncements = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAnnouncements == null) {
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

      return new FragmentStatementsBinding((SwipeRefreshLayout) rootView, buttonRetry, layoutError,
          swipeRefresh, recyclerAnnouncements, textEmpty, textError);
    }
    // The numeric ID is resolved to its package-qualified name. Only one name appears, even if
    // further views are also missing, since lookups stopped at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
