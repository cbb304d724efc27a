/*
 * Static entry point that asks ScheduleModule's companion for a SchedulePagerAdapter, and through
 * Dagger's checkNotNullFromProvides throws if that result is null.
 */
package app.schedule.di2;

import com.tornetra.client.feature.schedule.view.ScheduleFragment;

import app.schedule.pager.SchedulePagerAdapter;

public abstract class SchedulePresenterProvider implements dagger.internal.Factory {
   public static SchedulePagerAdapter createPresenter(ScheduleFragment fragment) {
      return (SchedulePagerAdapter)dagger.internal.Preconditions.checkNotNullFromProvides(ScheduleModule.Companion.createPresenter(fragment));
   }
}
