/*
 * Binds the dialog_about_app layout, rooted in a ScrollView, to typed references for its ten named
 * child views. Both inflate methods create the view tree and finish in bind, which can also be
 * called on a tree inflated elsewhere. bind resolves every child by id and calls the constructor
 * only when all ten are found, so an instance it returns holds no null view. Otherwise the first
 * absent id becomes a NullPointerException naming that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

@SuppressWarnings({"all", "warnings", "unchecked"})
public final class AboutAppDialogBinding implements ViewBinding {
  // The same view bind was given, cast to ScrollView; getRoot returns it.
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView emailLink;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView phoneLink;

  @NonNull
  public final TextView supportDescription;

  @NonNull
  public final TextView supportLink;

  @NonNull
  public final TextView textCopyright;

  // Typed AppCompatTextView, unlike the other text fields, so bind fails with a ClassCastException
  // rather than the missing-view error if the textInfo view is a plain TextView.
  @NonNull
  public final AppCompatTextView textInfo;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final TextView workHours;

  public AboutAppDialogBinding(@NonNull ScrollView rootView, @NonNull TextView emailLink,
      @NonNull ImageView imageLogo, @NonNull TextView phoneLink,
      @NonNull TextView supportDescription, @NonNull TextView supportLink,
      @NonNull TextView textCopyright, @NonNull AppCompatTextView textInfo,
      @NonNull TextView textTitle, @NonNull TextView textVersion, @NonNull TextView workHours) {
    this.rootView = rootView;
    this.emailLink = emailLink;
    this.imageLogo = imageLogo;
    this.phoneLink = phoneLink;
    this.supportDescription = supportDescription;
    this.supportLink = supportLink;
    this.textCopyright = textCopyright;
    this.textInfo = textInfo;
    this.textTitle = textTitle;
    this.textVersion = textVersion;
    this.workHours = workHours;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and the addView below
    // does the attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutAppDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent view in
    // this order, and the code after the block reports exactly that one.
    missingId: {
      id = R.id.emailLink;
      TextView emailLink = ViewBindings.findChildViewById(rootView, id);
      if (emailLink == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.phoneLink;
      TextView phoneLink = ViewBindings.findChildViewById(rootView, id);
      if (phoneLink == null) {
        break missingId;
      }

      id = R.id.supportDescription;
      TextView supportDescription = ViewBindings.findChildViewById(rootView, id);
      if (supportDescription == null) {
        break missingId;
      }

      id = R.id.supportLink;
      TextView supportLink = ViewBindings.findChildViewById(rootView, id);
      if (supportLink == null) {
        break missingId;
      }

      id = R.id.textCopyright;
      TextView textCopyright = ViewBindings.findChildViewById(rootView, id);
      if (textCopyright == null) {
        break missingId;
      }

      id = R.id.textInfo;
      AppCompatTextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textVersion;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      id = R.id.workHours;
      TextView workHours = ViewBindings.findChildViewById(rootView, id);
      if (workHours == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast needs the given root to be a
      // ScrollView.
      return new AboutAppDialogBinding((ScrollView) rootView, emailLink, imageLogo, phoneLink,
          supportDescription, supportLink, textCopyright, textInfo, textTitle, textVersion,
          workHours);
    }
    // getResourceName turns the numeric id into its full resource name, so if only workHours is
    // absent the message ends in id/workHours.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
