package app.schedule.di2;

import com.tornetra.client.feature.schedule.view.ScheduleFragment;

import app.schedule.pager.SchedulePagerAdapter;

public abstract class SchedulePresenterProvider implements de.c_2 {
   public static SchedulePagerAdapter createPresenter(ScheduleFragment fragment) {
      // Goes through ScheduleModule, so every path builds the adapter the same way.
      return (SchedulePagerAdapter)de.f_2.d(ScheduleModule.Companion.createPresenter(fragment));
   }
}
