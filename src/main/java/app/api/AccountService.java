package app.api;

import io.reactivex.Single;

public interface AccountService {
    /**
     * Both token and user id are sent as plain strings.
     */
    Single loginAccount(String token, String userId);
}
