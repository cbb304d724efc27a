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

   public static pb.h_2 provideRouter(StatementActivity activity) {
      return (pb.h_2)de.f_2.d(StatementModule.Companion.provideRouter(activity));
   }

   @Override
   public pb.h_2 get() {
      return provideRouter((StatementActivity)this.activityProvider.get());
   }
}
