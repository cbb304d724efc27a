/*
 * Dagger factory for the LessonInfo passed to StatementActivity: get takes the activity from its
 * provider and lets StatementModule's companion read the value from the launching intent.
 */
package app.statement.di;

import com.tornetra.client.feature.statement.view.StatementActivity;

public final class StatementDataFactory implements dagger.internal.Factory {
   public final javax.inject.Provider activityProvider;

   public StatementDataFactory(javax.inject.Provider activityProvider) {
      this.activityProvider = activityProvider;
   }

   public static StatementDataFactory create(javax.inject.Provider activityProvider) {
      return new StatementDataFactory(activityProvider);
   }

   public static StatementActivity.Companion.LessonInfo provideStatementData(StatementActivity activity) {
      // The module substitutes an empty LessonInfo when the extra is missing, so this null check
      // passes in that case too.
      return (StatementActivity.Companion.LessonInfo)dagger.internal.Preconditions.checkNotNullFromProvides(StatementModule.Companion.provideStatementData(activity));
   }

   @Override
   public StatementActivity.Companion.LessonInfo get() {
      return provideStatementData((StatementActivity)this.activityProvider.get());
   }
}
