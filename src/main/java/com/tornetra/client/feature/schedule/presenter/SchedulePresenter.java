/*
 * Loads the schedule's weeks, picks which week to select, and keeps that choice in settings
 * storage. On first view attach, loadWeeks subscribes to the weeks stream on the io scheduler.
 * Each emission is stored in weeks, turned into a WeeksInfo holding the formatted ranges and names
 * plus the selected and current indexes, saved, and shown on the UI scheduler. selectWeek later
 * saves and shows a user's choice from the last stored list. onDestroy disposes the subscription,
 * and stream errors go to the base error handler.
 */
package com.tornetra.client.feature.schedule.presenter;

import com.tornetra.client.base.BasePresenter;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.diary.mapper.DateRangeFormatter;

import app.journal.model.WeekPeriod;

import moxy.InjectViewState;

import app.base.PeriodsView;

import app.schedule.viewstate.ScheduleView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.FindSelectedItem;

import app.api.SettingsStorage;

import weeks.ObserveWeeksUseCase;

@InjectViewState
public final class SchedulePresenter extends BasePresenter<ScheduleView> {
   public final ObserveWeeksUseCase observeWeeksUseCase;
   public final SettingsStorage localStateRepository;
   public final DateRangeFormatter periodsMapper;
   public final FindSelectedItem findSelectedItem;
   /**
    * Raw list of WeekPeriod from the latest emission, empty until the first one; buildWeeksInfo,
    * saveSelectedWeek and selectWeek all index into it.
    */
   public List weeks;
   /**
    * Held so onDestroy can dispose the weeks stream.
    */
   public Disposable subscription;

   public SchedulePresenter(ObserveWeeksUseCase observeWeeksUseCase, DateRangeFormatter periodsMapper, SettingsStorage localStateRepository, FindSelectedItem findSelectedItem) {
      super();
      this.observeWeeksUseCase = observeWeeksUseCase;
      this.periodsMapper = periodsMapper;
      this.localStateRepository = localStateRepository;
      this.findSelectedItem = findSelectedItem;
      this.weeks = CollectionsKt.emptyList();
   }

   /**
    * Runs in doOnNext ahead of the maps, so buildWeeksInfo reads this emission's list.
    */
   public static final void storeWeeks(SchedulePresenter presenter, List weeks) {
      presenter.weeks = weeks;
   }

   /**
    * Reads the stored week name at emission time, whereas loadWeeks reads
    * weekNameSelectedPreviously once before subscribing; after saveSelectedWeek runs, the two can
    * differ.
    */
   public static final String readSelectedWeekName(SchedulePresenter presenter, List weeks) {
      return presenter.localStateRepository.getWeekName();
   }

   // The previously selected week wins; otherwise the week matched by name, or the current one
   public static final PeriodsView.WeeksInfo buildWeeksInfo(SchedulePresenter presenter, String weekNameSelectedPreviously, String nameWeek) {
      // Used as the fallback selection and always passed as the WeeksInfo's current index.
      int currentIndex = presenter.findCurrentWeekIndex(presenter.weeks);
      int selectedIndex;
      // An empty stored name skips name matching and selects the current week.
      if (nameWeek.length() > 0) {
         FindSelectedItem finder = presenter.findSelectedItem;
         Iterable weeks = presenter.weeks;
         ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(weeks, 10));
         for (WeekPeriod week : (Iterable<WeekPeriod>)weeks) {
            names.add(week.getName());
         }

         selectedIndex = finder.find(names, nameWeek);
      } else {
         selectedIndex = currentIndex;
      }

