/*
 * Binds the evaluation bottom sheet's many views into final typed fields so calling code reaches
 * them directly. Either inflate overload inflates the layout and passes its root to bind. bind
 * checks the required IDs one after another inside a labeled block and calls the constructor only
 * when none came back null. A missing view aborts the chain and produces a NullPointerException
 * naming that ID. The root must be a LinearLayoutCompat and is stored twice, as rootView and as
 * container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import ru.smolensk.teacher.R;

public final class BottomSheetEvaluationBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance as container.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Not looked up by ID: bind casts the root itself into this field.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final ConstraintLayout editComment;

  @NonNull
  public final AppCompatImageView editCommentBack;

  @NonNull
  public final AppCompatImageView editCommentDone;

  @NonNull
  public final EditText editCommentField;

  @NonNull
  public final LinearLayout editCommentLayout;

  @NonNull
  public final ConstraintLayout editMark;

  @NonNull
  public final AppCompatTextView editMarkDescription;

  @NonNull
  public final AppCompatImageView editMarkDone;

  @NonNull
  public final EditText editMarkField;

  @NonNull
  public final ConstraintLayout editMarkLayout;

  @NonNull
  public final ImageView imageClear;

  @NonNull
  public final ImageView imageClearComment;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final Button writeCommentButton;

  /**
   * Several parameters share a type: four are AppCompatImageView, two are EditText and four are
   * ConstraintLayout. Passing two of them in the wrong order would still compile and silently bind
   * the wrong widget, so argument order here and in bind must stay matched.
   */
  public BottomSheetEvaluationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView date, @NonNull ConstraintLayout editComment,
      @NonNull AppCompatImageView editCommentBack, @NonNull AppCompatImageView editCommentDone,
      @NonNull EditText editCommentField, @NonNull LinearLayout editCommentLayout,
      @NonNull ConstraintLayout editMark, @NonNull AppCompatTextView editMarkDescription,
      @NonNull AppCompatImageView editMarkDone, @NonNull EditText editMarkField,
      @NonNull ConstraintLayout editMarkLayout, @NonNull ImageView imageClear,
      @NonNull ImageView imageClearComment, @NonNull RecyclerView list,
      @NonNull AppCompatTextView name, @NonNull LinearProgressIndicator progressBar,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout titleLayout,
      @NonNull Button writeCommentButton) {
    this.rootView = rootView;
    this.container = container;
    this.close = close;
    this.date = date;
    this.editComment = editComment;
    this.editCommentBack = editCommentBack;
    this.editCommentDone = editCommentDone;
    this.editCommentField = editCommentField;
    this.editCommentLayout = editCommentLayout;
    this.editMark = editMark;
    this.editMarkDescription = editMarkDescription;
    this.editMarkDone = editMarkDone;
    this.editMarkField = editMarkField;
    this.editMarkLayout = editMarkLayout;
    this.imageClear = imageClear;
    this.imageClearComment = imageClearComment;
    this.list = list;
    this.name = name;
    this.progressBar = progressBar;
    this.title = title;
    this.titleLayout = titleLayout;
    this.writeCommentButton = writeCommentButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when a parent is given. The parent only shapes layout
    // parameters, and attaching is done separately by addView so that bind always receives the
    // layout's own root view.
    View root = inflater.inflate(R.layout.bottom_sheet_evaluation, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEvaluationBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was not found.
    int id;
    // Labeled block whose only normal exit is the return. Every break jumps to the exception after
    // it.
    missingId: {
      // The cast comes before any ID lookup, so a root of the wrong type fails with
      // ClassCastException before a missing child could be reported.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // Lookups run in a fixed order, and the first null stops the chain. For example, if both
      // editMarkField and title are absent, the message names editMarkField, because it is checked
      // earlier.
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.editComment;
      ConstraintLayout editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.editCommentBack;
      AppCompatImageView editCommentBack = ViewBindings.findChildViewById(rootView, id);
      if (editCommentBack == null) {
        break missingId;
      }

      id = R.id.editCommentDone;
      AppCompatImageView editCommentDone = ViewBindings.findChildViewById(rootView, id);
      if (editCommentDone == null) {
        break missingId;
      }

      id = R.id.editCommentField;
      EditText editCommentField = ViewBindings.findChildViewById(rootView, id);
      if (editCommentField == null) {
        break missingId;
      }

      id = R.id.editCommentLayout;
      LinearLayout editCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (editCommentLayout == null) {
        break missingId;
      }

      id = R.id.editMark;
      ConstraintLayout editMark = ViewBindings.findChildViewById(rootView, id);
      if (editMark == null) {
        break missingId;
      }

      id = R.id.editMarkDescription;
      AppCompatTextView editMarkDescription = ViewBindings.findChildViewById(rootView, id);
      if (editMarkDescription == null) {
        break missingId;
      }

      id = R.id.editMarkDone;
      AppCompatImageView editMarkDone = ViewBindings.findChildViewById(rootView, id);
      if (editMarkDone == null) {
        break missingId;
      }

      id = R.id.editMarkField;
      EditText editMarkField = ViewBindings.findChildViewById(rootView, id);
      if (editMarkField == null) {
        break missingId;
      }

      id = R.id.editMarkLayout;
      ConstraintLayout editMarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (editMarkLayout == null) {
        break missingId;
      }

      id = R.id.imageClear;
      ImageView imageClear = ViewBindings.findChildViewById(rootView, id);
      if (imageClear == null) {
        break missingId;
      }

      id = R.id.imageClearComment;
      ImageView imageClearComment = ViewBindings.findChildViewById(rootView, id);
      if (imageClearComment == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.writeCommentButton;
      Button writeCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (writeCommentButton == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as container, matching the cast near
      // the top of the block.
      return new BottomSheetEvaluationBinding((LinearLayoutCompat) rootView, container, close, date,
          editComment, editCommentBack, editCommentDone, editCommentField, editCommentLayout,
          editMark, editMarkDescription, editMarkDone, editMarkField, editMarkLayout, imageClear,
          imageClearComment, list, name, progressBar, title, titleLayout, writeCommentButton);
    }
    // Resolves the stored ID to its package-qualified resource name so the exception message is
    // readable rather than numeric.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
