/*
 * Fetches the list of journals: fetchMaybe ignores the content of its params, calls
 * ListService.getJournals, rebuilds each DataWithException with copyResult and returns a Maybe.
 */
package app.journal.usecase;

import app.api.ListService;
import app.journal.model.DataWithException;
import base.MaybeUseCase;
import io.reactivex.Maybe;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link JournalsUseCase} is a use case for retrieving a list of journals.
 */
public final class JournalsUseCase extends MaybeUseCase<JournalsUseCase.JournalsParams, DataWithException> {
    public final ListService repository;

    /**
     * Has no fields and does not override equals, so two instances compare by identity; fetchMaybe
     * still null-checks it, so callers must pass an instance.
     */
    public static final class JournalsParams {
    }

    public JournalsUseCase(ListService journalsRepository) {
        Intrinsics.checkNotNullParameter(journalsRepository, "journalsRepository");
        this.repository = journalsRepository;
    }

    @Override
    public Maybe<DataWithException> fetchMaybe(JournalsParams parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        return repository.getJournals().map(JournalsUseCase::copyResult).toMaybe();
    }

    public static final DataWithException copyResult(DataWithException it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new DataWithException(it.getData(), it.getException());
    }
}
