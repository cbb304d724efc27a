package app.api;

import io.reactivex.Single;

public interface PagingService {
    /**
     * Limit and page are plain ints, not checked here.
     */
    Single getUpdatesPage(String studentId, int limit, int page);
}
