/*
 * Maps Cicerone screens to activity Intents for the statement screen and never supplies fragments.
 * StatementLessonsScreen opens SyviLinActivity with the screen's data as an extra,
 * AuthorizationScreen opens AuthorizationActivity in a fresh task, and any other screen yields a
 * null Intent.
 */
package app.statement.di;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.tornetra.client.feature.statement.view.StatementActivity;
import com.tornetra.client.feature.syviLin.view.SyviLinActivity;

import app.navigation.AuthorizationScreen;
import app.navigation.StatementLessonsScreen;
import app.navigation.Navigator;

public final class StatementNavigator extends Navigator {
   public final StatementActivity activity;

   public StatementNavigator(StatementActivity activity) {
      super(activity, 0);
      this.activity = activity;
   }

   @Override
   public Intent createIntent(com.github.terrakok.cicerone.Screen screen) {
      Intent intent;
      if (screen instanceof StatementLessonsScreen) {
         intent = new Intent(this.activity, SyviLinActivity.class);
         // SyviLinActivity must read the data under this same key.
         intent.putExtra("STATEMENT_LESSONS_DATA_KEY", ((StatementLessonsScreen)screen).getData());
      } else if (screen instanceof AuthorizationScreen) {
         // Clearing the task removes the statement screen and everything beneath it, so Back after
         // authorization cannot return here.
         intent = new Intent(this.activity, AuthorizationActivity.class);
         // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
         intent.addFlags(268468224);
      } else {
         intent = null;
      }

      return intent;
   }

   @Override
   public Fragment createFragment(com.github.terrakok.cicerone.Screen screen) {
      // Returns null for every screen, since this navigator works only through activities.
      return null;
   }
}
