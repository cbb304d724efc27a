package app.api;

import io.reactivex.Single;

public interface CountService {
    /**
     * One count per subscription.
     */
    Single getCount();
}
