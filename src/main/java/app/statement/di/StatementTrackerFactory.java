/*
 * Dagger factory for the statement screen's SnackbarDelegate: get pulls StatementActivity from its
 * provider, and StatementModule builds the delegate around the view returned by
 * HtmlParser.contentView.
 */
package app.statement.di;

import com.tornetra.client.feature.statement.view.StatementActivity;

import app.snackbar.SnackbarDelegate;

public final class StatementTrackerFactory implements dagger.internal.Factory {
   public final javax.inject.Provider activityProvider;

   public StatementTrackerFactory(javax.inject.Provider activityProvider) {
      this.activityProvider = activityProvider;
   }

   public static StatementTrackerFactory create(javax.inject.Provider activityProvider) {
      return new StatementTrackerFactory(activityProvider);
   }

   public static SnackbarDelegate provideTracker(StatementActivity activity) {
      // Throws if the module returns null, so the injected delegate is never null.
      return (SnackbarDelegate)dagger.internal.Preconditions.checkNotNullFromProvides(StatementModule.Companion.provideTracker(activity));
   }

   @Override
   public SnackbarDelegate get() {
      // A new SnackbarDelegate is built on each call.
      return provideTracker((StatementActivity)this.activityProvider.get());
   }
}
