/*
 * Binds the fragment_schedule layout: a LinearLayout root with a refresh button, an error panel
 * and text, a ViewPager2, and an included spinner container. The spinner container is wrapped by
 * its own LayoutPeriodSpinnerContainerBinding rather than stored as a view. bind looks up the
 * children in a fixed order, builds the nested binding on the way, and throws naming the first id
 * not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import ru.smolensk.teacher.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ViewPager2 schedulePager;

  /**
   * Holds a nested binding, not a view; that binding was built from the child whose id is
   * spinnerContainer.
   */
  @NonNull
  public final LayoutPeriodSpinnerContainerBinding spinnerContainer;

  @NonNull
  public final TextView errorText;

  public ScheduleBinding(@NonNull LinearLayout rootView, @NonNull Button refreshButton,
      @NonNull LinearLayout errorLayout, @NonNull ViewPager2 schedulePager,
      @NonNull LayoutPeriodSpinnerContainerBinding spinnerContainer,
      @NonNull TextView errorText) {
    this.rootView = rootView;
    this.refreshButton = refreshButton;
    this.errorLayout = errorLayout;
    this.schedulePager = schedulePager;
    this.spinnerContainer = spinnerContainer;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root. Attaching is done by hand
    // below, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    // Order is buttonRefresh, layoutError, pagerSchedule, spinnerContainer, textError, so the
    // exception names the earliest of these that is absent.
    missingId: {
      id = R.id.buttonRefresh;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.pagerSchedule;
      ViewPager2 schedulePager = ViewBindings.findChildViewById(rootView, id);
      if (schedulePager == null) {
        break missingId;
      }

      id = R.id.spinnerContainer;
      // Kept as plain View because only the nested binding built from it is stored.
      View spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }
      // Built before textError is looked up, so any exception raised by this call surfaces ahead
      // of a missing textError report.
      LayoutPeriodSpinnerContainerBinding binding_spinnerContainer = LayoutPeriodSpinnerContainerBinding.bind(spinnerContainer);

      id = R.id.textError;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type fails this cast after all lookups have
      // passed.
      return new ScheduleBinding((LinearLayout) rootView, refreshButton, errorLayout, schedulePager,
          binding_spinnerContainer, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
