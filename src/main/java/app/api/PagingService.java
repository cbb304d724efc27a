package app.api;

import io.reactivex.Single;

public interface PagingService {
    /**
     * Offset and limit are plain ints, not checked here.
     */
    Single getPage(String constraint, int offset, int limit);
}
