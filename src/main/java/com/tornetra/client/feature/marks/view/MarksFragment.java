/*
 * Shows grades as a student spinner, a period spinner and a ViewPager2 of period pages, driven by
 * MarksPresenter through the MarksView callbacks. showStudents and showPeriods fill the adapters
 * and set the selections, and the selection streams set up in onViewCreated send user choices back
 * to the presenter. studentPosition and periodPosition track those choices, start at -1 and
 * survive recreation through the saved-instance bundle. Filters on these values and on the pager
 * page keep selections made in code from starting loads again. The period spinner and the pager
 * follow each other in both directions.
 */
package com.tornetra.client.feature.marks.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.AnalyticsEvent;

import app.binding.MarksFragmentBinding;

import com.tornetra.client.feature.marks.presenter.MarksPresenter;

import app.counting.CountProvider;

import com.tornetra.client.base.BaseFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.marks2.MarksView;

import moxy.presenter.InjectPresenter;

import app.marks.pager.PeriodPagerAdapter;

import ru.smolensk.teacher.R;

import app.common.RxViewExtensions;

import app.snackbar.MessageType;
import app.snackbar.SnackbarDelegate;

import app.adapter.PairTextAdapter;
import app.adapter.PeriodAdapter;

import statement.StatementViewState;

import widget.PageChangeCallback;
import widget.SpinnerUtilsKt;

public final class MarksFragment extends BaseFragment implements MarksView, CountProvider, HasAndroidInjector {

  public static final Companion companion = new Companion(null);
  
  public SnackbarDelegate snackbarDelegate;
  
  public PeriodPagerAdapter adapter;
  
  public PairTextAdapter studentsSpinnerAdapter;
  
  public PeriodAdapter periodsSpinnerAdapter;
  
  public DispatchingAndroidInjector<Object> supportFragmentInjector;
  
  @InjectPresenter
  public MarksPresenter presenter;
  
  public Provider providerPresenter;
  
  /**
   * -1 means no student has been chosen yet, and showStudents then takes the presenter's index
   * once.
   */
  public int studentPosition = -1;
  
  /**
   * Holds the last period index from the presenter or the spinner, and is written to the saved
   * state.
   */
  public int periodPosition = -1;
  
  /**
   * Set to true after the first page-selected callback and never reset here, so only that first
   * callback leaves the spinner's position alone.
   */
  public boolean periodsReady;

