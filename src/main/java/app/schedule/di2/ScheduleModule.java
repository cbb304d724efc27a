/*
 * Supplies the schedule pager adapter for dependency injection; its companion builds a new
 * SchedulePagerAdapter for the given ScheduleFragment on each call.
 */
package app.schedule.di2;

import com.tornetra.client.feature.schedule.view.ScheduleFragment;

import app.schedule.pager.SchedulePagerAdapter;

public abstract class ScheduleModule {
   public static final ScheduleModule.Companion Companion = new ScheduleModule.Companion(null);

   public static final class Companion {
      public Companion() {
      }

      /**
       * The marker argument is ignored; this only delegates to the no-argument constructor.
       */
      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      public final SchedulePagerAdapter createPresenter(ScheduleFragment fragment) {
         return new SchedulePagerAdapter(fragment);
      }
   }
}
