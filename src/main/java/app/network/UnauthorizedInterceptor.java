/*
 * Watches responses, and when the server answers 403 it clears the stored session, the logged user
 * info and the cache. The response is still returned unchanged, so the caller sees the 403 as
 * well.
 */
package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.logging.CrashlyticUserInfoLogger;
import app.account.DataCleaner;

public final class UnauthorizedInterceptor implements Interceptor {

    public final DataCleaner dataCleaner;
    public final CrashlyticUserInfoLogger crashlyticUserInfoLogger;

    public UnauthorizedInterceptor(DataCleaner dataCleaner, CrashlyticUserInfoLogger crashlyticUserInfoLogger) {
        this.dataCleaner = dataCleaner;
        this.crashlyticUserInfoLogger = crashlyticUserInfoLogger;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The request is sent first because the check needs the response code; requests themselves
        // are never altered.
        Response response = chain.proceed(request);

        // 403 = нет авторизации/недостаточно прав — разлогиниваем
        if (response.code() == 403) {
            // Session, then logged user info, then cache: if clearSession throws, the later two
            // steps do not run.
            dataCleaner.clearSession();
            crashlyticUserInfoLogger.clearUserInfo();
            dataCleaner.clearCache();
        }
        // Returned even after cleanup, so the calling Single or Completable still gets the error
        // status.
        return response;
    }
}
