/*
 * Builds the about-user screen's dependencies: an event logger wrapping Firebase Analytics, a
 * navigator bound to the activity, and a snackbar delegate built from the activity's decor view.
 * The builder methods live on the shared Companion instance, and the factory classes in this
 * package call them. Each call creates a new object.
 */
package app.aboutuser;

import com.tornetra.client.feature.aboutUser.view.AboutUserActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.EventLogger;
import app.analytics.FirebaseEventLogger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.snackbar.SnackbarDelegate;

import app.navigation.Navigator;

public abstract class AboutUserModule {
    /**
     * Single shared holder through which the Dagger factories reach the provider methods.
     */
    public static final AboutUserModuleCompanion Companion = new AboutUserModuleCompanion(null);

    public static final class AboutUserModuleCompanion {
        public AboutUserModuleCompanion() {
        }

        public AboutUserModuleCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final EventLogger provideAnalytics(FirebaseAnalytics firebaseAnalytics) {
            Intrinsics.checkNotNullParameter(firebaseAnalytics, "analytics");
            return new FirebaseEventLogger(firebaseAnalytics);
        }

        /**
         * A null activity fails fast in the Kotlin null check, with a NullPointerException naming
         * activity, before any router is built.
         */
        public final Navigator provideRouter(AboutUserActivity aboutUserActivity) {
            Intrinsics.checkNotNullParameter(aboutUserActivity, "activity");
            return new AboutUserRouter(aboutUserActivity);
        }

        /**
         * The snackbar delegate shows on this activity's window.
         */
        public final SnackbarDelegate providePresenter(AboutUserActivity aboutUserActivity) {
            Intrinsics.checkNotNullParameter(aboutUserActivity, "activity");
            return new SnackbarDelegate(aboutUserActivity.getWindow().getDecorView());
        }
    }
}
