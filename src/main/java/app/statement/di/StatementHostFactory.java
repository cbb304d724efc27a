package app.statement.di;

import com.tornetra.client.feature.statement.view.StatementActivity;

import app.ui.delegates.DetailInfoDelegate;

/**
 * Returns the activity itself as the detail click listener. It is the same object that the other
 * host factories hand out.
 */
public final class StatementHostFactory implements de.c_2 {
   public final ee.a_2 activityProvider;

   public StatementHostFactory(ee.a_2 activityProvider) {
      this.activityProvider = activityProvider;
   }

   public static StatementHostFactory create(ee.a_2 activityProvider) {
      return new StatementHostFactory(activityProvider);
   }

   public static DetailInfoDelegate.DetailClickListener provideStatementHost(StatementActivity activity) {
      return (DetailInfoDelegate.DetailClickListener)de.f_2.d(StatementModule.Companion.provideStatementHost(activity));
   }

   @Override
   public DetailInfoDelegate.DetailClickListener get() {
      return provideStatementHost((StatementActivity)this.activityProvider.get());
   }
}
