/*
 * Reports whether WebView cookie storage can be obtained on this device. The check runs once and
 * its answer is cached in a Kotlin lazy delegate, so later calls to areCookiesEnabled are cheap
 * and never retry.
 */
package app.common;

import android.webkit.CookieManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CookieSupport {
    public static final CookieSupport INSTANCE = new CookieSupport();
    public static final Lazy cookiesAvailable$delegate;

    public final boolean areCookiesEnabled() {
        return (Boolean) cookiesAvailable$delegate.getValue();
    }

    static {
        // LazyKt.lazy with no mode is synchronized, so the check runs at most once even when first
        // reached from several threads.
        cookiesAvailable$delegate = LazyKt.lazy(CookieAvailabilityCheck.instance);
    }

    public static final class CookieAvailabilityCheck extends Lambda implements Function0 {
        public static final CookieAvailabilityCheck instance = new CookieAvailabilityCheck();

        public CookieAvailabilityCheck() {
            super(0);
        }

        // true when CookieManager.getInstance() completes without throwing
        @Override
        public final Boolean invoke() {
            boolean result;
            try {
                CookieManager.getInstance();
                result = true;
            } catch (Throwable e) {
                result = false;
            }

            return result;
        }
    }
}
