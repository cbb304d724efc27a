package app.common;

import android.webkit.CookieManager;

import fe.Lazy;
import fe.Result;
import fe.ResultKt;
import re.Function0;
import se.Lambda;

public final class CookieSupport {
    public static final CookieSupport INSTANCE = new CookieSupport();
    public static final Lazy cookiesAvailable$delegate;

    public final boolean areCookiesEnabled() {
        return (Boolean) cookiesAvailable$delegate.getValue();
    }

    static {
        cookiesAvailable$delegate = fe.h_2.b(CookieAvailabilityCheck.instance);
    }

    public static final class CookieAvailabilityCheck extends Lambda implements Function0 {
        public static final CookieAvailabilityCheck instance = new CookieAvailabilityCheck();

        public CookieAvailabilityCheck() {
            super(0);
        }

        // true when CookieManager.getInstance() completes without throwing
        @Override
        public final Boolean invoke() {
            Object result;
            try {
                result = Result.a(CookieManager.getInstance());
            } catch (Throwable e) {
                result = Result.a(ResultKt.createFailure(e));
            }

            return Result.d(result);
        }
    }
}
