/*
 * Turns the repository's authorization check into a plain true or false that never fails.
 */
package app.auth;

import app.api.LibraryService;

import io.reactivex.Single;

/**
 * Tells whether a user is signed in: the repository answers true, or an UnauthorizedException for a
 * user without a session, which comes out here as false.
 */
public final class CheckUserAuthorizedUseCase {
    public final LibraryService authRepository;

    public CheckUserAuthorizedUseCase(LibraryService authRepository) {
        this.authRepository = authRepository;
    }

    public final Single<Boolean> execute() {
        // onErrorReturnItem catches every error, whatever its kind, so any failed check yields
        // false rather than an error.
        return ((Single<Boolean>) authRepository.checkUserAuthorized()).onErrorReturnItem(false);
    }
}
