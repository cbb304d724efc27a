/*
 * Binds the item_message layout: a FrameLayout root holding a name container, a separator and four
 * text views for date, message, name and title. inflate creates the views, then bind resolves all
 * six children by id and wraps them. If any child is missing, bind throws an exception naming the
 * first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.smolensk.teacher.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A child FrameLayout found by id layoutName, distinct from the FrameLayout root.
   */
  @NonNull
  public final FrameLayout nameLayout;

  /**
   * Typed as plain View, so any widget carrying the separator id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  public MessageItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout nameLayout,
      @NonNull View separator, @NonNull TextView dateText, @NonNull TextView messageText,
      @NonNull TextView nameText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.nameLayout = nameLayout;
    this.separator = separator;
    this.dateText = dateText;
    this.messageText = messageText;
    this.nameText = nameText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflater returns this layout's root. parent is added to
    // only when attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    // The six lookups run as layoutName, separator, textDate, textMessage, textName, textTitle.
    // For example, if separator and textName are both absent, the exception names separator only.
    missingId: {
      id = R.id.layoutName;
      // findChildViewById is generic, so if the found view is not a FrameLayout this assignment
      // throws ClassCastException instead of reaching the missing-view message.
      FrameLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; otherwise ClassCastException is thrown after every
      // lookup has passed.
      return new MessageItemBinding((FrameLayout) rootView, nameLayout, separator, dateText,
          messageText, nameText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
