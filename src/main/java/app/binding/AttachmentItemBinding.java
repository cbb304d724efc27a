/*
 * Holds typed references for the item_attachment layout: its ConstraintLayout root, the imageFile
 * ImageView and the textAttachment TextView. inflate builds the tree and passes it to bind, which
 * finds both children and constructs the binding only when both exist. Otherwise bind throws a
 * NullPointerException carrying the absent view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

@SuppressWarnings({"all", "warnings", "unchecked"})
public final class AttachmentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageFile;

  @NonNull
  public final TextView textAttachment;

  public AttachmentItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageFile,
      @NonNull TextView textAttachment) {
    this.rootView = rootView;
    this.imageFile = imageFile;
    this.textAttachment = textAttachment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the new root itself; parent, if any,
    // sets its layout params, and attaching happens below by hand, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentItemBinding bind(@NonNull View rootView) {
    int id;
    // imageFile is checked first, so if both views are absent the error names imageFile; id is
    // assigned before each lookup to make that report possible.
    missingId: {
      id = R.id.imageFile;
      ImageView imageFile = ViewBindings.findChildViewById(rootView, id);
      if (imageFile == null) {
        break missingId;
      }

      id = R.id.textAttachment;
      TextView textAttachment = ViewBindings.findChildViewById(rootView, id);
      if (textAttachment == null) {
        break missingId;
      }

      return new AttachmentItemBinding((ConstraintLayout) rootView, imageFile, textAttachment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
