package app.network;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

/**
 * Rewrites outgoing request URLs so they point at the current base URL, which can be changed at
 * runtime through setBaseUrl.
 */
public final class BaseUrlInterceptor implements Interceptor {

    public String baseUrl;

    public BaseUrlInterceptor(String initialBaseUrl) {
        this.baseUrl = initialBaseUrl;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // Если baseUrl не задан — пропускаем дальше
        if (baseUrl.length() == 0) {
            return chain.proceed(request);
        }

        // Если уже ведёт на текущий baseUrl — тоже пропускаем
        if (StringsKt.startsWith(request.url().toString(), baseUrl, false)) {
            return chain.proceed(request);
        }

        // Извлекаем "хвост" URL
        final String tail = kotlin.collections.CollectionsKt.last(
                StringsKt.split(request.url().toString(), new String[]{"/"}, false, 0)
        );

        // Запросы загрузки файлов ("upload") не трогаем
        if (StringsKt.startsWith(tail, "upload", false)) {
            return chain.proceed(request);
        }

        // Иначе — переносим запрос на хост нового базового URL, сохраняя путь и параметры запроса
        final HttpUrl base = HttpUrl.get(baseUrl);
        return chain.proceed(
                request.newBuilder()
                        .url(request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build())
                        .build()
        );
    }

    /**
     * Меняет базовый URL, к которому будут перенаправлены исходящие запросы.
     */
    public final void setBaseUrl(String newBaseUrl) {
        this.baseUrl = newBaseUrl;
    }
}
