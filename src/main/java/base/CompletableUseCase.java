/*
 * Template whose final execute returns the Completable that a subclass builds from the parameters.
 */
package base;

import io.reactivex.Completable;

/**
 * A use case that does its work with the parameters and only reports whether it succeeded.
 */
public abstract class CompletableUseCase<P> {
    public abstract Completable buildCompletableUseCase(P params);

    public final Completable execute(P params) {
        return buildCompletableUseCase(params);
    }
}
