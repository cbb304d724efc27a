/*
 * A typed wrapper around one SharedPreferences file named after the package plus "_preferences",
 * the same name PreferenceManager uses for its default preferences. Missing keys read as null, 0
 * or false. Each put goes through apply, so the value is readable at once from this instance while
 * the disk write happens in the background.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide settings (theme, shown remote message, statement options) in SharedPreferences.
 */
public final class PrefManager {
    public final SharedPreferences preferences;

    public PrefManager(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public final String getString(String key) {
        return preferences.getString(key, null);
    }

    public final void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public final int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public final void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public final boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public final void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
