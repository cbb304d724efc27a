/*
 * Template whose final execute returns the raw Single that a subclass builds from the parameters.
 */
package base;

import io.reactivex.Single;

/**
 * A use case that answers its parameters with one result.
 */
public abstract class SingleUseCase<P> {
    public abstract Single buildSingleUseCase(P params);

    public final Single execute(P params) {
        return buildSingleUseCase(params);
    }
}
