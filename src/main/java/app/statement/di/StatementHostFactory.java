/*
 * Dagger factory that exposes StatementActivity as a DetailInfoDelegate.DetailClickListener: the
 * module's provideStatementHost returns the activity itself, so detail clicks are handled by the
 * activity.
 */
package app.statement.di;

import com.tornetra.client.feature.statement.view.StatementActivity;

import app.ui.delegates.DetailInfoDelegate;

public final class StatementHostFactory implements dagger.internal.Factory {
   public final javax.inject.Provider activityProvider;

   public StatementHostFactory(javax.inject.Provider activityProvider) {
      this.activityProvider = activityProvider;
   }

   public static StatementHostFactory create(javax.inject.Provider activityProvider) {
      return new StatementHostFactory(activityProvider);
   }

   public static DetailInfoDelegate.DetailClickListener provideStatementHost(StatementActivity activity) {
      return (DetailInfoDelegate.DetailClickListener)dagger.internal.Preconditions.checkNotNullFromProvides(StatementModule.Companion.provideStatementHost(activity));
   }

   @Override
   public DetailInfoDelegate.DetailClickListener get() {
      // Returns the very instance the provider yields, with no wrapper around it.
      return provideStatementHost((StatementActivity)this.activityProvider.get());
   }
}
