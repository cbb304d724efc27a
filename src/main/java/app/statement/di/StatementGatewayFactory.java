package app.statement.di;

import com.tornetra.client.feature.statement.view.StatementActivity;

import app.groups.KeyboardAnimationDelegate;

/**
 * Each get() builds a new KeyboardAnimationDelegate on the content view of the provided activity.
 */
public final class StatementGatewayFactory implements de.c_2 {
   public final ee.a_2 activityProvider;

   public StatementGatewayFactory(ee.a_2 activityProvider) {
      this.activityProvider = activityProvider;
   }

   public static StatementGatewayFactory create(ee.a_2 activityProvider) {
      return new StatementGatewayFactory(activityProvider);
   }

   public static KeyboardAnimationDelegate provideStatementGateway(StatementActivity activity) {
      return (KeyboardAnimationDelegate)de.f_2.d(StatementModule.Companion.provideStatementGateway(activity));
   }

   @Override
   public KeyboardAnimationDelegate get() {
      // The provider must supply a StatementActivity, or the cast throws.
      return provideStatementGateway((StatementActivity)this.activityProvider.get());
   }
}
