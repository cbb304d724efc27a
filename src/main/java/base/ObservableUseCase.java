/*
 * Template whose final execute returns the raw Observable that a subclass builds from the
 * parameters.
 */
package base;

import io.reactivex.Observable;

/**
 * A use case that answers its parameters with a stream of results.
 */
public abstract class ObservableUseCase<P> {
    public abstract Observable buildObservableUseCase(P params);

    public final Observable execute(P params) {
        return buildObservableUseCase(params);
    }
}
