package app.schedule.di2;

/**
 * Declares nothing of its own. All members come from AndroidInjector and its builder type.
 */
public interface ScheduleComponent extends dagger.android.AndroidInjector {

   interface ScheduleComponentBuilder extends dagger.android.AndroidInjector.Factory {
   }
}
