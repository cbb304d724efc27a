/*
 * Every part goes through one pair of helpers. read loads a JSON string from PrefManager2 under
 * the part's key and parses it with Gson into the given class; write serializes the value and
 * stores it. Each getter parses afresh, so callers get a new object every time, and edits to it
 * are kept only when passed back to the matching setter.
 */
package app.session;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import app.journal.model.AuthCredentials;
import app.journal.model.AuthSession;
import app.storage.PrefManager2;

import com.google.gson.Gson;
import com.tornetra.domain.entity.ProfileEntity;

/**
 * The signed-in user: school and login, the API token, and the profile. Each part is kept as JSON
 * in the app's DataStore, so the session outlives a restart; a null value removes it.
 */
public final class UserSession {
    public static final String AUTH_SESSION_KEY = "app.session.UserSession_authSession";
    public static final String CREDENTIALS_KEY = "app.session.UserSession_credentials";
    public static final String PROFILE_KEY = "app.session.UserSession_profile";

    public final Gson gson;
    public final PrefManager2 storage;

    public UserSession(Gson gson, DataStore<Preferences> dataStore) {
        this.gson = gson;
        // PrefManager2 blocks on every read and write, so each getter and setter here waits until
        // DataStore answers.
        this.storage = new PrefManager2(dataStore);
    }

    public final AuthSession getAuthSession() {
        return read(AUTH_SESSION_KEY, AuthSession.class);
    }

    /**
     * Stores under AUTH_SESSION_KEY, the key getAuthSession reads.
     */
    public final void setAuthPerson(AuthSession authSession) {
        write(AUTH_SESSION_KEY, authSession);
    }

    public final AuthCredentials getAuthCredentials() {
        return read(CREDENTIALS_KEY, AuthCredentials.class);
    }

    public final void setCredentials(AuthCredentials credentials) {
        write(CREDENTIALS_KEY, credentials);
    }

    public final ProfileEntity getProfileEntity() {
        return read(PROFILE_KEY, ProfileEntity.class);
    }

    public final void setProfileEntity(ProfileEntity profileEntity) {
        write(PROFILE_KEY, profileEntity);
    }

    /** A user is signed in while the API token of the last login is kept. */
    public final boolean isAuthorized() {
        // True whenever credentials are stored, whatever the auth session or profile hold.
        // setCredentials(null) makes it false.
        return getAuthCredentials() != null;
    }

    private <T> T read(String key, Class<T> type) {
        String json = storage.getString(key);
        // A missing key returns null without calling Gson; malformed JSON makes Gson throw.
        return json == null ? null : gson.fromJson(json, type);
    }

    private void write(String key, Object value) {
        // null skips Gson and reaches PrefManager2 as null, which clears the key.
        storage.putString(key, value == null ? null : gson.toJson(value));
    }
}
