/*
 * Returns the count service's getReceiverGroups Single as it is, untyped, and ignores its params.
 */
package usecase;

import app.api.CountService;

import io.reactivex.Single;

/**
 * The groups of users a message can be sent to, from the server or, failing that, as last stored.
 */
public final class GetReceiverGroupsUseCase {
    public final CountService repository;

    public GetReceiverGroupsUseCase(CountService repository) {
        this.repository = repository;
    }

    public final Single execute(Params params) {
        return repository.getReceiverGroups();
    }

    /**
     * Carries nothing; it only keeps the call shape of the other use cases.
     */
    public static final class Params {
    }
}
