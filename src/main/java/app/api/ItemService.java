package app.api;

import io.reactivex.Single;

public interface ItemService {
    /**
     * Looks up one journal's info by its key.
     */
    Single<app.journal.model.DataWithException> getJournalInfo(String key);
}
