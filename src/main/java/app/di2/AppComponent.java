/*
 * Hands out the application context and two system services read from a given context; each call
 * fetches them afresh, and the class holds no state.
 */
package app.di2;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;

/**
 * The application's context and the system services taken from it.
 */
public final class AppComponent {

    public final Context appContext(Application app) {
        return app.getApplicationContext();
    }

    public final ClipboardManager clipboardManager(Context context) {
        // The cast holds because the platform maps CLIPBOARD_SERVICE to a ClipboardManager.
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public final ConnectivityManager connectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
