/*
 * Each call reads the current Firebase messaging token and sends it to ApiService.setPushToken
 * with the package name and an on or off flag. updatePushToken and deactivate both start with
 * getPushToken, so they fail without any server call when the token cannot be read.
 */
package app.push;

import android.content.Context;

import app.network.ApiService;

import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Registers this device's push token with the school API (setpushtokennew), and withdraws it on
 * logout.
 */
public final class TokenManager {
    public final ApiService apiService;
    public final String appLabel;

    public TokenManager(ApiService apiService, Context context) {
        this.apiService = apiService;
        // Read once here and sent as the second argument on every setPushToken call.
        this.appLabel = context.getPackageName();
    }

    public final Completable activateToken(String token) {
        return apiService.setPushToken(token, appLabel, true);
    }

    /** After a login: the current token is registered for the new session. */
    public final Completable updatePushToken() {
        return getPushToken().flatMapCompletable(this::activateToken);
    }

    public final Completable deactivate() {
        return getPushToken().flatMapCompletable(token -> apiService.setPushToken(token, appLabel, false));
    }

    public final Single<String> getPushToken() {
        // Single.create defers the Firebase request until subscription. Runnable::run makes both
        // listeners run on the thread that completes the task, and they finish the Single with the
        // token or the error.
        return Single.create(emitter -> FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(Runnable::run, emitter::onSuccess)
                .addOnFailureListener(Runnable::run, emitter::onError));
    }
}
