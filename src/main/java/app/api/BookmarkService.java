/*
 * Declares two Completable operations, one taking a raw List, and one no-argument Single.
 */
package app.api;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface BookmarkService {
    Completable clearCache();

    Completable saveUsers(List users);

    Single getUsers();
}
