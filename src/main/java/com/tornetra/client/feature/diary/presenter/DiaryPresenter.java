/*
 * Drives the diary screen. On first view attach it observes the student list, finds the previously
 * saved student by id, shows the students and then loads that student's weeks through loadPeriods.
 * loadPeriods saves the chosen student id and observes the weeks. It turns each emitted list into
 * a WeeksInfo: the selected week comes from saved week names, the current week comes from today's
 * date, and the selection is persisted before the view receives it. The students and weeks fields
 * hold the latest lists, and loadPeriods, selectWeek and saveSelectedWeek look indexes up in them,
 * so these calls have nothing to work on until the matching stream has emitted. Only one weeks
 * subscription is kept, in the disposable field, apart from the base disposables.
 */
package com.tornetra.client.feature.diary.presenter;

import app.api.HistoryService;
import app.api.SettingsStorage;
import app.diary.mapper.DateRangeFormatter;
import app.journal.model.StudentEntity;
import app.journal.model.WeekPeriod;

import com.tornetra.client.base.BasePresenter;

import diary.DiaryView;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import moxy.InjectViewState;

import app.ui.FindSelectedItem;

import statement.StatementViewState.WeeksInfo;

import app.students.ObserveStudentsUseCase;

import weeks.ObserveWeeksUseCase;

/**
 * ================================================
 * Presenter для отображения журналов
 * ================================================
 */
@InjectViewState
public final class DiaryPresenter extends BasePresenter<DiaryView> {

  public final DateRangeFormatter periodsMapper;
  public final FindSelectedItem findSelectedItem;
  public final HistoryService profileRepository;
  public final ObserveStudentsUseCase observeStudentsUseCase;
  public final ObserveWeeksUseCase observeWeeksUseCase;
  public final SettingsStorage localStateRepository;

  public Disposable disposable;
  public List<StudentEntity> students;
  public List<WeekPeriod> weeks;

  public DiaryPresenter(ObserveStudentsUseCase observeStudentsUseCase,
      ObserveWeeksUseCase observeWeeksUseCase,
      DateRangeFormatter periodsMapper,
      SettingsStorage localStateRepository,
      FindSelectedItem findSelectedItem,
      HistoryService profileRepository) {
    this.observeStudentsUseCase = observeStudentsUseCase;
    this.observeWeeksUseCase = observeWeeksUseCase;
    this.periodsMapper = periodsMapper;
    this.localStateRepository = localStateRepository;
    this.findSelectedItem = findSelectedItem;
    this.profileRepository = profileRepository;
    this.students = CollectionsKt.emptyList();
    this.weeks = CollectionsKt.emptyList();
  }

  /**
   * Сохраняет выбранного ученика, загружает его недели и передает их во вью
   */
  public void loadPeriods(int studentIndex) {
    // An index outside the loaded students makes the call do nothing, and the old weeks
    // subscription then stays alive. This covers a negative index and any index while students is
    // still the initial empty list.
    if (studentIndex >= 0 && studentIndex < students.size()) {
      String idOfPerson = students.get(studentIndex).getStudentId();
      // The previous weeks subscription is disposed first so that weeks of an earlier student
      // cannot reach the view after a new student was picked.
      if (disposable != null) {
        disposable.dispose();
      }

      /*
       * Получаем имя недели сохраненное изначально
       * */
      String weekNameSelectedPreviously = localStateRepository.getWeekName();

      /*
       * Загружаем недели и устанавливаем вью
       * */
      Observable<WeeksInfo> weeksObservable = Single
          .fromCallable(() -> {
            // Runs on the io scheduler when subscribed, so the student id is stored before the
            // weeks stream is subscribed; the week name read above was taken earlier, on the
            // calling thread. Chain order matters: setWeeks must fill the weeks field before
            // buildWeekSelection and saveSelectedWeek read it, and saveSelectedWeek runs before
            // observeOn hands the item to the UI scheduler.
            localStateRepository.saveStudentId(idOfPerson);
            return Unit.INSTANCE;
          })
          .flatMapObservable(o -> observeWeeksUseCase
              .execute(new ObserveWeeksUseCase.Params()))
          .doOnNext(o -> setWeeks(this, (List<? extends WeekPeriod>) o))
          .map(o -> getSavedWeekName(this, (List<? extends WeekPeriod>) o))
          .map(o -> buildWeekSelection(this, weekNameSelectedPreviously, (String) o))
          .doOnNext(weeksInfo -> saveSelectedWeek(this, (WeeksInfo) weeksInfo))
          .subscribeOn(getSchedulers().io())
          .observeOn(getSchedulers().ui());

      // Errors go to the base error handler, completion does nothing, and each WeeksInfo is shown
      // on the UI scheduler; this disposable is disposed explicitly in onDestroy and on the next
      // loadPeriods call.
      disposable = SubscribersKt
          .subscribeBy(weeksObservable, (Function1<Throwable, Unit>) throwable -> {
            getErrorHandler().handle(throwable);
            return Unit.INSTANCE;
          }, () -> Unit.INSTANCE, (Function1<WeeksInfo, Unit>) weeksInfo -> {
            getViewState().showPeriods(weeksInfo);
            return Unit.INSTANCE;
          });
    }
  }

