/*
 * Adds a fixed set of headers, given once at construction, to every request that passes through.
 */
package app.network;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeadersInterceptor implements Interceptor {

    /**
     * The map is read on every request, so any change made to it later shows up in subsequent
     * requests.
     */
    public final Map<String, String> headers;

    public HeadersInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder headerBuilder = originalRequest.newBuilder();

        // addHeader appends; a header the request already carries under the same name is kept, and
        // a second value is added beside it.
        headers.entrySet().forEach(entry -> {
            String key = entry.getKey();
            String value = entry.getValue();
            headerBuilder.addHeader(key, value);
        });

        Request newRequest = headerBuilder.build();
        return chain.proceed(newRequest);
    }
}
