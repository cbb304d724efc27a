/*
 * Dagger factory for a KeyboardAnimationDelegate tied to StatementActivity: get takes the activity
 * from its provider, and StatementModule's companion builds the delegate around the view returned
 * by HtmlParser.contentView.
 */
package app.statement.di;

import com.tornetra.client.feature.statement.view.StatementActivity;

import app.groups.KeyboardAnimationDelegate;

public final class StatementGatewayFactory implements dagger.internal.Factory {
   public final javax.inject.Provider activityProvider;

   public StatementGatewayFactory(javax.inject.Provider activityProvider) {
      this.activityProvider = activityProvider;
   }

   public static StatementGatewayFactory create(javax.inject.Provider activityProvider) {
      return new StatementGatewayFactory(activityProvider);
   }

   public static KeyboardAnimationDelegate provideStatementGateway(StatementActivity activity) {
      return (KeyboardAnimationDelegate)dagger.internal.Preconditions.checkNotNullFromProvides(StatementModule.Companion.provideStatementGateway(activity));
   }

   @Override
   public KeyboardAnimationDelegate get() {
      // Each call creates a new delegate rather than reusing one.
      return provideStatementGateway((StatementActivity)this.activityProvider.get());
   }
}
