/*
 * Declares one no-argument read whose result is wrapped in DataWithException.
 */
package app.api;

import io.reactivex.Single;

public interface ListService {
    Single<app.journal.model.DataWithException> getJournals();
}
