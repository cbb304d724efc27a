/*
 * Hands the school and login of its Params to the repository's updateStoredAuthPerson and returns
 * that Completable unchanged. The second Params constructor fills an omitted field with an empty
 * string.
 */
package app.usecase;

import app.api.LibraryService;

import io.reactivex.Completable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Stores the school and login that the log-in screen starts with; an empty one keeps the stored
 * value.
 */
public final class UpdatePersistAuthUseCase {
    public final LibraryService authRepository;

    public UpdatePersistAuthUseCase(LibraryService authRepository) {
        this.authRepository = authRepository;
    }

    public final Completable execute(Params params) {
        return authRepository.updateStoredAuthPerson(params.school, params.login);
    }

    public static final class Params {
        public final String school;
        public final String login;

        public Params(String school, String login) {
            this.school = school;
            this.login = login;
        }

        /** Kotlin's default arguments: bit 1 leaves the school empty, bit 2 the login. */
        public Params(String school, String login, int defaults, DefaultConstructorMarker marker) {
            // Example: defaults 3 gives Params("", ""), and defaults 2 keeps the given school but
            // empties the login.
            this((defaults & 1) != 0 ? "" : school, (defaults & 2) != 0 ? "" : login);
        }
    }
}
