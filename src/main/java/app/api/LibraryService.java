package app.api;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface LibraryService {
    /**
     * Single, so each subscription yields one snapshot rather than a live stream.
     */
    Single getLibraryStream();

    Single getLibraryItems();

    Completable addLibraryItem(String itemId, String title, String coverUrl);

    Completable removeLibraryItem(String itemId, String title);
}
