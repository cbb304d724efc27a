package app.api;

import io.reactivex.Single;

public interface ContentService {
    /**
     * Both arguments are passed as strings; a single result is returned.
     */
    Single getDiary(String studentId, String days);
}
