package app.statement.di;

import com.tornetra.client.feature.statement.view.StatementActivity;

/**
 * Each get() reads the activity's intent extras again. If they are missing, a default LessonInfo
 * comes back, never null.
 */
public final class StatementDataFactory implements de.c_2 {
   public final ee.a_2 activityProvider;

   public StatementDataFactory(ee.a_2 activityProvider) {
      this.activityProvider = activityProvider;
   }

   public static StatementDataFactory create(ee.a_2 activityProvider) {
      return new StatementDataFactory(activityProvider);
   }

   public static StatementActivity.Companion.LessonInfo provideStatementData(StatementActivity activity) {
      return (StatementActivity.Companion.LessonInfo)de.f_2.d(StatementModule.Companion.provideStatementData(activity));
   }

   @Override
   public StatementActivity.Companion.LessonInfo get() {
      return provideStatementData((StatementActivity)this.activityProvider.get());
   }
}
