/*
 * Wraps the item_diary_ad layout, exposing its LinearLayout root as both rootView and layout,
 * together with the viewGray child. bind needs only viewGray to be found; otherwise it throws a
 * NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

@SuppressWarnings({"all", "warnings", "unchecked"})
public final class DiaryAdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  // Same object as rootView, cast once in bind before the lookup.
  @NonNull
  public final LinearLayout layout;

  // Typed as plain View, so any kind of view with the viewGray id satisfies bind.
  @NonNull
  public final View viewGray;

  public DiaryAdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull View viewGray) {
    this.rootView = rootView;
    this.layout = layout;
    this.viewGray = viewGray;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; the addView below attaches, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_diary_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryAdBinding bind(@NonNull View rootView) {
    // This cast sits outside the labeled block, so a root of the wrong type throws
    // ClassCastException before any lookup.
    LinearLayout layout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.viewGray;
      View viewGray = ViewBindings.findChildViewById(rootView, id);
      if (viewGray == null) {
        break missingId;
      }

      return new DiaryAdBinding((LinearLayout) rootView, layout, viewGray);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
