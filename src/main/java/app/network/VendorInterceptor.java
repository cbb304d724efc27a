/*
 * Replaces the {{vendor}} placeholder text in each request URL with the school from the current
 * AuthSession before sending. With no session or no school the placeholder replaces itself, so the
 * URL string stays the same. The nested Companion holds no state.
 */
package app.network;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.journal.model.AuthSession;
import app.session.UserSession;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

public final class VendorInterceptor implements Interceptor {

    public final UserSession userSession;

    public VendorInterceptor(UserSession userSession) {
        this.userSession = userSession;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        final Request request = chain.request();

        // Начинаем строить новую ссылку
        HttpUrl.Builder urlBuilder = request.url().newBuilder();

        final String urlString = request.url().toString();

        // Read on every request, so a school change in the session applies to the next call.
        final AuthSession authSession = userSession.getAuthSession();
        final String vendor = authSession != null
                ? authSession.getSchool()
                : null;

        // Falling back to the placeholder itself makes the replacement a no-op instead of
        // inserting null.
        final String finalVendor = vendor != null ? vendor : "{{vendor}}";

        // Подставляем vendor вместо плейсхолдера {{vendor}}
        urlBuilder = HttpUrl.get(StringsKt.replace(
                urlString,
                "{{vendor}}",
                finalVendor,
                true
        )).newBuilder();

        // Only the URL changes; method, headers and body come from the original request.
        final Request newRequest = request.newBuilder().url(urlBuilder.build()).build();
        return chain.proceed(newRequest);
    }

    /**
     * Has no members of its own; the constructor taking a DefaultConstructorMarker just delegates
     * to the no-argument one.
     */
    public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
        this();
      }

      public Companion() {}
    }

    /**
     * A single shared instance created when the class loads.
     */
    public static final Companion Companion = new Companion(null);
}
