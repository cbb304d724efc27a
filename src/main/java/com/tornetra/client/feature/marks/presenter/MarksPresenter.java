/*
 * Loads the student list and, for a chosen student, the list of grading periods, and pushes both
 * to a Moxy view. On first attach, loadStudents observes students, picks the index of the stored
 * student, shows the list and then calls loadPeriods with that index. loadPeriods saves the
 * student id, observes periods, keeps those with weeks, restores or works out the selected period
 * and sends a WeeksInfo to the view. The students and periods fields hold the latest lists, and
 * later index-based calls such as loadPeriods and selectPeriod check positions against them.
 */
package com.tornetra.client.feature.marks.presenter;

import com.tornetra.client.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import app.journal.model.Period;
import app.journal.model.StudentEntity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import app.diary.mapper.DateRangeFormatter;

import app.marks2.MarksView;

import moxy.InjectViewState;

import app.periods.ObservePeriodsUseCase;

import app.ui.FindSelectedItem;

import statement.StatementViewState;

import app.api.SettingsStorage;

import app.students.ObserveStudentsUseCase;

@InjectViewState
public final class MarksPresenter extends BasePresenter<MarksView> {

  public final ObserveStudentsUseCase observeStudentsUseCase;
  public final ObservePeriodsUseCase observePeriodsUseCase;
  public final DateRangeFormatter periodsMapper;
  public final SettingsStorage localStateRepository;
  public final FindSelectedItem findSelectedItem;
  /**
   * Latest lists from the streams, written inside doOnNext on the io scheduler and read on the ui
   * thread; both stay empty until the first emission, so index-based calls return early before
   * then.
   */
  public List<StudentEntity> students = CollectionsKt.emptyList();
  public List<Period> periods = CollectionsKt.emptyList();

  /**
   * Held apart from getDisposables so that loadPeriods can cancel only the running periods chain
   * when another student is picked; onDestroy disposes it too.
   */
  public Disposable marksDisposable;

  public MarksPresenter(
      ObserveStudentsUseCase observeStudentsUseCase,
      ObservePeriodsUseCase observePeriodsUseCase,
      DateRangeFormatter periodsMapper,
      SettingsStorage localStateRepository,
      FindSelectedItem findSelectedItem
  ) {
    this.observeStudentsUseCase = observeStudentsUseCase;
    this.observePeriodsUseCase = observePeriodsUseCase;
    this.periodsMapper = periodsMapper;
    this.localStateRepository = localStateRepository;
    this.findSelectedItem = findSelectedItem;
  }

  @Override
  public void onFirstViewAttach() {
    super.onFirstViewAttach();
    loadStudents();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (marksDisposable != null) {
      marksDisposable.dispose();
    }
  }

  public final void loadStudents() {
    // Each emitted student list is stored first, then the stored student id is looked up among
    // that list's ids, and the resulting index is what the view receives; the work runs on the io
    // scheduler and the result is delivered on the ui scheduler.
    Observable<Integer> studentsObservable = observeStudentsUseCase
        .execute(new ObserveStudentsUseCase.Params())
        .doOnNext(students -> this.students = students)
        .map(students -> localStateRepository.getStudentId())
        .map(studentsId -> findSelectedItem.find(
            students.stream()
                .map(StudentEntity::getStudentId)
                .collect(Collectors.toList()),
            studentsId
        ))
        .subscribeOn(getSchedulers().io())
        .observeOn(getSchedulers().ui());

    DisposableKt.addTo(
        SubscribersKt.subscribeBy(
            studentsObservable,
            t -> {
              getErrorHandler().handle(t);
              return Unit.INSTANCE;
            },
            () -> Unit.INSTANCE,
            selectedItemIndex -> {
              MarksView state = getViewState();
              state.showStudents(periodsMapper.mapTerms(students), selectedItemIndex);

              loadPeriods(selectedItemIndex);
              return Unit.INSTANCE;
            }
        ),
        getDisposables()
    );
  }

