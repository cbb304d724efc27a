package app.api;

import io.reactivex.Single;

public interface CountService {
    /**
     * One result per subscription.
     */
    Single getReceiverGroups();
}
