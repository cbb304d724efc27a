package app.network;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.config.ConfigProvider;
import app.journal.model.AuthCredentials;
import app.journal.model.AuthSession;
import session.UserSession;

/**
 * Adds devkey, out_format=json, auth_token and vendor to the query string of every request it
 * handles.
 */
public final class AuthParamsInterceptor implements Interceptor {

    public final UserSession userSession;
    public final ConfigProvider configProvider;

    public AuthParamsInterceptor(UserSession userSession, ConfigProvider configProvider) {
        this.userSession = userSession;
        this.configProvider = configProvider;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder newRequestBuilder = originalRequest.newBuilder();

        HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();

        // dev key
        urlBuilder.b("devkey", configProvider.getDevKey());

        // output format
        urlBuilder.b("out_format", "json");

        // auth token
        AuthCredentials authCredentials = userSession.getAuthCredentials();
        // With no stored credentials the token is null and is still passed to b.
        String authToken = authCredentials != null
                ? authCredentials.getAuthToken()
                : null;
        urlBuilder.b("auth_token", authToken);

        // vendor
        AuthSession authSession = userSession.getAuthSession();
        // The school of the current session is sent as the vendor; with no session the value is
        // null.
        String vendor = authSession != null
                ? authSession.getSchool()
                : null;
        urlBuilder.b("vendor", vendor);

        HttpUrl updatedUrl = urlBuilder.build();
        newRequestBuilder.url(updatedUrl);

        return chain.proceed(newRequestBuilder.build());
    }
}
