/*
 * Returns the repository's stored sign-in person as a Single of AuthSession and adds no work of
 * its own; subscribers get whatever the repository emits.
 */
package app.usecase;

import app.api.LibraryService;
import app.journal.model.AuthSession;

import io.reactivex.Single;

/**
 * The school and login stored for the log-in screen.
 */
public final class GetAuthEntityUseCase {
    public final LibraryService authRepository;

    public GetAuthEntityUseCase(LibraryService authRepository) {
        this.authRepository = authRepository;
    }

    public final Single<AuthSession> execute() {
        return (Single<AuthSession>) authRepository.getAuthPerson();
    }
}
