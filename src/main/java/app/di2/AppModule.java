/*
 * Builds app-wide objects on demand: a Gson with custom date and journal-info parsing, a Retrofit
 * converter over that Gson, a new ThemeSwitcher, and the Firebase analytics and remote-config
 * instances. provideConverterFactory takes the Gson that provideGson builds, so API responses pass
 * through the registered deserializers.
 */
package app.di2;

import android.content.Context;

import app.theme.ThemeSwitcher;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tornetra.data.model.JournalInfoNwModel;
import com.tornetra.data.util.DateDeserializer;
import com.tornetra.data.util.JournalInfoNwModelDeserializer;

import java.util.Date;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * App-wide services: the API's Gson and converter, the theme switcher and Firebase.
 */
public final class AppModule {

    /** Journal info's periods and the API's dates are read by their own deserializers. */
    public final Gson provideGson() {
        // Type adapters registered this way apply to the exact types, so subclasses of Date or
        // JournalInfoNwModel fall back to Gson's default handling.
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .registerTypeAdapter(JournalInfoNwModel.class, new JournalInfoNwModelDeserializer())
                .create();
    }

    public final GsonConverterFactory provideConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    public final ThemeSwitcher provideStorage() {
        // Each call creates a separate ThemeSwitcher, so sharing one instance is up to the caller.
        return new ThemeSwitcher();
    }

    public final FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }

    public final FirebaseRemoteConfig provideRemoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }
}
