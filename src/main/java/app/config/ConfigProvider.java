/*
 * Holds the API dev key and the demo flag in memory. The key falls back to shared preferences when
 * no value has been set.
 */
package app.config;

import prefs.PrefManager;

/**
 * The API dev key and the demo mode that the remote config sets (app.common.RemoteConfigFetcher);
 * the dev key is saved across restarts.
 */
public final class ConfigProvider {
    public static final String API_DEV_KEY = "app.config.ConfigProvider_apiDevKey";
    public final PrefManager prefManager;
    public String apiDevKey;
    /**
     * False until setDemoMode is called.
     */
    public boolean demoMode;

    public ConfigProvider(PrefManager prefManager) {
        this.prefManager = prefManager;
    }

    public final String getDevKey() {
        // A value set in memory wins, and the saved value is read only when none was set, so
        // saveApiDevKey alone doesn't change the result while a value is set.
        return apiDevKey != null ? apiDevKey : prefManager.getString(API_DEV_KEY);
    }

    public final void setApiDevKey(String apiDevKey) {
        this.apiDevKey = apiDevKey;
    }

    public final void saveApiDevKey(String apiDevKey) {
        // Writes only to preferences, and the in-memory field keeps its value.
        prefManager.putString(API_DEV_KEY, apiDevKey);
    }

    public final void setDemoMode(boolean demoMode) {
        this.demoMode = demoMode;
    }

    /** The demo mode that the credentials of a new login are stored with. */
    public final boolean getAuthConfig() {
        return demoMode;
    }

    /** No school is configured in advance: the login screen starts with an empty one. */
    public final String getVendor() {
        return "";
    }
}
