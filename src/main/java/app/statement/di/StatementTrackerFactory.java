package app.statement.di;

import com.tornetra.client.feature.statement.view.StatementActivity;

import app.snackbar.SnackbarDelegate;

/**
 * Each get() builds a new SnackbarDelegate on the content view of the provided activity.
 */
public final class StatementTrackerFactory implements de.c_2 {
   public final ee.a_2 activityProvider;

   public StatementTrackerFactory(ee.a_2 activityProvider) {
      this.activityProvider = activityProvider;
   }

   public static StatementTrackerFactory create(ee.a_2 activityProvider) {
      return new StatementTrackerFactory(activityProvider);
   }

   public static SnackbarDelegate provideTracker(StatementActivity activity) {
      return (SnackbarDelegate)de.f_2.d(StatementModule.Companion.provideTracker(activity));
   }

   @Override
   public SnackbarDelegate get() {
      // The provider must supply a StatementActivity, or the cast throws.
      return provideTracker((StatementActivity)this.activityProvider.get());
   }
}