      Iterable weeks = presenter.weeks;
      ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(weeks, 10));
      for (WeekPeriod week : (Iterable<WeekPeriod>)weeks) {
         names.add(week.getName());
      }

      // Linear search for the first name equal to weekNameSelectedPreviously, ending at -1 when
      // none matches. For example, with names A, B, C and previous name B, previousIndex is 1,
      // which wins over selectedIndex.
      Iterator iterator = names.iterator();
      int index = 0;

      int previousIndex;
      while(true) {
         previousIndex = index;
         if (!iterator.hasNext()) {
            previousIndex = -1;
            break;
         }

         if (Intrinsics.areEqual((String)iterator.next(), weekNameSelectedPreviously)) {
            break;
         }

         ++index;
      }

      // Both branches format the same week list; only the selected index differs.
      if (previousIndex == -1) {
         return new PeriodsView.WeeksInfo(presenter.periodsMapper.formatWeekRanges(presenter.weeks), presenter.periodsMapper.formatWeeks(presenter.weeks), selectedIndex, currentIndex);
      } else {
         return new PeriodsView.WeeksInfo(presenter.periodsMapper.formatWeekRanges(presenter.weeks), presenter.periodsMapper.formatWeeks(presenter.weeks), previousIndex, currentIndex);
      }
   }

   public static final void saveSelectedWeek(SchedulePresenter presenter, PeriodsView.WeeksInfo weeksInfo) {
      // An empty list saves nothing.
      if (!presenter.weeks.isEmpty()) {
         WeekPeriod week = (WeekPeriod)presenter.weeks.get(weeksInfo.getSelectedIndex());
         SettingsStorage storage = presenter.localStateRepository;
         String name = week.getName();
         String savedName = name;
         // A null week name is saved as an empty name, which buildWeeksInfo's length check reads
         // as no stored week on later emissions.
         if (name == null) {
            savedName = "";
         }

         storage.saveWeekAndPeriod(savedName, week.getPeriodName());
      }
   }

   // Index of the week containing the current time, else the last week, else 0
   public final int findCurrentWeekIndex(List list) {
      // Both ends of a week are inclusive. For example, with three weeks and now inside the second
      // the result is 1, with now after all of them it is 2, and with an empty list it is 0.
      long now = System.currentTimeMillis();
      Iterator iterator = list.iterator();
      int index = 0;

      while(iterator.hasNext()) {
         Object item = iterator.next();
         int nextIndex = index + 1;
         // A negative index means the int counter wrapped, and throwIndexOverflow stops there
         // instead of returning a negative position.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         WeekPeriod week = (WeekPeriod)item;
         if (now >= week.getStart().getTime() && now <= week.getEnd().getTime()) {
            return index;
         }

         index = nextIndex;
      }

      return !list.isEmpty() ? list.size() - 1 : 0;
   }

   public final void loadWeeks() {
      // Read once before subscribing and captured by buildWeeksInfo for every emission.
      String weekNameSelectedPreviously = this.localStateRepository.getWeekName();
      // Order matters: storeWeeks must run before the maps that read presenter.weeks, and the
      // selection is saved before the result is shown.
      io.reactivex.Observable weeksObservable = this.observeWeeksUseCase.execute(new ObserveWeeksUseCase.Params())
            .doOnNext(item -> storeWeeks(this, (List) item))
            .map(item -> readSelectedWeekName(this, (List) item))
            .map(item -> buildWeeksInfo(this, weekNameSelectedPreviously, (String) item))
            .doOnNext(item -> saveSelectedWeek(this, (PeriodsView.WeeksInfo) item))
            .subscribeOn(this.getSchedulers().io()).observeOn(this.getSchedulers().ui());

      // Sends stream errors to the base presenter's error handler; per Rx rules, the stream ends
      // after an error.
      final class ErrorConsumer extends Lambda implements kotlin.jvm.functions.Function1 {
         public ErrorConsumer() {
            super(1);
         }

         public final void handleError(Throwable error) {
            SchedulePresenter.this.getErrorHandler().handle(error);
         }

         @Override
         public Object invoke(Object value) {
            handleError((Throwable)value);
            return Unit.INSTANCE;
         }
      }

      // Receives each WeeksInfo on the UI scheduler and passes it to the view state's showPeriods.
      final class WeeksConsumer extends Lambda implements kotlin.jvm.functions.Function1 {
         public WeeksConsumer() {
            super(1);
         }

         public final void showWeeks(PeriodsView.WeeksInfo weeksInfo) {
            PeriodsView viewState = (ScheduleView)SchedulePresenter.this.getViewState();
            viewState.showPeriods(weeksInfo);
         }

         @Override
         public Object invoke(Object value) {
            showWeeks((PeriodsView.WeeksInfo)value);
            return Unit.INSTANCE;
         }
      }

      // The completion callback does nothing.
      this.subscription = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(weeksObservable, new ErrorConsumer(), () -> Unit.INSTANCE, new WeeksConsumer());
   }

   public final void selectWeek(int index) {
      // Negative or too-large indexes are ignored, with no change to storage or the view; with
      // five weeks, index 5 is dropped while 4 is saved and shown.
      if (index >= 0) {
         boolean inRange;
         if (index < this.weeks.size()) {
            inRange = true;
         } else {
            inRange = false;
         }

         if (inRange) {
            // After the range check, getOrNull returns null only for a null entry, which skips
            // saving but still shows the index.
            WeekPeriod week = (WeekPeriod)CollectionsKt.getOrNull(this.weeks, index);
            if (week != null) {
               SettingsStorage storage = this.localStateRepository;
               String name = week.getName();
               String savedName = name;
               if (name == null) {
                  savedName = "";
               }

               storage.saveWeekAndPeriod(savedName, week.getPeriodName());
            }

            ((ScheduleView)this.getViewState()).showCurrentPeriod(index);
         }
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The subscription is null if loadWeeks never ran, so disposal is skipped in that case.
      Disposable current = this.subscription;
      if (current != null) {
         current.dispose();
      }

   }

   @Override
   public void onFirstViewAttach() {
      super.onFirstViewAttach();
      // Weeks load once per presenter, when the first view attaches.
      this.loadWeeks();
   }
}
