package app.storage;

import android.content.Context;

import java.io.File;

import se.k_2;

public abstract class DataStoreFiles {

    /**
     * Uses the application context, so passing an Activity does not tie the returned path to that
     * Activity.
     */
    public static final File getDataStoreFile(Context context, String fileName) {
        k_2.f(context, "<this>");
        k_2.f(fileName, "fileName");

        // The file always sits under the app-wide files directory in a "datastore/" subfolder, so
        // "prefs" resolves to files/datastore/prefs.
        return new File(context.getApplicationContext().getFilesDir(), k_2.n("datastore/", fileName));
    }
}
