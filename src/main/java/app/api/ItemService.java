package app.api;

import io.reactivex.Single;

public interface ItemService {
    /**
     * Looks up one item by its identifier.
     */
    Single<app.journal.model.DataWithException> getItem(String itemId);
}
