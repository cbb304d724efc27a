package app.api;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface FavoritesService {
    /**
     * Completes only; any status value is delivered elsewhere.
     */
    Completable getFavoriteStatus();

    Single getFavorites();

    Single addFavorite(String id);
}
