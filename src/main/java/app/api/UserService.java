package app.api;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface UserService {
    Completable getProfile();

    Observable getUserStream();

    /**
     * Pages are requested by page number and page size.
     */
    Single getPagedUsers(int page, int itemsPerPage);

    Single getUserByName(String username);
}
