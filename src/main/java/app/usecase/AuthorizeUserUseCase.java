/*
 * Passes the school, login and password from Params straight to the repository's authorize call
 * and returns that Completable unchanged, so completion or error comes from the repository.
 */
package app.usecase;

import app.api.LibraryService;

import io.reactivex.Completable;

/**
 * Signs the user in to the school with login and password; the session keeps the token.
 */
public final class AuthorizeUserUseCase {
    public final LibraryService authRepository;

    public AuthorizeUserUseCase(LibraryService authRepository) {
        this.authRepository = authRepository;
    }

    /**
     * Arguments go in the order school, login, password; nothing here checks them for empty
     * values.
     */
    public final Completable execute(Params params) {
        return authRepository.authorize(params.school, params.login, params.password);
    }

    public static final class Params {
        public final String school;
        public final String login;
        public final String password;

        public Params(String school, String login, String password) {
            this.school = school;
            this.login = login;
            this.password = password;
        }
    }
}
