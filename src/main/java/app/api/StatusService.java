package app.api;

import io.reactivex.Single;

public interface StatusService {
    /**
     * Emits one status value per subscription.
     */
    Single getStatus();
}
