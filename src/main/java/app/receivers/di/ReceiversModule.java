/*
 * Module companion for the receivers screen. It builds the grouped list adapter, a Firebase-backed
 * event logger, a snackbar delegate and the screen router, each from the ReceiversActivity or
 * another input. The matching provider classes call these methods and reject null results.
 */
package app.receivers.di;

import app.analytics.EventLogger;
import app.analytics.FirebaseEventLogger;
import app.groups.IndexFinder;
import app.groups2.GroupedAdapter;
import app.navigation.Navigator;
import app.snackbar.SnackbarDelegate;

import com.tornetra.client.feature.receivers.view.ReceiversActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ReceiversModule {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final GroupedAdapter provideReceiversPresenter(
            ReceiversActivity activity,
            IndexFinder receiverAdapterDelegate
        ) {
            // The arguments are swapped relative to this method's parameters: the adapter takes
            // the delegate first, then the activity.
            return new GroupedAdapter(receiverAdapterDelegate, activity);
        }

        public final EventLogger provideAnalytics(FirebaseAnalytics analytics) {
            return new FirebaseEventLogger(analytics);
        }

        public final SnackbarDelegate provideReceiversStorage(
            ReceiversActivity activity
        ) {
            // The snackbar delegate wraps this activity's window, so it is tied to that activity's
            // lifetime.
            return new SnackbarDelegate(activity.getWindow().getDecorView());
        }

        public final Navigator provideRouter(ReceiversActivity activity) {
            // The router is a ReceiversScreenRouter, which opens message and announcement screens
            // as activities.
            return new ReceiversScreenRouter(activity);
        }

        public Companion() {}
    }
}
