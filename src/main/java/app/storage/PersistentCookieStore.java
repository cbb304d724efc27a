/*
 * Holds cookies in an insertion-ordered map keyed by name, domain and path, so a newer cookie with
 * the same three replaces the older one. The constructor rebuilds the map from saved text;
 * saveFromResponse and clear rewrite that text, and loadForRequest filters the map by URL. Each
 * saved line is a URL built from the secure flag, domain and path, then a space, then the cookie's
 * text, which Cookie.parse reads back against that URL.
 */
package app.storage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Keeps the server's cookies, one per name, domain and path, and saves them in the preferences
 * (PrefManager2) so that they outlive the process; expired cookies are dropped.
 */
public final class PersistentCookieStore implements CookieStore {
    public static final String COOKIES_KEY = "app.storage.PersistentCookieStore_cookies";
    public final PrefManager2 prefManager;
    public final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public PersistentCookieStore(PrefManager2 prefManager) {
        this.prefManager = prefManager;
        String saved = prefManager.getString(COOKIES_KEY);
        if (saved != null) {
            // An empty saved string splits into one empty line, which has no space and is skipped.
            for (String line : saved.split("\n")) {
                int split = line.indexOf(' ');
                // Splitting at the first space works because the URL part written by save holds
                // none, while the cookie text after it may. Lines that Cookie.parse rejects give
                // null and are dropped.
                Cookie cookie = split < 0 ? null : Cookie.parse(HttpUrl.parse(line.substring(0, split)), line.substring(split + 1));
                if (cookie != null) {
                    cookies.put(key(cookie), cookie);
                }
            }
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        for (Cookie cookie : received) {
            cookies.put(key(cookie), cookie);
        }
        // Written after every response, even one with no cookies. Cookies that are already expired
        // are stored too, until a load removes them.
        save();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        Iterator<Cookie> iterator = cookies.values().iterator();
        while (iterator.hasNext()) {
            Cookie cookie = iterator.next();
            // Expired cookies leave the map only here, during a load. Their removal reaches
            // storage only at the next save.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                iterator.remove();
            } else if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }

    @Override
    public synchronized void clear() {
        cookies.clear();
        save();
    }

    public final void save() {
        StringBuilder lines = new StringBuilder();
        for (Cookie cookie : cookies.values()) {
            // The scheme follows the secure flag, so the URL a cookie is parsed against carries
            // the same domain and path it was stored with.
            lines.append(cookie.secure() ? "https://" : "http://").append(cookie.domain()).append(cookie.path())
                    .append(' ').append(cookie).append('\n');
        }
        prefManager.putString(COOKIES_KEY, lines.toString());
    }

    public static String key(Cookie cookie) {
        // Cookies differing in any of the three parts are kept apart: the same name on one domain
        // with paths / and /a gives two entries.
        return cookie.name() + ";" + cookie.domain() + ";" + cookie.path();
    }
}