  /*
   * Восстанавливаем selection для недели
   * */
  private WeeksInfo buildWeekSelection(DiaryPresenter presenter,
      String weekNameSelectedPreviously, String nameWeek) {
    // The selection is picked in two stages. First, nameWeek, the week name stored when the item
    // is emitted, is looked up among the week names, or the current week index is used when it is
    // empty. Then a match of weekNameSelectedPreviously, read when loadPeriods was called,
    // overrides that result. Example: names [A, B, C] with previous name B give index 1 whatever
    // nameWeek is, and both names empty give the current week index.
    int selectedIndex;
    /*
     * Получаем index текущей недели
     * */
    int currentIndex;
    // Uses the weeks field filled by setWeeks earlier in the same chain, not a parameter.
    currentIndex = presenter.findCurrentWeekIndex(weeks);

    /*
     * Определяем selectedIndex, если имя недели пустое ставим currentIndex
     * */
    if (nameWeek.length() > 0) {
      selectedIndex = presenter.findSelectedItem
          .find(presenter.weeks.stream().map(WeekPeriod::getName)
              .collect(Collectors.toList()), nameWeek);
    } else {
      selectedIndex = currentIndex;
    }

    /*
     * Восстанавливаем selectedIndex
     * */
    int index = -1;
    int position = 0;
    for (WeekPeriod weekPeriod : presenter.weeks) {
      // The first week with that name wins; Objects.equals also lets a null week name match a null
      // saved name.
      if (Objects.equals(weekPeriod.getName(), weekNameSelectedPreviously)) {
        index = position;
        break;
      }
      position++;
    }
    // Both branches share the formatted ranges, names and current index; only the selected index
    // differs.
    if (index == -1) {
      return new WeeksInfo(
          presenter.periodsMapper.formatWeekRanges(presenter.weeks),
          presenter.periodsMapper.formatWeeks(presenter.weeks),
          selectedIndex,
          currentIndex);
    }else {
     return new WeeksInfo(
          presenter.periodsMapper.formatWeekRanges(presenter.weeks),
          presenter.periodsMapper.formatWeeks(presenter.weeks),
          index,
          currentIndex);
    }
  }

  /*
   * Сохраняем выбранную неделю
   * */
  private void saveSelectedWeek(DiaryPresenter presenter, WeeksInfo weeksInfo) {
    // An empty list would make get throw, so nothing is saved then; otherwise the selected index
    // must lie within weeks, and a null week name is stored as an empty string.
    if (!presenter.weeks.isEmpty()) {
      WeekPeriod weekPeriod = presenter.weeks.get(weeksInfo.getSelectedIndex());
      presenter.localStateRepository
          .saveWeekAndPeriod(weekPeriod.getName() == null ? "" : weekPeriod.getName(),
              weekPeriod.getPeriodName());
    }
  }

  /*
   * Получаем сохраненное имя недели
   * */
  private String getSavedWeekName(DiaryPresenter presenter, List<? extends WeekPeriod> weeks) {
    // The weeks argument is ignored; storage is read on each emission, so later emissions see what
    // saveSelectedWeek stored for the previous one.
    return presenter.localStateRepository.getWeekName();
  }

