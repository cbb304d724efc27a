package app.statement.di;

import com.tornetra.client.feature.statement.view.StatementActivity;

import app.ui.delegates.TextInfoDelegate;

/**
 * Returns the activity itself as the text-info click listener. No new object is created.
 */
public final class StatementNavigatorFactory implements de.c_2 {
   public final ee.a_2 activityProvider;

   public StatementNavigatorFactory(ee.a_2 activityProvider) {
      this.activityProvider = activityProvider;
   }

   public static StatementNavigatorFactory create(ee.a_2 activityProvider) {
      return new StatementNavigatorFactory(activityProvider);
   }

   public static TextInfoDelegate.TextInfoClickListener provideNavigatorHost(StatementActivity activity) {
      return (TextInfoDelegate.TextInfoClickListener)de.f_2.d(StatementModule.Companion.provideNavigatorHost(activity));
   }

   @Override
   public TextInfoDelegate.TextInfoClickListener get() {
      // The provider must supply a StatementActivity, or the cast throws.
      return provideNavigatorHost((StatementActivity)this.activityProvider.get());
   }
}
