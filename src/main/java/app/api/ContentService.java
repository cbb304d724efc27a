package app.api;

import io.reactivex.Single;

public interface ContentService {
    /**
     * Both identifiers are passed as strings; a single result is returned.
     */
    Single fetchContent(String contentId, String contentType);
}
