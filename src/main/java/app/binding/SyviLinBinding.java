/*
 * Binds the activity_statement_lessons layout: a CoordinatorLayout root with class-name and
 * description texts, an info panel, a SwipeRefreshLayout, a lessons list and an included toolbar
 * wrapped in its own ToolbarBinding. The inflate overloads build the tree and hand it to bind.
 * bind resolves the children in a fixed order and creates the nested binding last. It throws
 * naming the first missing id, or returns a binding holding every reference.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.smolensk.teacher.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SyviLinBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView classNameText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * Found by id layoutRefresh and held as SwipeRefreshLayout, so that id must be on that type or a
   * subclass.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView lessonsList;

  /**
   * A nested binding wrapping the subtree found by id toolbarLayout, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  public SyviLinBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView classNameText, @NonNull TextView descriptionText,
      @NonNull ConstraintLayout infoLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView lessonsList, @NonNull ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.classNameText = classNameText;
    this.descriptionText = descriptionText;
    this.infoLayout = infoLayout;
    this.refreshLayout = refreshLayout;
    this.lessonsList = lessonsList;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyviLinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyviLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This class inflates activity_statement_lessons. Attach is false so the inflater returns the
    // layout's root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_statement_lessons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyviLinBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    // Order is className, description, infoLayout, layoutRefresh, lessonsList, toolbarLayout. If
    // infoLayout and lessonsList are both absent, the message names infoLayout.
    missingId: {
      id = R.id.className;
      TextView classNameText = ViewBindings.findChildViewById(rootView, id);
      if (classNameText == null) {
        break missingId;
      }

      id = R.id.description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.layoutRefresh;
      // The generic lookup casts at this assignment, so a layoutRefresh of another type throws
      // ClassCastException rather than the missing-view exception.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.lessonsList;
      RecyclerView lessonsList = ViewBindings.findChildViewById(rootView, id);
      if (lessonsList == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Kept as plain View because only the ToolbarBinding built from it is stored.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only after the other five lookups succeed, so any exception from ToolbarBinding.bind
      // is reported after theirs.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarLayout);

      // The root must be a CoordinatorLayout; another type fails this cast after all lookups have
      // passed.
      return new SyviLinBinding((CoordinatorLayout) rootView, classNameText,
          descriptionText, infoLayout, refreshLayout, lessonsList, toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
