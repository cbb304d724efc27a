/*
 * Shows the diary: a pager of journal pages plus a student spinner and a period spinner, all wired
 * to DiaryPresenter. Picking a student calls loadPeriods; picking a period stores it through
 * selectWeek and moves the pager, while swiping the pager moves the period spinner through a page
 * callback. The presenter answers through showStudents, showPeriods and showCurrentPeriod.
 * studentPosition and periodPosition remember the current choices, with -1 meaning none yet, and
 * survive recreation through the saved instance state.
 */
package com.tornetra.client.feature.diary.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.PairTextAdapter;
import app.adapter.PeriodAdapter;
import app.binding.JournalPagerBinding;
import app.binding.LayoutSpinnerContainerBinding;
import app.common.RxViewExtensions;
import app.counting.CountProvider;

import com.tornetra.client.feature.diary.presenter.DiaryPresenter;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import diary.DiaryView;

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

import moxy.presenter.InjectPresenter;

import pages.DiaryPagerAdapter;

import ru.smolensk.teacher.R;

import app.snackbar.MessageType;
import app.snackbar.SnackbarDelegate;

import statement.StatementViewState.WeeksInfo;

import widget.PageChangeCallback;
import widget.SpinnerUtilsKt;

import app.analytics.AnalyticsEvent;

import com.tornetra.client.base.BaseFragment;

/**
 * ================================================
 * Экран дневника с выбором ученика и периода
 * ================================================
 */
