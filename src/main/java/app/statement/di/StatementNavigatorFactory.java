/*
 * Dagger factory that exposes StatementActivity as a TextInfoDelegate.TextInfoClickListener: get
 * pulls the activity from its provider and StatementModule's provideNavigatorHost returns it
 * unchanged, so text-info taps reach the activity.
 */
package app.statement.di;

import com.tornetra.client.feature.statement.view.StatementActivity;

import app.ui.delegates.TextInfoDelegate;

public final class StatementNavigatorFactory implements dagger.internal.Factory {
   public final javax.inject.Provider activityProvider;

   public StatementNavigatorFactory(javax.inject.Provider activityProvider) {
      this.activityProvider = activityProvider;
   }

   public static StatementNavigatorFactory create(javax.inject.Provider activityProvider) {
      return new StatementNavigatorFactory(activityProvider);
   }

   public static TextInfoDelegate.TextInfoClickListener provideNavigatorHost(StatementActivity activity) {
      // checkNotNullFromProvides throws if the module returns null, so the injected listener is
      // never null.
      return (TextInfoDelegate.TextInfoClickListener)dagger.internal.Preconditions.checkNotNullFromProvides(StatementModule.Companion.provideNavigatorHost(activity));
   }

   @Override
   public TextInfoDelegate.TextInfoClickListener get() {
      // Returns the same activity the provider yields, with no wrapper.
      return provideNavigatorHost((StatementActivity)this.activityProvider.get());
   }
}
