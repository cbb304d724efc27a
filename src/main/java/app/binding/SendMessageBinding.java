/*
 * Binds the activity_send_message layout, a CoordinatorLayout root holding about twenty required
 * views, into one object. The views include recipient and theme inputs with their labels and
 * underlines, a chip container, a message text field, a reply block with name, date and text, an
 * upload button, an uploaded-files recycler and a nested ToolbarBinding. inflate creates the tree
 * and calls bind. bind looks up every child by id in a fixed order and wraps the toolbar in its
 * own binding. The first id not found ends the lookups with a NullPointerException that names it,
 * and only a complete set reaches the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.smolensk.teacher.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SendMessageBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FlexboxLayout chipsContainer;

  @NonNull
  public final ConstraintLayout containerTo;

  @NonNull
  public final EditText edTextMessage;

  @NonNull
  public final EditText edTheme;

  @NonNull
  public final FloatingActionButton fabUploadFile;

  @NonNull
  public final FrameLayout flexContainer;

  @NonNull
  public final ImageView imageReceivers;

  @NonNull
  public final ImageView imageReply;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final ConstraintLayout layoutReply;

  @NonNull
  public final NestedScrollView messageContentContainer;

  @NonNull
  public final TextView textReply;

  @NonNull
  public final TextView textReplyDate;

  @NonNull
  public final TextView textReplyName;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final View underlineTheme;

  @NonNull
  public final View underlineTo;

  @NonNull
  public final RecyclerView uploadedFilesRecycler;

  public SendMessageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FlexboxLayout chipsContainer, @NonNull ConstraintLayout containerTo,
      @NonNull EditText edTextMessage, @NonNull EditText edTheme,
      @NonNull FloatingActionButton fabUploadFile, @NonNull FrameLayout flexContainer,
      @NonNull ImageView imageReceivers, @NonNull ImageView imageReply,
      @NonNull LinearLayout layoutInput, @NonNull ConstraintLayout layoutReply,
      @NonNull NestedScrollView messageContentContainer, @NonNull TextView textReply,
      @NonNull TextView textReplyDate, @NonNull TextView textReplyName,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView tvTheme, @NonNull TextView tvTo,
      @NonNull View underlineTheme, @NonNull View underlineTo,
      @NonNull RecyclerView uploadedFilesRecycler) {
    this.rootView = rootView;
    this.chipsContainer = chipsContainer;
    this.containerTo = containerTo;
    this.edTextMessage = edTextMessage;
    this.edTheme = edTheme;
    this.fabUploadFile = fabUploadFile;
    this.flexContainer = flexContainer;
    this.imageReceivers = imageReceivers;
    this.imageReply = imageReply;
    this.layoutInput = layoutInput;
    this.layoutReply = layoutReply;
    this.messageContentContainer = messageContentContainer;
    this.textReply = textReply;
    this.textReplyDate = textReplyDate;
    this.textReplyName = textReplyName;
    this.toolbarLayout = toolbarLayout;
    this.tvTheme = tvTheme;
    this.tvTo = tvTo;
    this.underlineTheme = underlineTheme;
    this.underlineTo = underlineTo;
    this.uploadedFilesRecycler = uploadedFilesRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the XML root are not applied until the root is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, and attaching is a separate addView step. That
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendMessageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and lands on the error throw, with id
    // naming the lookup that failed.
    missingId: {
      id = R.id.chipsContainer;
      // FlexboxLayout and FloatingActionButton come from libraries. The layout must declare those
      // exact classes under these ids, or the casts throw ClassCastException.
      FlexboxLayout chipsContainer = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (chipsContainer == null) {
        break missingId;
      }

      id = R.id.containerTo;
      ConstraintLayout containerTo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerTo == null) {
        break missingId;
      }

      id = R.id.edTextMessage;
      EditText edTextMessage = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edTextMessage == null) {
        break missingId;
      }

      id = R.id.edTheme;
      EditText edTheme = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edTheme == null) {
        break missingId;
      }

      id = R.id.fabUploadFile;
      FloatingActionButton fabUploadFile = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabUploadFile == null) {
        break missingId;
      }

      id = R.id.flexContainer;
      FrameLayout flexContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flexContainer == null) {
        break missingId;
      }

      id = R.id.imageReceivers;
      ImageView imageReceivers = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageReceivers == null) {
        break missingId;
      }

      id = R.id.imageReply;
      ImageView imageReply = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageReply == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      LinearLayout layoutInput = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layoutReply;
      ConstraintLayout layoutReply = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutReply == null) {
        break missingId;
      }

      // The id looked up is R.id.mesageContentContainer, spelled differently from the field it
      // fills. Renaming the id in the layout without changing this line stops R.id from compiling.
      id = R.id.mesageContentContainer;
      NestedScrollView messageContentContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (messageContentContainer == null) {
        break missingId;
      }

      id = R.id.textReply;
      TextView textReply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textReply == null) {
        break missingId;
      }

      id = R.id.textReplyDate;
      TextView textReplyDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textReplyDate == null) {
        break missingId;
      }

      id = R.id.textReplyName;
      TextView textReplyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textReplyName == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The toolbar is found as a plain View and bound through ToolbarBinding.bind. Anything that
      // call throws leaves this method before tvTheme is checked.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tvTheme;
      TextView tvTheme = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.underlineTheme;
      // The underlines are kept as plain Views without a cast, so any view type under these ids is
      // accepted.
      View underlineTheme = ViewBindings.findChildViewById(rootView, id);
      if (underlineTheme == null) {
        break missingId;
      }

      id = R.id.underlineTo;
      View underlineTo = ViewBindings.findChildViewById(rootView, id);
      if (underlineTo == null) {
        break missingId;
      }

      id = R.id.uploadedFilesRecycler;
      RecyclerView uploadedFilesRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (uploadedFilesRecycler == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Because of the repeated
      // types, a reordering here would compile and silently mix up fields such as tvTheme and
      // tvTo.
      return new SendMessageBinding((CoordinatorLayout) rootView, chipsContainer, containerTo,
          edTextMessage, edTheme, fabUploadFile, flexContainer, imageReceivers, imageReply,
          layoutInput, layoutReply, messageContentContainer, textReply, textReplyDate,
          textReplyName, binding_toolbarLayout, tvTheme, tvTo, underlineTheme, underlineTo,
          uploadedFilesRecycler);
    }
    // Example: if the reply date view is absent, id holds R.id.textReplyDate, and the message ends
    // with a name of the form package:id/textReplyDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
