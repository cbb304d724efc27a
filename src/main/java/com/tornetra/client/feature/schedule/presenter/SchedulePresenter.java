package com.tornetra.client.feature.schedule.presenter;

import com.tornetra.client.base.BasePresenter;

import fe.t_2;

import ge.n_2;
import ge.o_2;
import ge.v_2;

import io.reactivex.disposables.c_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.diary.mapper.DateRangeFormatter;

import app.journal.model.WeekPeriod;

import moxy.InjectViewState;

import periods.StatementViewState;

import app.schedule.viewstate.ScheduleView;

import se.k_2;
import se.l_2;

import selection.FindSelectedItem;

import app.api.SettingsStorage;

import usecases.ObserveWeeksUseCase;

@InjectViewState
public final class SchedulePresenter extends BasePresenter<ScheduleView> {
   public final ObserveWeeksUseCase observeWeeksUseCase;
   public final SettingsStorage localStateRepository;
   public final DateRangeFormatter periodsMapper;
   public final FindSelectedItem findSelectedItem;
   public List weeks;
   public c_2 subscription;

   public SchedulePresenter(ObserveWeeksUseCase observeWeeksUseCase, DateRangeFormatter periodsMapper, SettingsStorage localStateRepository, FindSelectedItem findSelectedItem) {
      super();
      this.observeWeeksUseCase = observeWeeksUseCase;
      this.periodsMapper = periodsMapper;
      this.localStateRepository = localStateRepository;
      this.findSelectedItem = findSelectedItem;
      // Starts with an empty list so selection and index lookups work before the weeks load.
      this.weeks = n_2.h();
   }

   public static final void storeWeeks(SchedulePresenter presenter, List weeks) {
      presenter.weeks = weeks;
   }

   /**
    * The weeks argument is ignored; the stored value is read again each time the weeks emit.
    */
   public static final String readSelectedWeekName(SchedulePresenter presenter, List weeks) {
      return presenter.localStateRepository.getUserId();
   }

   // The previously selected week wins; otherwise the week matched by name, or the current one
   public static final StatementViewState.WeeksInfo buildWeeksInfo(SchedulePresenter presenter, String weekNameSelectedPreviously, String nameWeek) {
      int currentIndex = presenter.findCurrentWeekIndex(presenter.weeks);
      int selectedIndex;
      if (nameWeek.length() > 0) {
         FindSelectedItem finder = presenter.findSelectedItem;
         Iterable weeks = presenter.weeks;
         ArrayList names = new ArrayList(o_2.q(weeks, 10));
         for (WeekPeriod week : (Iterable<WeekPeriod>)weeks) {
            names.add(week.getName());
         }

         // Used only when nameWeek is not empty; an empty name goes straight to the current week.
         selectedIndex = finder.find(names, nameWeek);
      } else {
         selectedIndex = currentIndex;
      }

      Iterable weeks = presenter.weeks;
      ArrayList names = new ArrayList(o_2.q(weeks, 10));
      for (WeekPeriod week : (Iterable<WeekPeriod>)weeks) {
         names.add(week.getName());
      }

      // Linear search for the saved name by equality; -1 means it was not found.
      Iterator iterator = names.iterator();
      int index = 0;

      int previousIndex;
      while(true) {
         previousIndex = index;
         if (!iterator.hasNext()) {
            previousIndex = -1;
            break;
         }

         if (k_2.a((String)iterator.next(), weekNameSelectedPreviously)) {
            break;
         }

         ++index;
      }

      if (previousIndex == -1) {
         return new StatementViewState.WeeksInfo(presenter.periodsMapper.formatWeekRanges(presenter.weeks), presenter.periodsMapper.formatWeeks(presenter.weeks), selectedIndex, currentIndex);
      } else {
         return new StatementViewState.WeeksInfo(presenter.periodsMapper.formatWeekRanges(presenter.weeks), presenter.periodsMapper.formatWeeks(presenter.weeks), previousIndex, currentIndex);
      }
   }

