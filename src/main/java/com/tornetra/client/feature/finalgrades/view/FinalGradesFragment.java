/*
 * Shows the final grades screen: a student spinner, a grades table, a swipe-to-refresh layout and
 * an empty/error container with a retry button. onViewCreated wires refresh, spinner selection and
 * retry to the presenter, which calls back showLoading, showStudents, showGrades, hideLoading and
 * handleError. selectedStudentPosition is shared by those callbacks and the spinner stream: -1
 * means no choice yet, a saved state restores it, and the spinner stream ignores positions equal
 * to it. The view binding is created on first use and reused afterwards.
 */
package com.tornetra.client.feature.finalgrades.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tornetra.client.custom.view.FinalGradesTableView;
import com.tornetra.client.feature.finalgrades.presenter.FinalGradesPresenter;

import javax.inject.Provider;

import finalgrades.FinalGradesView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.snackbar.MessageType;
import app.snackbar.SnackbarDelegate;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.List;

import app.analytics.AnalyticsEvent;

import widget.SpinnerUtilsKt;
import app.ui.ViewUtils;

import app.counting.CountProvider;

import moxy.presenter.InjectPresenter;

import app.adapter.PairTextAdapter;

import viewmodel.FinalGradesViewModel;

import app.binding.FinalGradesBinding;

import ru.smolensk.teacher.R;

import app.ui.TooltipGravityDelegate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.common.RxViewExtensions;

import com.tornetra.client.base.BaseFragment;

