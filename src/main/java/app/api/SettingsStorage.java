package app.api;

public interface SettingsStorage {
    void saveToken(String token);

    void saveUserId(String userId);

    /**
     * Clears stored settings, presumably including token and user id.
     */
    void clearSettings();

    String getToken();

    String getUserId();

    void saveSetting(String key, String value);

    String getLanguage();
}