   public static final void saveSelectedWeek(SchedulePresenter presenter, StatementViewState.WeeksInfo weeksInfo) {
      // With no weeks nothing is saved, since the selected index would point past the list.
      if (!presenter.weeks.isEmpty()) {
         WeekPeriod week = (WeekPeriod)presenter.weeks.get(weeksInfo.getSelectedIndex());
         SettingsStorage storage = presenter.localStateRepository;
         String name = week.getName();
         String savedName = name;
         if (name == null) {
            savedName = "";
         }

         // The stored name is "" when the week has no name, so storage never receives null.
         storage.saveSetting(savedName, week.getPeriodName());
      }
   }

   // Index of the week containing the current time, else the last week, else 0
   public final int findCurrentWeekIndex(List list) {
      long now = System.currentTimeMillis();
      Iterator iterator = list.iterator();
      int index = 0;

      while(iterator.hasNext()) {
         Object item = iterator.next();
         int nextIndex = index + 1;
         // Guard against the index overflowing in very long lists.
         if (index < 0) {
            n_2.p();
         }

         WeekPeriod week = (WeekPeriod)item;
         // Both week bounds count as part of the week.
         if (now >= week.getStart().getTime() && now <= week.getEnd().getTime()) {
            return index;
         }

         index = nextIndex;
      }

      return !list.isEmpty() ? list.size() - 1 : 0;
   }

   public final void loadWeeks() {
      // Read once when loading starts, so later saves in the chain do not affect which week counts
      // as previously selected.
      String weekNameSelectedPreviously = this.localStateRepository.getUserId();
      // Storing the weeks, building the info and saving run on the background scheduler; only
      // showing the result runs on the UI scheduler.
      io.reactivex.o_2 weeksObservable = this.observeWeeksUseCase.execute(new ObserveWeeksUseCase.Params())
            .j(item -> storeWeeks(this, (List) item))
            .u(item -> readSelectedWeekName(this, (List) item))
            .u(item -> buildWeeksInfo(this, weekNameSelectedPreviously, (String) item))
            .j(item -> saveSelectedWeek(this, (StatementViewState.WeeksInfo) item))
            .C(this.getSchedulers().io()).x(this.getSchedulers().ui());

      final class ErrorConsumer extends l_2 implements re.l_2 {
         public ErrorConsumer() {
            super(1);
         }

         public final void handleError(Throwable error) {
            SchedulePresenter.this.getErrorHandler().handle(error);
         }

         @Override
         public Object k(Object value) {
            handleError((Throwable)value);
            return t_2.a;
         }
      }

      final class WeeksConsumer extends l_2 implements re.l_2 {
         public WeeksConsumer() {
            super(1);
         }

         public final void showWeeks(StatementViewState.WeeksInfo weeksInfo) {
            StatementViewState viewState = (ScheduleView)SchedulePresenter.this.getViewState();
            viewState.showPeriods(weeksInfo);
         }

         @Override
         public Object k(Object value) {
            showWeeks((StatementViewState.WeeksInfo)value);
            return t_2.a;
         }
      }

      // Errors go to the shared error handler; there is no completion callback.
      this.subscription = io.reactivex.rxkotlin.b_2.j(weeksObservable, new ErrorConsumer(), null, new WeeksConsumer(), 2, null);
   }

   public final void selectWeek(int index) {
      // An index outside the list is ignored, with nothing saved and nothing shown.
      if (index >= 0) {
         boolean inRange;
         if (index < this.weeks.size()) {
            inRange = true;
         } else {
            inRange = false;
         }

         if (inRange) {
            WeekPeriod week = (WeekPeriod)v_2.C(this.weeks, index);
            if (week != null) {
               SettingsStorage storage = this.localStateRepository;
               String name = week.getName();
               String savedName = name;
               if (name == null) {
                  savedName = "";
               }

               storage.saveSetting(savedName, week.getPeriodName());
            }

            ((ScheduleView)this.getViewState()).showCurrentPeriod(index);
         }
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Disposing the subscription stops updates from arriving after the presenter is destroyed.
      c_2 current = this.subscription;
      if (current != null) {
         current.b();
      }

   }

   @Override
   public void onFirstViewAttach() {
      super.onFirstViewAttach();
      // Weeks load once, on the first view attach; views attached later get the state Moxy has
      // kept.
      this.loadWeeks();
   }
}