public final class DiaryFragment extends BaseFragment implements
    DiaryView, CountProvider, HasAndroidInjector {

  public static final Companion Companion = new Companion(null);

  public DispatchingAndroidInjector<Object> supportFragmentInjector;

  /**
   * Filled by Moxy through DiaryFragment$$PresentersBinder with a presenter taken from
   * providerPresenter.
   */
  @InjectPresenter public DiaryPresenter presenter;

  /**
   * Реализация провайдера Presenter
   */
  public Provider<DiaryPresenter> providerPresenter;

  /**
   * Используется для отображения сообщений
   */
  public SnackbarDelegate snackbarDelegate;

  public DiaryPagerAdapter adapter;
  public PairTextAdapter studentsSpinnerAdapter;
  public PeriodAdapter periodsSpinnerAdapter;

  /**
   * -1 means no student chosen; showStudents adopts the presenter's index only in that case, and
   * the student spinner ignores selections equal to this value.
   */
  public int studentPosition = -1;
  /**
   * -1 means no period chosen; showCurrentPeriod and the period spinner overwrite it.
   */
  public int periodPosition = -1;
  /**
   * Kept so showPeriods can unregister the callback it registered last time.
   */
  public PageChangeCallback pageChangeListener;
  /**
   * Starts false, so the first page callback only refreshes the period list and leaves the spinner
   * alone. It is set true there and never reset, so every later page change also moves the
   * spinner.
   */
  public boolean pageChangeEnabled;
  /**
   * Inflated on the first getBinding call via BindingInflater; mode NONE uses no locking, so it
   * must be accessed from one thread only.
   */
  public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInflater(this));

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  public final DiaryPagerAdapter getAdapter() {
    return adapter;
  }

  public final PeriodAdapter getPeriodsSpinnerAdapter() {
    return periodsSpinnerAdapter;
  }

  public final DiaryPresenter getPresenter() {
    return presenter;
  }

  public final Provider<DiaryPresenter> getProviderPresenter() {
    return providerPresenter;
  }

  public final SnackbarDelegate getSnackbarDelegate() {
    return snackbarDelegate;
  }

  public final PairTextAdapter getStudentsSpinnerAdapter() {
    return studentsSpinnerAdapter;
  }

  public final DispatchingAndroidInjector<Object> getSupportFragmentInjector() {
    return supportFragmentInjector;
  }

  @Override
  public JournalPagerBinding getBinding() {
    return (JournalPagerBinding) binding.getValue();
  }

  @Override
  public AndroidInjector<Object> androidInjector() {
    return getSupportFragmentInjector();
  }

  /**
   * Called by the presenter binder; every call asks the provider, so the provider decides whether
   * the instance is new.
   */
  public final DiaryPresenter providePresenter() {
    return getProviderPresenter().get();
  }

  @Override
  public int getCount() {
    return R.string.diary;
  }

  @Override
  public void showMessage(MessageType type, String message) {
    getSnackbarDelegate().show(type, message);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // These keys must match the ones read back in onViewCreated.
    outState.putInt("STUDENT_POSITION_SPINNER", this.studentPosition);
    outState.putInt("PERIODS_POSITION_SPINNER", this.periodPosition);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    getBinding().pagerJournal.setSaveEnabled(true);
    getBinding().pagerJournal.setAdapter(getAdapter());
    final LayoutSpinnerContainerBinding binding = getBinding().spinnerContainer;
    binding.spStudents.setAdapter(getStudentsSpinnerAdapter());
    binding.spPeriods.setAdapter(getPeriodsSpinnerAdapter());
    AppCompatSpinner spPeriods = binding.spPeriods;
    // Each period selection is recorded and sent to selectWeek with the student position;
    // selectWeek calls back showCurrentPeriod. The pager then moves without animation only when it
    // shows another page.
    Disposable disposable = ((Observable<Integer>) RxViewExtensions.spinnerSelections(spPeriods)).doOnNext(newVal -> {
      periodPosition = newVal;
    }).doOnNext(newVal -> {
      getPresenter().selectWeek(newVal, studentPosition);
    }).filter(newVal -> {
      int currentItem = getBinding().pagerJournal.getCurrentItem();
      return newVal != currentItem;
    }).subscribe(newVal -> {
      getBinding().pagerJournal.setCurrentItem(newVal, false);
    });

    DisposableKt.addTo(disposable, this.getDisposables());

    AppCompatSpinner spStudents = binding.spStudents;
    // Selections equal to studentPosition are dropped, so when showStudents selects the already
    // stored position, the weeks loaded by loadStudents are not loaded a second time.
    Disposable disposableStudents = ((Observable<Integer>) RxViewExtensions.spinnerSelections(spStudents)).filter(it -> {
      int item = studentPosition;
      return it != item;
    }).doOnNext(it -> {
      studentPosition = it;
    }).subscribe(it -> {
      getPresenter().loadPeriods(it);
    });
    DisposableKt.addTo(disposableStudents, this.getDisposables());

    // Restored values replace -1, so showStudents keeps the restored student rather than the
    // presenter's saved one; a missing key restores 0.
    if (savedInstanceState != null) {
      this.studentPosition = savedInstanceState.getInt("STUDENT_POSITION_SPINNER", 0);
      this.periodPosition = savedInstanceState.getInt("PERIODS_POSITION_SPINNER", 0);
    }

    this.getAnalytics().logEvent(AnalyticsEvent.DIARY);
  }

  @Override
  public void showCurrentPeriod(int inedx) {
    // Whichever branch runs, periodPosition ends equal to the given index.
    if (periodPosition == -1 || periodPosition != inedx) {
      periodPosition = inedx;
    }

    // Выставить период
    AppCompatSpinner periodSpinner = getBinding().spinnerContainer.spPeriods;
    SpinnerUtilsKt.setSelection(periodSpinner, this.periodPosition, false);

    getPeriodsSpinnerAdapter().selectIndex(inedx);
  }

  @Override
  public void showStudents(List students, int selectedStudent) {
    // A position already set, by a user choice or by restored state, wins over the presenter's
    // index.
    if (studentPosition == -1) {
      studentPosition = selectedStudent;
    }

    getStudentsSpinnerAdapter().setData(students);

    AppCompatSpinner studentsPeriod = getBinding().spinnerContainer.spStudents;
    SpinnerUtilsKt.applyItemCount(studentsPeriod, getStudentsSpinnerAdapter().getCount());

    AppCompatSpinner studentsSpinnerSelection = getBinding().spinnerContainer.spStudents;
    SpinnerUtilsKt.setSelection(studentsSpinnerSelection, this.studentPosition, false);
  }

  @Override
  public void showPeriods(WeeksInfo weeksInfo) {
    PeriodAdapter periodAdapter = getPeriodsSpinnerAdapter();
    // Each week name becomes a Period flagged current when its index equals currentIndex and
    // selected when it equals selectedIndex. Example: names [W1, W2, W3] with current 2 and
    // selected 0 mark W1 selected and W3 current.
    Iterable<? extends IndexedValue<?>> weekNames = CollectionsKt.withIndex(weeksInfo.getNames());
    List<PeriodAdapter.Period> periods =
        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weekNames, 10));
    for (IndexedValue<?> weekName : weekNames) {
      periods.add(new PeriodAdapter.Period((String) weekName.getValue(),
          weekName.getIndex() == weeksInfo.getCurrentIndex(),
          weekName.getIndex() == weeksInfo.getSelectedIndex()));
    }
    periodAdapter.setData(periods);
    getAdapter().setItems(CollectionsKt.toMutableList(weeksInfo.getPages()));

    ViewPager2 pagerJournal = getBinding().pagerJournal;
    PageChangeCallback pageChangeCallback = pageChangeListener;
    // Dropping the previous callback keeps a single listener, so a callback holding an older
    // WeeksInfo cannot rebuild the list after new weeks arrive.
    if (pageChangeCallback != null) {
      pagerJournal.unregisterOnPageChangeCallback(pageChangeCallback);
    }
    pageChangeCallback = new PageChangeCallback(null, null, new Function1<Integer, Unit>() {
      public void accept(int position) {
        // The spinner follows the page only after the first callback; the period list is then
        // rebuilt with the shown page as selected while the current week stays marked.
        if (pageChangeEnabled) {
          getBinding().spinnerContainer.spPeriods.setSelection(position, false);
        }

        pageChangeEnabled = true;
        Iterable<? extends IndexedValue<?>> names = CollectionsKt.withIndex(weeksInfo.getNames());
        List<PeriodAdapter.Period> items =
            new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
        for (IndexedValue<?> name : names) {
          items.add(new PeriodAdapter.Period((String) name.getValue(),
              name.getIndex() == weeksInfo.getCurrentIndex(), name.getIndex() == position));
        }
        getPeriodsSpinnerAdapter().setData(items);
      }

      @Override
      public Unit invoke(Integer p1) {
        accept(p1);
        return Unit.INSTANCE;
      }
    }, 3, null);
    pagerJournal.registerOnPageChangeCallback(pageChangeCallback);
    this.pageChangeListener = pageChangeCallback;
    // Applies the selected week to the spinner and the adapter after the data has been replaced.
    showCurrentPeriod(weeksInfo.getSelectedIndex());
  }

  @Override
  public void handleError() {
    DiaryView.DiaryViewHelper.bind(this);
  }
}
