/*
 * An OkHttp CookieJar that can also be emptied on demand.
 */
package app.storage;

import okhttp3.CookieJar;

/**
 * The cookie jar of the API's OkHttp client; clear() forgets every cookie (at logout).
 */
public interface CookieStore extends CookieJar {
    void clear();
}
