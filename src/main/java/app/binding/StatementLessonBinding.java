/*
 * Binds the activity_statement_lesson layout: a CoordinatorLayout root carrying a title field,
 * date and description text, two lists, several floating action buttons with their label texts, a
 * set-as-plan button, a clear image, an MKLoader progress view and an included toolbar. The
 * inflate overloads build the tree and pass it to bind. bind resolves seventeen children by id in
 * a fixed order and wraps the toolbar subtree in a ToolbarBinding. It throws naming the first
 * missing id, or returns one binding holding every reference.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tuyenmonkey.mkloader.MKLoader;

import ru.smolensk.teacher.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatementLessonBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The add-file and add-task buttons each come with a separate AppCompatTextView label, looked up
   * under their own ids ending in ActionText.
   */
  @NonNull
  public final FloatingActionButton addFileFab;

  @NonNull
  public final AppCompatTextView addFileFabActionText;

  @NonNull
  public final FloatingActionButton addTaskFab;

  @NonNull
  public final AppCompatTextView addTaskFabActionText;

  @NonNull
  public final RecyclerView attachmentsList;

  /**
   * Found by id constraintLayout, which is a child distinct from the CoordinatorLayout root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final RecyclerView lessonsList;

  /**
   * mainFab and saveFab are ExtendedFloatingActionButton, while the add buttons are plain
   * FloatingActionButton; the lookups cast to these exact types.
   */
  @NonNull
  public final ExtendedFloatingActionButton mainFab;

  /**
   * The view with id progressBar is held as an MKLoader from the mkloader library, so that id must
   * be on an MKLoader.
   */
  @NonNull
  public final MKLoader progressLoader;

  @NonNull
  public final ExtendedFloatingActionButton saveFab;

  @NonNull
  public final AppCompatButton setAsPlanButton;

  @NonNull
  public final EditText titleField;

  /**
   * A nested binding wrapping the subtree found by id toolbarLayout, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  public StatementLessonBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addFileFab, @NonNull AppCompatTextView addFileFabActionText,
      @NonNull FloatingActionButton addTaskFab, @NonNull AppCompatTextView addTaskFabActionText,
      @NonNull RecyclerView attachmentsList, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView dateText, @NonNull TextView descriptionText,
      @NonNull ImageView clearImage, @NonNull ConstraintLayout infoLayout,
      @NonNull RecyclerView lessonsList, @NonNull ExtendedFloatingActionButton mainFab,
      @NonNull MKLoader progressLoader, @NonNull ExtendedFloatingActionButton saveFab,
      @NonNull AppCompatButton setAsPlanButton, @NonNull EditText titleField,
      @NonNull ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.addFileFab = addFileFab;
    this.addFileFabActionText = addFileFabActionText;
    this.addTaskFab = addTaskFab;
    this.addTaskFabActionText = addTaskFabActionText;
    this.attachmentsList = attachmentsList;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.clearImage = clearImage;
    this.infoLayout = infoLayout;
    this.lessonsList = lessonsList;
    this.mainFab = mainFab;
    this.progressLoader = progressLoader;
    this.saveFab = saveFab;
    this.setAsPlanButton = setAsPlanButton;
    this.titleField = titleField;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater hand back this layout's root. parent is attached to by hand only
    // when attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.activity_statement_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementLessonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    // Lookups run as addFileFAB, addFileFABActionText, addTaskFAB, addTaskFABActionText,
    // attachments, constraintLayout, date, description, imageClear, infoLayout, lessonsList,
    // mainFAB, progressBar, saveFAB, setAsPlanButton, titleField, toolbarLayout. For example, if
    // both description and saveFAB are absent, the message names description.
    missingId: {
      id = R.id.addFileFAB;
      FloatingActionButton addFileFab = ViewBindings.findChildViewById(rootView, id);
      if (addFileFab == null) {
        break missingId;
      }

      id = R.id.addFileFABActionText;
      AppCompatTextView addFileFabActionText = ViewBindings.findChildViewById(rootView, id);
      if (addFileFabActionText == null) {
        break missingId;
      }

      id = R.id.addTaskFAB;
      FloatingActionButton addTaskFab = ViewBindings.findChildViewById(rootView, id);
      if (addTaskFab == null) {
        break missingId;
      }

      id = R.id.addTaskFABActionText;
      AppCompatTextView addTaskFabActionText = ViewBindings.findChildViewById(rootView, id);
      if (addTaskFabActionText == null) {
        break missingId;
      }

      id = R.id.attachments;
      // Because the lookup is generic, a view with this id of the wrong type throws
      // ClassCastException at this assignment, not the missing-view exception.
      RecyclerView attachmentsList = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsList == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.imageClear;
      ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.lessonsList;
      RecyclerView lessonsList = ViewBindings.findChildViewById(rootView, id);
      if (lessonsList == null) {
        break missingId;
      }

      id = R.id.mainFAB;
      ExtendedFloatingActionButton mainFab = ViewBindings.findChildViewById(rootView, id);
      if (mainFab == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The cast to MKLoader happens here, so a standard progress bar under this id would fail
      // with ClassCastException.
      MKLoader progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.saveFAB;
      ExtendedFloatingActionButton saveFab = ViewBindings.findChildViewById(rootView, id);
      if (saveFab == null) {
        break missingId;
      }

      id = R.id.setAsPlanButton;
      AppCompatButton setAsPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (setAsPlanButton == null) {
        break missingId;
      }

      id = R.id.titleField;
      EditText titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Kept as plain View because only the ToolbarBinding built from it is stored.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only after every other lookup has succeeded, so any exception from
      // ToolbarBinding.bind comes last.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarLayout);

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new StatementLessonBinding((CoordinatorLayout) rootView, addFileFab,
          addFileFabActionText, addTaskFab, addTaskFabActionText, attachmentsList, contentLayout,
          dateText, descriptionText, clearImage, infoLayout, lessonsList, mainFab, progressLoader,
          saveFab, setAsPlanButton, titleField, toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
