/*
 * Binds statement_title_item, whose root is a LinearLayoutCompat holding a LinearLayout and three
 * AppCompatTextViews: top text, bottom text and description. inflate builds the tree and passes it
 * to bind. bind checks four IDs in a fixed order and throws a NullPointerException naming the
 * first one that is absent. Once built, the binding only holds references and does not read or
 * write any text.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

public final class StatementTitleItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed LinearLayoutCompat, so bind throws ClassCastException for any
   * other root class.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView bottomText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView topText;

  public StatementTitleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView bottomText, @NonNull LinearLayout container,
      @NonNull AppCompatTextView description, @NonNull AppCompatTextView topText) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.container = container;
    this.description = description;
    this.topText = topText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies the root's LayoutParams; the root is added to it only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.statement_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementTitleItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottomText;
      AppCompatTextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      // Typed LinearLayout; the lookup does not depend on nesting depth or on whether the text
      // views sit inside this container, only on the ID appearing somewhere below the root.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.topText;
      AppCompatTextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      return new StatementTitleItemBinding((LinearLayoutCompat) rootView, bottomText, container,
          description, topText);
    }
    // id still holds the ID of the failed lookup, for example R.id.topText if only the last check
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
