/*
 * Declares one Completable operation that takes a URL string.
 */
package app.api;

import io.reactivex.Completable;

public interface TokenService {
    Completable authorizeByGos(String url);
}
