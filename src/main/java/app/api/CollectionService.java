package app.api;

import io.reactivex.Single;

public interface CollectionService {
    /**
     * The argument is passed as a single string.
     */
    Single getCollection(String ratings);

    Single updateCollection(String headers, String body);
}
