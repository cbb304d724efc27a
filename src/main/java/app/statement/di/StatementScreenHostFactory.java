/*
 * Dagger factory that exposes StatementActivity as a StatusDelegate.StatusClickListener: get pulls
 * the activity from its provider and StatementModule's provideStatementScreenHost returns it
 * unchanged, so status taps reach the activity.
 */
package app.statement.di;

import com.tornetra.client.feature.statement.view.StatementActivity;

import app.ui.delegates.StatusDelegate;

public final class StatementScreenHostFactory implements dagger.internal.Factory {
   public final javax.inject.Provider activityProvider;

   public StatementScreenHostFactory(javax.inject.Provider activityProvider) {
      this.activityProvider = activityProvider;
   }

   public static StatementScreenHostFactory create(javax.inject.Provider activityProvider) {
      return new StatementScreenHostFactory(activityProvider);
   }

   public static StatusDelegate.StatusClickListener provideStatementScreenHost(StatementActivity activity) {
      // Throws if the module returns null, so the injected listener is never null.
      return (StatusDelegate.StatusClickListener)dagger.internal.Preconditions.checkNotNullFromProvides(StatementModule.Companion.provideStatementScreenHost(activity));
   }

   @Override
   public StatusDelegate.StatusClickListener get() {
      // Returns the same activity the provider yields, with no wrapper.
      return provideStatementScreenHost((StatementActivity)this.activityProvider.get());
   }
}
