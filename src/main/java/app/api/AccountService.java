package app.api;

import io.reactivex.Single;

public interface AccountService {
    /**
     * Both student id and days are sent as plain strings.
     */
    Single getMarks(String studentId, String days);
}
