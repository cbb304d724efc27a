/*
 * Wraps a Firebase Remote Config fetch-and-activate in an RxJava Completable.
 * createFetchCompletable starts the fetch on each subscription. The success listener writes demo
 * mode and the API dev key into the ConfigProvider, then completes. The failure listener emits an
 * error instead. Both handlers check the emitter first, so nothing is signalled after disposal.
 */
package app.common;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.config.ConfigProvider;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;

/**
 * Utility class for fetching Firebase Remote Config values.
 */
public final class RemoteConfigFetcher {
    public static final RemoteConfigFetcher INSTANCE = new RemoteConfigFetcher();

    public static final void fetchConfig(FirebaseRemoteConfig firebaseRemoteConfig, ConfigProvider configProvider,
            CompletableEmitter emitter) {
        firebaseRemoteConfig.fetchAndActivate()
                .addOnSuccessListener(result -> onFetchSuccess(firebaseRemoteConfig, configProvider, emitter, result))
                .addOnFailureListener(exception -> onFetchFailure(emitter, exception));
    }

    public static final void onFetchSuccess(FirebaseRemoteConfig firebaseRemoteConfig, ConfigProvider configProvider,
            CompletableEmitter emitter, Boolean result) {
        // Worked example: a value of 202410011 or lower turns demo mode on, and 202410012 turns it
        // off. An absent key reads as 0, so it also turns demo mode on.
        long demoModeVersionCode = firebaseRemoteConfig.getLong("demo_mode_version_code");
        // Demo mode is on while the remote version code is at most 202410011
        boolean isDemoMode = demoModeVersionCode <= 202410011L;
        configProvider.setDemoMode(isDemoMode);

        String apiDevKey = firebaseRemoteConfig.getString("api_devkey");
        // An empty key, or demo mode, leaves the dev key untouched; otherwise it is both set in
        // memory and saved.
        if (apiDevKey.length() > 0 && !isDemoMode) {
            configProvider.setApiDevKey(apiDevKey);
            configProvider.saveApiDevKey(apiDevKey);
        }

        if (!emitter.isDisposed()) {
            emitter.onComplete();
        }
    }

    public static final void onFetchFailure(CompletableEmitter emitter, Exception e) {
        if (!emitter.isDisposed()) {
            // The caught exception is not attached, so subscribers see only this fixed message.
            emitter.onError(new Throwable("Error while fetching firebase remote config"));
        }
    }

    /**
     * Creates a RxJava completable that fetches the remote config from Firebase.
     */
    public final Completable createFetchCompletable(ConfigProvider configProvider,
            FirebaseRemoteConfig firebaseRemoteConfig) {
        return Completable.create(emitter -> fetchConfig(firebaseRemoteConfig, configProvider, emitter));
    }
}
