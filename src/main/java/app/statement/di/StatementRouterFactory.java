/*
 * Dagger factory for the statement screen's Cicerone Navigator: get pulls StatementActivity from
 * its provider and StatementModule builds a new StatementNavigator around it.
 */
package app.statement.di;

import com.tornetra.client.feature.statement.view.StatementActivity;

public final class StatementRouterFactory implements dagger.internal.Factory {
   public final javax.inject.Provider activityProvider;

   public StatementRouterFactory(javax.inject.Provider activityProvider) {
      this.activityProvider = activityProvider;
   }

   public static StatementRouterFactory create(javax.inject.Provider activityProvider) {
      return new StatementRouterFactory(activityProvider);
   }

   public static com.github.terrakok.cicerone.Navigator provideRouter(StatementActivity activity) {
      // Throws if the module returns null, so the injected Navigator is never null.
      return (com.github.terrakok.cicerone.Navigator)dagger.internal.Preconditions.checkNotNullFromProvides(StatementModule.Companion.provideRouter(activity));
   }

   @Override
   public com.github.terrakok.cicerone.Navigator get() {
      // A fresh navigator is built on each call.
      return provideRouter((StatementActivity)this.activityProvider.get());
   }
}
