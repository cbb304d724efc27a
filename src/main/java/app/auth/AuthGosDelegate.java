/*
 * Turns a page URL from the state-services sign-in into a single-result outcome. A token ends it
 * with data, an error parameter ends it with a failure, and any other page leaves it pending.
 */
package app.auth;

import android.net.Uri;

import io.reactivex.Single;

/**
 * Reads the sign-in from a URL the state-services page has reached: its last page carries the
 * session's token, school and login, or the error it ended with; a page on the way carries neither
 * and decides nothing.
 */
public final class AuthGosDelegate {

    public final Single<AuthGosResult.Data> authByUrl(String url) {
        Uri uri = Uri.parse(url);
        String token = uri.getQueryParameter("token");
        String error = uri.getQueryParameter("error");
        // A token wins even when an error parameter is also present, and school and login may be
        // null. For "...?token=t1&login=u1" the result is Data(null, "u1", "t1").
        if (token != null) {
            return Single.just(new AuthGosResult.Data(uri.getQueryParameter("school"), uri.getQueryParameter("login"), token));
        }
        if (error != null) {
            return Single.error(new IllegalStateException("State-services sign-in failed: " + error));
        }
        // Never emits or fails, so the subscriber keeps waiting until it disposes the Single.
        return Single.never();
    }
}