  /**
   * Called from doOnNext before observeOn, so the field is written on the io scheduler and later
   * read by selectWeek when the view calls it.
   */
  private void setWeeks(DiaryPresenter presenter, List<? extends WeekPeriod> weeks) {
    presenter.weeks = (List<WeekPeriod>) weeks;
  }

  /**
   * Persists the week picked in the view and echoes the index back through showCurrentPeriod; an
   * index outside the loaded weeks changes neither storage nor the view.
   */
  public void selectWeek(int index,int savedIndex) {
    if(index >= 0 && index < weeks.size()){
      WeekPeriod weekPeriod = CollectionsKt.getOrNull(weeks,index);
      if(weekPeriod != null){
        localStateRepository.saveWeekAndPeriod(weekPeriod.getName() == null ? "" :
                weekPeriod.getName(),
            weekPeriod.getPeriodName());
      }
      getViewState().showCurrentPeriod(index);
    }
  }

  /**
   * Returns the first week whose start and end times, both inclusive, contain the current time in
   * milliseconds. When no week does, it falls back to the last week, and an empty list gives 0.
   * Example: three weeks all in the past give 2.
   */
  public int findCurrentWeekIndex(List<WeekPeriod> data) {
    int day = 0;
    long current = System.currentTimeMillis();
    for (; day < data.size(); ++day) {
      WeekPeriod weekPeriod = data.get(day);
      if (current >= weekPeriod.getStart().getTime()
          && current <= weekPeriod.getEnd().getTime()) {
        return day;
      }
    }
    if (!data.isEmpty()) {
      return data.size() - 1;
    }
    return 0;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // The weeks subscription is not part of the base disposables, so it is disposed here
    // explicitly.
    if (disposable != null) {
      disposable.dispose();
    }
  }

  /**
   * Moxy calls this once for the first attached view, so the students stream is subscribed once
   * per presenter rather than on every re-attach.
   */
  @Override
  public void onFirstViewAttach() {
    super.onFirstViewAttach();

    loadStudents();
  }

  /**
   * Each students emission stores the list and maps the saved student id to its position. On the
   * UI scheduler it then shows the mapped students with that position and reloads the weeks. This
   * subscription lives in the base disposables.
   */
  public void loadStudents() {
    Observable<Integer> disposable = observeStudentsUseCase
        .execute(new ObserveStudentsUseCase.Params())
        .doOnNext(studentList -> setStudents(this, (List<? extends StudentEntity>) studentList))
        .map(studentList -> getSavedStudentId(this, (List<? extends StudentEntity>) studentList))
        .map(studentId -> indexOfStudent(this, (String) studentId))
        .subscribeOn(getSchedulers().io())
        .observeOn(getSchedulers().ui());

    DisposableKt.addTo(SubscribersKt
        .subscribeBy(disposable, (Function1<Throwable, Unit>) throwable -> {
          getErrorHandler().handle(throwable);
          return Unit.INSTANCE;
        }, () -> Unit.INSTANCE, (Function1<Integer, Unit>) integer -> {
          getViewState().showStudents(periodsMapper.mapTerms(students), integer);
          // Every new students list therefore also restarts the weeks stream for the restored
          // student.
          loadPeriods(integer);
          return Unit.INSTANCE;
        }), getDisposables());
  }

  /**
   * Ignores the list argument and returns the student id last saved by loadPeriods.
   */
  private String getSavedStudentId(DiaryPresenter presenter,
      List<? extends StudentEntity> students) {
    return presenter.localStateRepository.getStudentId();
  }

  private void setStudents(DiaryPresenter presenter, List<? extends StudentEntity> students) {
    presenter.students = (List<StudentEntity>) students;
  }

  /**
   * Looks the id up among the student ids in list order; loadPeriods' range check decides what
   * happens when the result is not a valid position.
   */
  private Integer indexOfStudent(DiaryPresenter presenter, String idStudent) {
    return presenter.findSelectedItem
        .find(presenter.students.stream().map(
            StudentEntity::getStudentId).collect(Collectors.toList()), idStudent);
  }
}
