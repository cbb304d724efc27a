/*
 * Declares an auth-person read, an authorization check, and two Completables that take school and
 * login strings.
 */
package app.api;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface LibraryService {
    Single getAuthPerson();

    Single checkUserAuthorized();

    Completable authorize(String school, String login, String password);

    Completable updateStoredAuthPerson(String school, String login);
}
