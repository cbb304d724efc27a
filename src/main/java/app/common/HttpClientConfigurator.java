/*
 * Static helpers that adjust an OkHttp builder in place and return the same builder, so the calls
 * can be chained.
 */
package app.common;

import android.os.Build;

import java.security.GeneralSecurityException;

import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The common setup of the API's OkHttp clients: TLS 1.1/1.2 on the Android versions that leave it
 * off (TlsSocketFactory), and the logging interceptor.
 */
public final class HttpClientConfigurator {

    public static OkHttpClient.Builder prepare(OkHttpClient.Builder builder) {
        // Only below API 22 (Lollipop MR1). Later versions keep the platform's socket factory.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                TlsSocketFactory socketFactory = new TlsSocketFactory();
                // The factory's first trust manager is cast to X509TrustManager because OkHttp
                // takes one together with a custom socket factory.
                builder.sslSocketFactory(socketFactory, (X509TrustManager) socketFactory.copyTrustManagers()[0]);
            } catch (GeneralSecurityException e) {
                // the platform's own TLS setup stays
            }
        }
        return builder;
    }

    public static OkHttpClient.Builder addLogging(OkHttpClient.Builder builder, HttpLoggingInterceptor logging) {
        return builder.addInterceptor(logging);
    }
}
