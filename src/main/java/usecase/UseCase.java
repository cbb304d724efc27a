/*
 * Raw types: subclasses take any Object parameter and return an untyped Single, so callers cast.
 */
package usecase;

import io.reactivex.Single;

/** A use case that answers its parameters with one result. */
public abstract class UseCase {
    public abstract Single execute(Object parameters);
}
