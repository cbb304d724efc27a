package app.api;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface FavoritesService {
    /**
     * Completes only; the stored periods are read with getPeriods.
     */
    Completable refreshPeriods();

    Single getPeriods();

    Single getPeriod(String periodName);
}
