/*
 * Binds fragment_message_list, whose root is itself a SwipeRefreshLayout. inflate creates that
 * tree and passes it to bind. bind finds five children by ID and reuses the root as the
 * swipeRefresh field, so rootView and swipeRefresh refer to the same object. A missing child ends
 * bind with a NullPointerException naming that child's resource; a root of another type ends it
 * with a ClassCastException.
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

public final class MessageListBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView emptyListMessage;

  @NonNull
  public final LinearLayout layoutError;

  /**
   * Same instance as rootView; it is set by casting the root, not by an ID lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerMessages;

  @NonNull
  public final TextView textError;

  @NonNull
  public final Button tryToRefresh;

  public MessageListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView emptyListMessage, @NonNull LinearLayout layoutError,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerMessages,
      @NonNull TextView textError, @NonNull Button tryToRefresh) {
    this.rootView = rootView;
    this.emptyListMessage = emptyListMessage;
    this.layoutError = layoutError;
    this.swipeRefresh = swipeRefresh;
    this.recyclerMessages = recyclerMessages;
    this.textError = textError;
    this.tryToRefresh = tryToRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls parent.addView, so it needs a non-null parent; false leaves
    // attaching to the caller.
    View root = inflater.inflate(R.layout.fragment_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.emptyListMessage;
      TextView emptyListMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyListMessage == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root is taken by a cast instead. id is
      // not updated here, so a wrong root type surfaces as a ClassCastException rather than the
      // missing-view message.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.recyclerMessages;
      RecyclerView recyclerMessages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMessages == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.tryToRefresh;
      Button tryToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tryToRefresh == null) {
        break missingId;
      }

      // Passing the same root for both rootView and swipeRefresh gives the two fields one shared
      // instance.
      return new MessageListBinding((SwipeRefreshLayout) rootView, emptyListMessage, layoutError,
          swipeRefresh, recyclerMessages, textError, tryToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
