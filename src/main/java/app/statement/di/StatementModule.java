/*
 * Holds the statement screen's dependency bindings as companion methods, each called by the
 * factory class of the same purpose in this package. Three of them return StatementActivity itself
 * under different listener types, three wrap the activity or its content view in a navigator,
 * keyboard delegate or snackbar delegate, and two wrap injected services. provideStatementData is
 * the one with branching: it reads the LessonInfo extra from the launching intent and never
 * returns null.
 */
package app.statement.di;

import app.analytics.EventLogger;
import app.analytics.FirebaseEventLogger;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import app.api.StringProvider;

import com.tornetra.client.feature.statement.view.StatementActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.delegates.DetailInfoDelegate;
import app.ui.delegates.StatusDelegate;
import app.ui.delegates.TextInfoDelegate;

import app.errorhandling.ErrorHandler;
import app.errorhandling.ErrorMessageParser;

import app.groups.KeyboardAnimationDelegate;

import java.io.Serializable;

import app.snackbar.SnackbarDelegate;

import extensions.HtmlParser;

public abstract class StatementModule {
   public static final StatementModule.Companion Companion = new StatementModule.Companion(null);

   public static final class Companion {
      public Companion() {
      }

      /**
       * The marker argument is ignored; this only delegates to the no-argument constructor.
       */
      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      public final ErrorHandler provideErrorHandler(ErrorMessageParser httpErrorCodeParser, StringProvider resourceRepository) {
         return new ErrorHandler(httpErrorCodeParser, resourceRepository);
      }

      public final EventLogger provideAnalytics(FirebaseAnalytics analytics) {
         return new FirebaseEventLogger(analytics);
      }

      public final KeyboardAnimationDelegate provideStatementGateway(StatementActivity activity) {
         // Built from the view returned by HtmlParser.contentView for this activity, as is the
         // snackbar delegate below.
         return new KeyboardAnimationDelegate(HtmlParser.contentView(activity));
      }

      public final TextInfoDelegate.TextInfoClickListener provideNavigatorHost(StatementActivity activity) {
         return activity;
      }

      public final com.github.terrakok.cicerone.Navigator provideRouter(StatementActivity activity) {
         // A new StatementNavigator per call, bound to this activity for building its Intents.
         return new StatementNavigator(activity);
      }

      public final SnackbarDelegate provideTracker(StatementActivity activity) {
         return new SnackbarDelegate(HtmlParser.contentView(activity));
      }

      public final StatementActivity.Companion.LessonInfo provideStatementData(StatementActivity activity) {
         // The API level chooses between the typed getSerializable overload, available from 33,
         // and the untyped one below it, where an instanceof check takes the place of the class
         // argument.
         int sdkInt = Build.VERSION.SDK_INT;
         Intent intent = activity.getIntent();
         StatementActivity.Companion.LessonInfo lessonInfo;
         if (sdkInt >= 33) {
            // A null intent, missing extras or a missing value all fall through to the empty
            // LessonInfo below.
            if (intent != null) {
               Bundle extras = intent.getExtras();
               if (extras != null) {
                  lessonInfo = extras.getSerializable("STATEMENT_DATA_KEY", StatementActivity.Companion.LessonInfo.class);
                  if (lessonInfo != null) {
                     return lessonInfo;
                  }
               }
            }
            // Fallback built from null arguments, so a screen opened without the extra still gets
            // an object.
            lessonInfo = new StatementActivity.Companion.LessonInfo(null, null, null, null, null, 31, null);
         } else {
            Bundle extras;
            Serializable serializable;
            if (intent != null && (extras = intent.getExtras()) != null) {
               serializable = extras.getSerializable("STATEMENT_DATA_KEY");
            } else {
               serializable = null;
            }

            // A value stored under the key with another type is treated as absent instead of being
            // cast.
            if (serializable instanceof StatementActivity.Companion.LessonInfo) {
               lessonInfo = (StatementActivity.Companion.LessonInfo)serializable;
            } else {
               lessonInfo = null;
            }

            if (lessonInfo == null) {
               lessonInfo = new StatementActivity.Companion.LessonInfo(null, null, null, null, null, 31, null);
            }
         }

         return lessonInfo;
      }

      public final DetailInfoDelegate.DetailClickListener provideStatementHost(StatementActivity activity) {
         // No wrapper is made; this compiles only because StatementActivity implements
         // DetailClickListener, and the same holds for the other two listener methods.
         return activity;
      }

      public final StatusDelegate.StatusClickListener provideStatementScreenHost(StatementActivity activity) {
         return activity;
      }
   }
}
