package app.api;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface HistoryService {
    /**
     * Deletion returns a Single result, unlike clearHistory.
     */
    Single deleteHistory(String id);

    Single getHistory();

    Single getHistoryStream();

    Single getHistoryByDate(String dateKey);

    Completable clearHistory();
}
