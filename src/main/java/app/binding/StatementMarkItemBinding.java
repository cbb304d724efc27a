/*
 * Gives typed access to the statement_mark_item layout: a ConstraintLayout root, the mark text, a
 * miss-sign text view and comment and not-active image views. inflate builds the tree and passes
 * its root to bind. bind looks up four children by id and exposes the root a second time as the
 * layout field. A missing child ends bind with a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.smolensk.teacher.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatementMarkItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commentSign;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView mark;

  @NonNull
  public final TextView missSign;

  @NonNull
  public final AppCompatImageView notActiveSign;

  /**
   * layout is expected to be the same object as rootView, as bind passes it. The constructor
   * itself does not check this.
   */
  public StatementMarkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commentSign, @NonNull ConstraintLayout layout,
      @NonNull AppCompatTextView mark, @NonNull TextView missSign,
      @NonNull AppCompatImageView notActiveSign) {
    this.rootView = rootView;
    this.commentSign = commentSign;
    this.layout = layout;
    this.mark = mark;
    this.missSign = missSign;
    this.notActiveSign = notActiveSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementMarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementMarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the attach is a separate addView. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.statement_mark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementMarkItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commentSign;
      // findChildViewById is generic here, so the target types are inferred without visible casts.
      // A view of another type under the id still throws ClassCastException.
      AppCompatImageView commentSign = ViewBindings.findChildViewById(rootView, id);
      if (commentSign == null) {
        break missingId;
      }

      // layout comes from the root itself instead of a lookup by id, so it needs no missing check.
      // A root that is not a ConstraintLayout throws ClassCastException here, before mark is
      // looked up.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.mark;
      AppCompatTextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.missSign;
      TextView missSign = ViewBindings.findChildViewById(rootView, id);
      if (missSign == null) {
        break missingId;
      }

      id = R.id.notActiveSign;
      AppCompatImageView notActiveSign = ViewBindings.findChildViewById(rootView, id);
      if (notActiveSign == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layout, so both fields refer to one
      // view.
      return new StatementMarkItemBinding((ConstraintLayout) rootView, commentSign, layout, mark,
          missSign, notActiveSign);
    }
    // Example: if notActiveSign is absent, id holds R.id.notActiveSign, and the message ends with
    // a name of the form package:id/notActiveSign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
