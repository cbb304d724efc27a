/*
 * Template whose final execute returns the Maybe that a subclass's fetchMaybe builds.
 */
package base;

import io.reactivex.Maybe;

/**
 * A use case that answers its parameters with at most one result.
 */
public abstract class MaybeUseCase<P, R> {
    public abstract Maybe<R> fetchMaybe(P params);

    public final Maybe<R> execute(P params) {
        return fetchMaybe(params);
    }
}