  /**
   * Kept so that showPeriods can unregister the previous callback before it registers a new one.
   */
  public PageChangeCallback pageChangeCallback;
  /**
   * Inflated on the first getBinding call and reused after that; NONE mode does no locking, so the
   * first access must come from a single thread.
   */
  public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MarksFragment$BindingFactory(this));
  
  @Override
  public int getCount() {
    // Returns a string resource id.
    return R.string.grades;
  }
  
  @Override
  public void handleError() {
    app.base.ErrorView.DefaultImpls.handleError(this);
  }
  
  /**
   * Each getter in this group throws UninitializedPropertyAccessException while its field is still
   * null, so none of them may run before the field is assigned.
   */
  public final PeriodPagerAdapter getPagerAdapter() {
    PeriodPagerAdapter adapterMarks = this.adapter;
    if (adapterMarks == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
    }
    return adapterMarks;
  }
  
  @Override
  public MarksFragmentBinding getBinding() {
    return (MarksFragmentBinding) this.binding.getValue();
  }
  
  public final PeriodAdapter getPeriodsSpinnerAdapter() {
    PeriodAdapter spinnerAdapterPeriods = this.periodsSpinnerAdapter;
    if (spinnerAdapterPeriods == null) {
      Intrinsics.throwUninitializedPropertyAccessException("periodsSpinnerAdapter");
    }
    return spinnerAdapterPeriods;
  }
  
  public final MarksPresenter getPresenter() {
    MarksPresenter presenterMarks = this.presenter;
    if (presenterMarks == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    }
    return presenterMarks;
  }
  
  public final Provider getPresenterProvider() {
    Provider providerPresenter = this.providerPresenter;
    if (providerPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("providerPresenter");
    }
    return providerPresenter;
  }
  
  public final SnackbarDelegate getSnackbarDelegate() {
    SnackbarDelegate snackbarDelegate = this.snackbarDelegate;
    if (snackbarDelegate == null) {
      Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
    }
    return snackbarDelegate;
  }
  
  public final PairTextAdapter getStudentsSpinnerAdapter() {
    PairTextAdapter spinnerAdapterStudents = this.studentsSpinnerAdapter;
    if (spinnerAdapterStudents == null) {
      Intrinsics.throwUninitializedPropertyAccessException("studentsSpinnerAdapter");
    }
    return spinnerAdapterStudents;
  }
  
  public final DispatchingAndroidInjector<Object> getSupportFragmentInjector() {
    DispatchingAndroidInjector<Object> supportFragmentInjector = this.supportFragmentInjector;
    if (supportFragmentInjector == null) {
      Intrinsics.throwUninitializedPropertyAccessException("supportFragmentInjector");
    }
    return supportFragmentInjector;
  }
  
  @Override
  public void showStudents(List students, int selectedItemIndex) {
    Intrinsics.checkNotNullParameter(students, "students");
    
    // Only the first call takes the presenter's index; later calls keep the choice the user made
    // or the one restored from saved state.
    if (studentPosition == -1) {
      studentPosition = selectedItemIndex;
    }
    
    getStudentsSpinnerAdapter().setData(students);
    
    AppCompatSpinner spStudents = getBinding().spinnerContainer.spStudents;
    Intrinsics.checkNotNullExpressionValue(spStudents, "binding.spinnerContainer.spStudents");
    SpinnerUtilsKt.applyItemCount(spStudents, getStudentsSpinnerAdapter().getCount());
    
    AppCompatSpinner spStudents2 = getBinding().spinnerContainer.spStudents;
    Intrinsics.checkNotNullExpressionValue(spStudents2, "binding.spinnerContainer.spStudents");
    // The student selection stream filters out a value equal to studentPosition, so setting the
    // spinner here does not call loadPeriods again.
    SpinnerUtilsKt.setSelection(spStudents2, studentPosition, false);
  }
  
  /**
   * Called by the presenters binder to get the presenter from the injected Provider; the cast
   * fails if the provider gives another type.
   */
  public final MarksPresenter providePresenter() {
    Object o = getPresenterProvider().get();
    Intrinsics.checkNotNullExpressionValue(o, "providerPresenter.get()");
    return (MarksPresenter) o;
  }
  
  @Override
  public void showPeriods(final StatementViewState.WeeksInfo weeksInfo) {
    Intrinsics.checkNotNullParameter(weeksInfo, "weeksInfo");

    periodPosition = weeksInfo.getSelectedIndex();
    
    List<PeriodAdapter.Period> periodItems = new ArrayList<>();
    // One spinner item per name, flagged as current when its index equals getCurrentIndex and as
    // selected when it equals getSelectedIndex.
    for (Object value : CollectionsKt.withIndex(weeksInfo.getNames())) {
      IndexedValue item = (IndexedValue) value;
      periodItems.add(new PeriodAdapter.Period(
              (String) item.getValue(),
              item.getIndex() == weeksInfo.getCurrentIndex(),
              item.getIndex() == weeksInfo.getSelectedIndex()));
    }
    getPeriodsSpinnerAdapter().setData(periodItems);

    getPagerAdapter().setPeriodNames(weeksInfo.getPages());

    ViewPager2 pagerMarks = getBinding().pagerMarks;

    // showPeriods runs again for every student loaded, so the old callback is removed to keep a
    // single listener on the pager.
    if (pageChangeCallback != null) {
      pagerMarks.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    Function1<Integer, Unit> onPageSelected = newPosition -> {
      // After the first callback, a pager swipe moves the period spinner; the spinner stream then
      // sees that the pager is already on that page and stops there.
      if (periodsReady) {
        getBinding().spinnerContainer.spPeriods.setSelection(newPosition, false);
      }

      // The items are rebuilt so that the selected flag follows the page now on screen.
      List<PeriodAdapter.Period> pageItems = new ArrayList<>();
      for (Object value : CollectionsKt.withIndex(weeksInfo.getNames())) {
        IndexedValue item = (IndexedValue) value;
        pageItems.add(new PeriodAdapter.Period(
                (String) item.getValue(),
                item.getIndex() == weeksInfo.getCurrentIndex(),
                item.getIndex() == newPosition));
      }
      getPeriodsSpinnerAdapter().setData(pageItems);

      periodsReady = true;
      return Unit.INSTANCE;
    };

    // mask 3 with a null marker leaves the first two arguments at their default values
    pageChangeCallback = new PageChangeCallback(
            null,
            null,
            onPageSelected,
            3,
            null
    );

    pagerMarks.registerOnPageChangeCallback(pageChangeCallback);

    AppCompatSpinner spPeriods = getBinding().spinnerContainer.spPeriods;
    Intrinsics.checkNotNullExpressionValue(spPeriods, "binding.spinnerContainer.spPeriods");
    SpinnerUtilsKt.setSelection(spPeriods, periodPosition, false);
  }
  
  @Override
  public AndroidInjector<Object> androidInjector() {
    return getSupportFragmentInjector();
  }
  
  @Override
  public void showMessage(MessageType type, String text) {
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(text, "text");
    
    getSnackbarDelegate().show(type, text);
  }
  
  @Override
  public void onSaveInstanceState(Bundle outState) {
    Intrinsics.checkNotNullParameter(outState, "outState");
    super.onSaveInstanceState(outState);
    // These keys must match the ones read back in onViewCreated.
    outState.putInt("STUDENT_POSITION_SPINNER", studentPosition);
    outState.putInt("PERIODS_POSITION_SPINNER", periodPosition);
    
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    
    getBinding().pagerMarks.setSaveEnabled(true);
    ViewPager2 pagerMarks = getBinding().pagerMarks;
    pagerMarks.setAdapter(getPagerAdapter());
    
    MarksFragmentBinding binding = getBinding();
    binding.spinnerContainer.spStudents.setAdapter(getStudentsSpinnerAdapter());
    binding.spinnerContainer.spPeriods.setAdapter(getPeriodsSpinnerAdapter());

    AppCompatSpinner spPeriods = binding.spinnerContainer.spPeriods;
    Intrinsics.checkNotNullExpressionValue(spPeriods, "spinnerContainer.spPeriods");
    // Every period selection is recorded, but only one that differs from the current pager page is
    // saved through selectPeriod and moves the pager without smooth scrolling. For example, a
    // swipe to page 2 sets the spinner to 2, which then equals getCurrentItem and goes no further.
    Disposable disposablePeriodSelections = ((Observable<Integer>) RxViewExtensions.spinnerSelections(spPeriods))
        .doOnNext(it -> periodPosition = it)
        .filter(it -> it != binding.pagerMarks.getCurrentItem())
        .doOnNext(it -> getPresenter().selectPeriod(it))
        .subscribe(it -> binding.pagerMarks.setCurrentItem(it, false));
    Intrinsics.checkNotNullExpressionValue(disposablePeriodSelections, "spinnerContainer.spPerio…tCurrentItem(it, false) }");
    DisposableKt.addTo(disposablePeriodSelections, getDisposables());

    AppCompatSpinner spStudents = binding.spinnerContainer.spStudents;
    Intrinsics.checkNotNullExpressionValue(spStudents, "spinnerContainer.spStudents");
    // The filter drops any selection equal to studentPosition, including the one showStudents
    // sets, so only a real change of student reloads the periods for that index.
    Disposable disposableStudentChanges = ((Observable<Integer>) RxViewExtensions.spinnerSelections(spStudents))
            .filter(it -> it != studentPosition)
            .doOnNext(it -> studentPosition = it)
            .subscribe(it -> getPresenter().loadPeriods(it));
    Intrinsics.checkNotNullExpressionValue(disposableStudentChanges, "spinnerContainer.spStude…esenter.loadPeriods(it) }");
    DisposableKt.addTo(disposableStudentChanges, getDisposables());

    // Restored after the streams are wired; a missing key reads as 0.
    if (savedInstanceState != null) {
      studentPosition = savedInstanceState.getInt("STUDENT_POSITION_SPINNER", 0);
      periodPosition = savedInstanceState.getInt("PERIODS_POSITION_SPINNER", 0);
    }
    
    getAnalytics().logEvent(AnalyticsEvent.GRADES);
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
