package app.statement.di;

import com.tornetra.client.feature.statement.view.StatementActivity;

/**
 * Each get() builds a new StatementNavigator for the provided activity.
 */
public final class StatementRouterFactory implements de.c_2 {
   public final ee.a_2 activityProvider;

   public StatementRouterFactory(ee.a_2 activityProvider) {
      this.activityProvider = activityProvider;
   }

   public static StatementRouterFactory create(ee.a_2 activityProvider) {
      return new StatementRouterFactory(activityProvider);
   }

   public static com.github.terrakok.cicerone.Navigator provideRouter(StatementActivity activity) {
      return (com.github.terrakok.cicerone.Navigator)de.f_2.d(StatementModule.Companion.provideRouter(activity));
   }

   @Override
   public com.github.terrakok.cicerone.Navigator get() {
      return provideRouter((StatementActivity)this.activityProvider.get());
   }
}
