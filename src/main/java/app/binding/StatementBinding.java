/*
 * Binds activity_statement, a CoordinatorLayout screen with four RecyclerViews (mark, name, title,
 * total), vertical NestedScrollViews for mark, name and total, and HorizontalScrollViews for mark
 * and title. It also holds a period spinner with its container, title and delimiter, info and
 * no-info layouts, a loader and a column toggle image. inflate builds the tree, and bind resolves
 * 24 IDs in a fixed order, one of them a nested toolbar layout handed to ToolbarBinding.bind. Any
 * absent ID stops bind with a NullPointerException naming it, and nothing is returned until all
 * fields are filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuyenmonkey.mkloader.MKLoader;

import ru.smolensk.teacher.R;

public final class StatementBinding implements ViewBinding {
  /**
   * Top element of activity_statement; bind casts the given view to CoordinatorLayout, so any
   * other root type throws ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final View leftMenuFiller;

  @NonNull
  public final HorizontalScrollView markHScrollView;

  @NonNull
  public final RecyclerView markList;

  @NonNull
  public final NestedScrollView markVScrollView;

  @NonNull
  public final RecyclerView nameList;

  @NonNull
  public final NestedScrollView nameVScrollView;

  @NonNull
  public final ConstraintLayout noInfoView;

  @NonNull
  public final TextView periodTitle;

  @NonNull
  public final View periodTitleDelimiter;

  /**
   * An MKLoader from the mkloader library, found like any other view; the layout must declare that
   * class at this ID, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MKLoader progressBar;

  @NonNull
  public final AppCompatSpinner spPeriods;

  @NonNull
  public final LinearLayoutCompat spinnerContainer;

  @NonNull
  public final ConstraintLayout statementClassInfo;

  @NonNull
  public final HorizontalScrollView titleHScrollView;

  @NonNull
  public final RecyclerView titleList;

  /**
   * Not a view but a nested binding built from the view with ID toolbarLayout, so the field name
   * and the ID differ; its own fields come from ToolbarBinding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatImageView totalColumnToggleButton;

  @NonNull
  public final RecyclerView totalList;

  @NonNull
  public final TextView totalTitle;

  @NonNull
  public final ConstraintLayout totalTitleLayout;

  @NonNull
  public final NestedScrollView totalVScrollView;

  /**
   * Takes the root plus 24 references in the same order bind passes them. It stores them without
   * checks; the NonNull annotations are not enforced at run time.
   */
  public StatementBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView className,
      @NonNull TextView description, @NonNull ConstraintLayout infoLayout,
      @NonNull View leftMenuFiller, @NonNull HorizontalScrollView markHScrollView,
      @NonNull RecyclerView markList, @NonNull NestedScrollView markVScrollView,
      @NonNull RecyclerView nameList, @NonNull NestedScrollView nameVScrollView,
      @NonNull ConstraintLayout noInfoView, @NonNull TextView periodTitle,
      @NonNull View periodTitleDelimiter, @NonNull MKLoader progressBar,
      @NonNull AppCompatSpinner spPeriods, @NonNull LinearLayoutCompat spinnerContainer,
      @NonNull ConstraintLayout statementClassInfo,
      @NonNull HorizontalScrollView titleHScrollView, @NonNull RecyclerView titleList,
      @NonNull ToolbarBinding toolbar, @NonNull AppCompatImageView totalColumnToggleButton,
      @NonNull RecyclerView totalList, @NonNull TextView totalTitle,
      @NonNull ConstraintLayout totalTitleLayout, @NonNull NestedScrollView totalVScrollView) {
    this.rootView = rootView;
    this.className = className;
    this.description = description;
    this.infoLayout = infoLayout;
    this.leftMenuFiller = leftMenuFiller;
    this.markHScrollView = markHScrollView;
    this.markList = markList;
    this.markVScrollView = markVScrollView;
    this.nameList = nameList;
    this.nameVScrollView = nameVScrollView;
    this.noInfoView = noInfoView;
    this.periodTitle = periodTitle;
    this.periodTitleDelimiter = periodTitleDelimiter;
    this.progressBar = progressBar;
    this.spPeriods = spPeriods;
    this.spinnerContainer = spinnerContainer;
    this.statementClassInfo = statementClassInfo;
    this.titleHScrollView = titleHScrollView;
    this.titleList = titleList;
    this.toolbar = toolbar;
    this.totalColumnToggleButton = totalColumnToggleButton;
    this.totalList = totalList;
    this.totalTitle = totalTitle;
    this.totalTitleLayout = totalTitleLayout;
    this.totalVScrollView = totalVScrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false so the root gets LayoutParams from parent without being
    // added; the addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Each break skips the return and lands on the throw, carrying the last assigned id. Lookup
    // order only affects the message: if both description and totalList are absent, description is
    // checked first and is the one reported.
    missingId: {
      id = R.id.className;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class at this ID satisfies the lookup.
      id = R.id.leftMenuFiller;
      View leftMenuFiller = ViewBindings.findChildViewById(rootView, id);
      if (leftMenuFiller == null) {
        break missingId;
      }

      id = R.id.markHScrollView;
      HorizontalScrollView markHScrollView = ViewBindings.findChildViewById(rootView, id);
      if (markHScrollView == null) {
        break missingId;
      }

      id = R.id.markList;
      RecyclerView markList = ViewBindings.findChildViewById(rootView, id);
      if (markList == null) {
        break missingId;
      }

      id = R.id.markVScrollView;
      NestedScrollView markVScrollView = ViewBindings.findChildViewById(rootView, id);
      if (markVScrollView == null) {
        break missingId;
      }

      id = R.id.nameList;
      RecyclerView nameList = ViewBindings.findChildViewById(rootView, id);
      if (nameList == null) {
        break missingId;
      }

      id = R.id.nameVScrollView;
      NestedScrollView nameVScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nameVScrollView == null) {
        break missingId;
      }

      id = R.id.noInfoView;
      ConstraintLayout noInfoView = ViewBindings.findChildViewById(rootView, id);
      if (noInfoView == null) {
        break missingId;
      }

      id = R.id.periodTitle;
      TextView periodTitle = ViewBindings.findChildViewById(rootView, id);
      if (periodTitle == null) {
        break missingId;
      }

      id = R.id.periodTitleDelimiter;
      View periodTitleDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (periodTitleDelimiter == null) {
        break missingId;
      }

      // The lookup result is cast to MKLoader on this assignment; a different view class at this
      // ID throws ClassCastException rather than the missing-view exception.
      id = R.id.progressBar;
      MKLoader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spPeriods;
      AppCompatSpinner spPeriods = ViewBindings.findChildViewById(rootView, id);
      if (spPeriods == null) {
        break missingId;
      }

      id = R.id.spinnerContainer;
      LinearLayoutCompat spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }

      id = R.id.statementClassInfo;
      ConstraintLayout statementClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (statementClassInfo == null) {
        break missingId;
      }

      id = R.id.titleHScrollView;
      HorizontalScrollView titleHScrollView = ViewBindings.findChildViewById(rootView, id);
      if (titleHScrollView == null) {
        break missingId;
      }

      id = R.id.titleList;
      RecyclerView titleList = ViewBindings.findChildViewById(rootView, id);
      if (titleList == null) {
        break missingId;
      }

      // Only the presence of toolbarLayout is checked here; its inner views are resolved by
      // ToolbarBinding.bind, and any exception that call throws propagates directly instead of
      // through the missingId path.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so a failure inside it is raised
      // even if later IDs are also absent.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarLayout);

      id = R.id.totalColumnToggleButton;
      AppCompatImageView totalColumnToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (totalColumnToggleButton == null) {
        break missingId;
      }

      id = R.id.totalList;
      RecyclerView totalList = ViewBindings.findChildViewById(rootView, id);
      if (totalList == null) {
        break missingId;
      }

      id = R.id.totalTitle;
      TextView totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.totalTitleLayout;
      ConstraintLayout totalTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleLayout == null) {
        break missingId;
      }

      id = R.id.totalVScrollView;
      NestedScrollView totalVScrollView = ViewBindings.findChildViewById(rootView, id);
      if (totalVScrollView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; several share a type, such as
      // the four RecyclerViews and three NestedScrollViews, so a swapped pair would still compile.
      return new StatementBinding((CoordinatorLayout) rootView, className, description, infoLayout,
          leftMenuFiller, markHScrollView, markList, markVScrollView, nameList, nameVScrollView,
          noInfoView, periodTitle, periodTitleDelimiter, progressBar, spPeriods, spinnerContainer,
          statementClassInfo, titleHScrollView, titleList, toolbar, totalColumnToggleButton,
          totalList, totalTitle, totalTitleLayout, totalVScrollView);
    }
    // getResourceName turns the numeric id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