public final class FinalGradesFragment extends BaseFragment implements FinalGradesView, CountProvider {
  public static final Companion Companion = new Companion(null);
  public SnackbarDelegate snackbarDelegate;
  public PairTextAdapter spinnerAdapter;
  public Provider providerPresenter;
  public TooltipGravityDelegate tooltipGravityDelegate;
  @InjectPresenter
  public FinalGradesPresenter presenter;
  /**
   * -1 means no student chosen yet; showStudents takes the presenter's position only while the
   * value is -1, and the spinner filter compares each new selection against it.
   */
  public int selectedStudentPosition = -1;
  /**
   * LazyThreadSafetyMode.NONE builds the binding on the first getBinding call without locking, so
   * every access must stay on one thread.
   */
  public final Lazy binding$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewBindingFactory(this));

  /**
   * Swipe-to-refresh handler: starts a new fetch.
   */
  public static final void onRefreshRequested(FinalGradesFragment this$0) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.getPresenter().fetchFinalGrades();
  }

  /**
   * Spinner filter: true only for a position different from the stored one, so a report of the
   * already stored position, such as after setSelection in showStudents, does not call
   * selectStudent again.
   */
  public static final boolean isNewStudentPosition(FinalGradesFragment this$0, Integer it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(it, "it");
    int selectedStudentPosition = this$0.selectedStudentPosition;
    return it.intValue() != selectedStudentPosition;
  }

  /**
   * Stores the new position before onStudentSelected runs, so repeats of it are filtered out and
   * it is written to the saved instance state.
   */
  public static final void rememberStudentPosition(FinalGradesFragment this$0, Integer position) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullExpressionValue(position, "it");
    this$0.selectedStudentPosition = position;
  }

  /**
   * Forwards the position to the presenter, which saves that student's id and shows its grades.
   */
  public static final void onStudentSelected(FinalGradesFragment this$0, Integer position) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    FinalGradesPresenter presenter = this$0.getPresenter();
    Intrinsics.checkNotNullExpressionValue(position, "it");
    presenter.selectStudent(position);
  }

  /**
   * Retry button handler; the click value is ignored.
   */
  public static final void onTryToRefreshClicked(FinalGradesFragment this$0, Object it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.getPresenter().fetchFinalGrades();
  }

  /**
   * Reports the final marks string resource as this screen's CountProvider value.
   */
  @Override
  public int getCount() {
    return R.string.final_marks;
  }

  /**
   * The spinner and table fade out and the empty container fades in, showing the retry button
   * instead of the message; visibility is then set directly so the end state holds whatever the
   * animations do.
   */
  @Override
  public void handleError() {
    FinalGradesBinding binding = getBinding();
    // Only replace the table when there is nothing loaded to show
    if (binding.finalGradesTableView.isEmpty()) {
      LinearLayoutCompat linearLayoutCompat = binding.spinnerContainer.getRoot();
      Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "spinnerContainer.root");
      ViewUtils.fadeOut$default(linearLayoutCompat, 0L, 1, null);
      FinalGradesTableView finalGradesTableView = binding.finalGradesTableView;
      Intrinsics.checkNotNullExpressionValue(finalGradesTableView, "finalGradesTableView");
      ViewUtils.fadeOut$default(finalGradesTableView, 0L, 1, null);
      LinearLayout linearLayout = binding.emptyListContainer;
      Intrinsics.checkNotNullExpressionValue(linearLayout, "emptyListContainer");
      ViewUtils.fadeIn$default(linearLayout, 0L, 1, null);
      FinalGradesTableView finalGradesTableView2 = binding.finalGradesTableView;
      Intrinsics.checkNotNullExpressionValue(finalGradesTableView2, "finalGradesTableView");
      ViewUtils.setVisible(finalGradesTableView2, false);
      LinearLayout linearLayout2 = binding.emptyListContainer;
      Intrinsics.checkNotNullExpressionValue(linearLayout2, "emptyListContainer");
      ViewUtils.setVisible(linearLayout2, true);
      TextView textView = binding.emptyListMessage;
      Intrinsics.checkNotNullExpressionValue(textView, "emptyListMessage");
      ViewUtils.setDisplayed(textView, false);
      Button button = binding.tryToRefresh;
      Intrinsics.checkNotNullExpressionValue(button, "tryToRefresh");
      ViewUtils.setDisplayed(button, true);
    }
  }

  /**
   * Passes the adapter's item count to the spinner helper after new data has been set.
   */
  public final void applyStudentCount(int count) {
    AppCompatSpinner spinner = getBinding().spinnerContainer.spStudents;
    Intrinsics.checkNotNullExpressionValue(spinner, "binding.spinnerContainer.spStudents");
    SpinnerUtilsKt.applyItemCount(spinner, count);
  }

  /**
   * An empty view model shows the empty container with its message and hides the retry button, the
   * reverse of handleError; otherwise the table is shown and bound.
   */
  @Override
  public void showGrades(FinalGradesViewModel viewModel) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    FinalGradesBinding binding = getBinding();
    if (viewModel.getItems().isEmpty()) {
      FinalGradesTableView finalGradesTableView = binding.finalGradesTableView;
      Intrinsics.checkNotNullExpressionValue(finalGradesTableView, "finalGradesTableView");
      ViewUtils.fadeOut$default(finalGradesTableView, 0L, 1, null);
      LinearLayout linearLayout = binding.emptyListContainer;
      Intrinsics.checkNotNullExpressionValue(linearLayout, "emptyListContainer");
      ViewUtils.fadeIn$default(linearLayout, 0L, 1, null);

      FinalGradesTableView finalGradesTableView2 = binding.finalGradesTableView;
      Intrinsics.checkNotNullExpressionValue(finalGradesTableView2, "finalGradesTableView");
      ViewUtils.setVisible(finalGradesTableView2, false);
      LinearLayout linearLayout2 = binding.emptyListContainer;
      Intrinsics.checkNotNullExpressionValue(linearLayout2, "emptyListContainer");
      ViewUtils.setVisible(linearLayout2, true);
      TextView textView = binding.emptyListMessage;
      Intrinsics.checkNotNullExpressionValue(textView, "emptyListMessage");
      ViewUtils.setDisplayed(textView, true);
      Button button = binding.tryToRefresh;
      Intrinsics.checkNotNullExpressionValue(button, "tryToRefresh");
      ViewUtils.setDisplayed(button, false);
      return;
    }

    // Non-empty case: sets visibility without animation, then binds the model into the table.
    FinalGradesTableView finalGradesTableView = binding.finalGradesTableView;
    Intrinsics.checkNotNullExpressionValue(finalGradesTableView, "finalGradesTableView");
    ViewUtils.setVisible(finalGradesTableView, true);
    LinearLayout linearLayout = binding.emptyListContainer;
    Intrinsics.checkNotNullExpressionValue(linearLayout, "emptyListContainer");
    ViewUtils.setVisible(linearLayout, false);

    binding.finalGradesTableView.bind(viewModel);
  }

  @Override
  public FinalGradesBinding getBinding() {
    return (FinalGradesBinding) binding$delegate.getValue();
  }

  /**
   * Throws UninitializedPropertyAccessException if read before Moxy has set the presenter field.
   */
  public final FinalGradesPresenter getPresenter() {
    FinalGradesPresenter finalGradesPresenter = this.presenter;
    if (finalGradesPresenter != null) {
      return finalGradesPresenter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    return null;
  }

  /**
   * Same pattern as the other injected getters here: reading the field before injection throws
   * instead of returning null.
   */
  public final Provider getProviderPresenter() {
    Provider provider = this.providerPresenter;
    if (provider != null) {
      return provider;
    }
    Intrinsics.throwUninitializedPropertyAccessException("providerPresenter");
    return null;
  }

  public final SnackbarDelegate getSnackbarDelegate() {
    SnackbarDelegate snackbarDelegate = this.snackbarDelegate;
    if (snackbarDelegate != null) {
      return snackbarDelegate;
    }
    Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
    return null;
  }

  public final PairTextAdapter getSpinnerAdapter() {
    PairTextAdapter pairTextAdapter = this.spinnerAdapter;
    if (pairTextAdapter != null) {
      return pairTextAdapter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("spinnerAdapter");
    return null;
  }

  /**
   * Stops the swipe-to-refresh indicator; the presenter calls this from doFinally on success,
   * failure or disposal.
   */
  @Override
  public void hideLoading() {
    getBinding().layoutRefresh.setRefreshing(false);
  }

  public final TooltipGravityDelegate getTooltipGravityDelegate() {
    TooltipGravityDelegate tooltipGravityDelegate = this.tooltipGravityDelegate;
    if (tooltipGravityDelegate != null) {
      return tooltipGravityDelegate;
    }
    Intrinsics.throwUninitializedPropertyAccessException("tooltipGravityDelegate");
    return null;
  }

  /**
   * Obtains the presenter instance from the injected Provider.
   */
  public final FinalGradesPresenter providePresenter() {
    Object object = getProviderPresenter().get();
    Intrinsics.checkNotNullExpressionValue(object, "providerPresenter.get()");
    return (FinalGradesPresenter) object;
  }

  /**
   * The reverse of handleError: fades the spinner and table in and the empty container out, then
   * sets the final visibility directly.
   */
  public final void showGradesTable() {
    FinalGradesBinding binding = getBinding();
    LinearLayoutCompat linearLayoutCompat = binding.spinnerContainer.getRoot();
    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "spinnerContainer.root");
    ViewUtils.fadeIn$default(linearLayoutCompat, 0L, 1, null);
    FinalGradesTableView finalGradesTableView = binding.finalGradesTableView;
    Intrinsics.checkNotNullExpressionValue(finalGradesTableView, "finalGradesTableView");
    ViewUtils.fadeIn$default(finalGradesTableView, 0L, 1, null);
    LinearLayout linearLayout = binding.emptyListContainer;
    Intrinsics.checkNotNullExpressionValue(linearLayout, "emptyListContainer");
    ViewUtils.fadeOut$default(linearLayout, 0L, 1, null);

    LinearLayout linearLayout2 = binding.emptyListContainer;
    Intrinsics.checkNotNullExpressionValue(linearLayout2, "emptyListContainer");
    ViewUtils.setVisible(linearLayout2, false);
    FinalGradesTableView finalGradesTableView2 = binding.finalGradesTableView;
    Intrinsics.checkNotNullExpressionValue(finalGradesTableView2, "finalGradesTableView");
    ViewUtils.setVisible(finalGradesTableView2, true);
  }

  /**
   * An empty list is treated as the error state. Otherwise the adapter data, spinner count and
   * visible table are updated before the spinner is moved to the kept position, so the selection
   * applies to the new items. Example: a restored position 2 stays 2 even when the presenter sends
   * 0.
   */
  @Override
  public void showStudents(List students, int selectedStudentPosition) {
    Intrinsics.checkNotNullParameter(students, "students");
    if (students.isEmpty()) {
      handleError();
      return;
    }

    // Keep a position restored from the saved state
    if (this.selectedStudentPosition == -1) {
      this.selectedStudentPosition = selectedStudentPosition;
    }

    getSpinnerAdapter().setData(students);
    applyStudentCount(getSpinnerAdapter().getCount());
    showGradesTable();

    AppCompatSpinner spinner = getBinding().spinnerContainer.spStudents;
    Intrinsics.checkNotNullExpressionValue(spinner, "binding.spinnerContainer.spStudents");
    SpinnerUtilsKt.setSelection(spinner, this.selectedStudentPosition, false);
  }

  /**
   * Hides the empty container first so it does not show under the refresh indicator during a load.
   */
  @Override
  public void showLoading() {
    LinearLayout linearLayout = getBinding().emptyListContainer;
    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.emptyListContainer");
    ViewUtils.setVisible(linearLayout, false);
    getBinding().layoutRefresh.setRefreshing(true);
  }

  @Override
  public void showMessage(MessageType type, String text) {
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(text, "text");
    getSnackbarDelegate().show(type, text);
  }

  /**
   * Saves the position under the key that onViewCreated reads back.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    Intrinsics.checkNotNullParameter(outState, "outState");
    super.onSaveInstanceState(outState);
    outState.putInt("STUDENT_POSITION_SPINNER", this.selectedStudentPosition);
  }

  /**
   * The adapter is attached before selections are observed, and the saved position is restored
   * after both streams are set up; both subscriptions are added to the fragment's disposables.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    FinalGradesBinding binding = getBinding();
    binding.layoutRefresh.setProgressBackgroundColorSchemeResource(R.color.refreshProgressBackground);
    binding.layoutRefresh.setColorSchemeResources(R.color.refreshProgress);
    binding.layoutRefresh.setOnRefreshListener(() -> onRefreshRequested(this));

    getBinding().spinnerContainer.spStudents.setAdapter(getSpinnerAdapter());
    binding.finalGradesTableView.setToolTipGravityDelegate(getTooltipGravityDelegate());

    AppCompatSpinner spinner = getBinding().spinnerContainer.spStudents;
    Intrinsics.checkNotNullExpressionValue(spinner, "binding.spinnerContainer.spStudents");
    Disposable disposeSelect = RxViewExtensions.spinnerSelections(spinner)
        .filter(it -> isNewStudentPosition(this, (Integer) it))
        .doOnNext(it -> rememberStudentPosition(this, (Integer) it))
        .subscribe(it -> onStudentSelected(this, (Integer) it));
    Intrinsics.checkNotNullExpressionValue(disposeSelect, "binding.spinnerContainer\u2026enter.selectStudent(it) }");
    DisposableKt.addTo(disposeSelect, getDisposables());

    Button button = binding.tryToRefresh;
    Intrinsics.checkNotNullExpressionValue(button, "tryToRefresh");
    Disposable disposeTryAgain = RxViewExtensions.click(button).subscribe(it -> onTryToRefreshClicked(this, it));
    Intrinsics.checkNotNullExpressionValue(disposeTryAgain, "tryToRefresh.click()\n   \u2026nter.fetchFinalGrades() }");
    DisposableKt.addTo(disposeTryAgain, getDisposables());

    // A missing key yields 0, so the first student is chosen and the -1 "none chosen" state is not
    // kept.
    if (savedInstanceState != null) {
      this.selectedStudentPosition = savedInstanceState.getInt("STUDENT_POSITION_SPINNER", 0);
    }

    // Logs the final grades screen event each time the view is created.
    getAnalytics().logEvent(AnalyticsEvent.FINAL_GRADES);
  }

  /**
   * An empty companion holder; the marker constructor only delegates to the no-argument one.
   */
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public Companion() {
    }
  }
}