  public final void loadPeriods(int position) {
    // Covers -1 and stale indices; for example, position 3 with two students returns before the
    // current periods chain is touched.
    if (position < 0 || position >= students.size()) {
      return;
    }

    String studentId = students.get(position).getStudentId();

    // The previous student's chain is cancelled so that its late results cannot overwrite the view
    // after a new student is picked.
    if (marksDisposable != null) {
      marksDisposable.dispose();
    }
    // The student id is saved before the periods request is subscribed, and the chosen period name
    // is saved back only after the WeeksInfo is built, so the next run restores it.
    Observable<StatementViewState.WeeksInfo> marks = Single
        .fromCallable(() -> saveStudentId(studentId))
        .flatMapObservable(next -> requestPeriods(Unit.INSTANCE))
        .map(perdiods -> filterPeriodsWithWeeks(perdiods))
        .doOnNext(periods -> storePeriods(periods))
        .map(next -> loadSelectedPeriodId(next))
        .map(selectedPeriodId -> buildWeeksInfo(selectedPeriodId))
        .doOnNext(weeksInfo -> savePeriodSelection(weeksInfo))
        .subscribeOn(getSchedulers().io())
        .observeOn(getSchedulers().ui());

    marksDisposable = SubscribersKt.subscribeBy(
        marks,
        t -> {
          getErrorHandler().handle(t);
          return Unit.INSTANCE;
        },
        () -> Unit.INSTANCE,
        weeksInfo -> {
          StatementViewState state = getViewState();
          state.showPeriods(weeksInfo);
          return Unit.INSTANCE;
        }
    );
  }

  private Unit saveStudentId(String studentId) {
    localStateRepository.saveStudentId(studentId);
    return Unit.INSTANCE;
  }

  private ObservableSource<List<Period>> requestPeriods(Unit unused) {
    return observePeriodsUseCase.execute(new ObservePeriodsUseCase.Params());
  }

  /**
   * Periods with a null or empty week list are dropped, so indices in periods, the period spinner
   * and the pager all refer to this one filtered list.
   */
  private List<Period> filterPeriodsWithWeeks(List<Period> periods) {
    return periods.stream()
        .filter(period -> period.getWeeks() != null && !period.getWeeks().isEmpty())
        .collect(Collectors.toList());
  }

  private void storePeriods(List<Period> periods) {
    this.periods = periods;
  }

  /**
   * Returns the period name last saved by savePeriodSelection or selectPeriod.
   */
  private String loadSelectedPeriodId(List<Period> periods) {
    return localStateRepository.getPeriodName();
  }

  private StatementViewState.WeeksInfo buildWeeksInfo(String selectedPeriodId) {
    int selectedIndex;
    // A non-empty stored name is matched against the period names; with no stored name, the period
    // covering the current time is chosen.
    if (selectedPeriodId.length() > 0) {
      selectedIndex = findSelectedItem.find(
          periods.stream().map(Period::getName).collect(Collectors.toList()),
          selectedPeriodId
      );
    } else {
      selectedIndex = findCurrentPeriodIndex(periods);
    }

    List<String> weekDescriptions = periodsMapper.formatPeriods(periods);
    // A null full name becomes an empty string, so the names list keeps one entry per period and
    // stays aligned with the week descriptions.
    List<String> periodNames = periods.stream()
        .map(period -> period.getFullName() != null ? period.getFullName() : "")
        .collect(Collectors.toList());

    // mask 8 with a null marker leaves the fourth argument at its default value
    return new StatementViewState.WeeksInfo(
        periodNames,
        weekDescriptions,
        selectedIndex,
        0,
        8,
        null
    );
  }

  private void savePeriodSelection(StatementViewState.WeeksInfo weeksInfo) {
    // With no periods an empty name is saved, which sends the next buildWeeksInfo to
    // findCurrentPeriodIndex.
    String selectedPeriodId = periods.isEmpty() ? "" : periods.get(weeksInfo.getSelectedIndex()).getName();
    localStateRepository.savePeriodName(selectedPeriodId);
  }

  public final void selectPeriod(int position) {
    // Out-of-range positions are ignored; only the name is saved, and the fragment moves the pager
    // itself.
    if (position >= 0 && position < periods.size()) {
      Period period = CollectionsKt.getOrNull(periods, position);
      if (period != null) {
        localStateRepository.savePeriodName(period.getName());
      }
    }
  }

  /**
   * Returns the index of the first period whose start and end both exist and bracket the current
   * time, with both ends inclusive. With no match it returns the last index, for example 2 for
   * three periods that are all over, or 0 for an empty list.
   */
  public final int findCurrentPeriodIndex(List<Period> periods) {
    long now = System.currentTimeMillis();
    int index = 0;
    for (Period period : periods) {
      Date start = period.getStart();
      Date end = period.getEnd();
      if (start != null && end != null
          && now >= start.getTime() && now <= end.getTime()) {
        return index;
      }
      index++;
    }
    return periods.isEmpty() ? 0 : periods.size() - 1;
  }
}
