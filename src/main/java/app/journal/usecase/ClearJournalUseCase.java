/*
 * Removes one key-identified item through the repository: a ClearJournalParams carries a single
 * non-null key, and buildCompletableUseCase passes it to OrderService.removeHometask and returns
 * the resulting Completable as is.
 */
package app.journal.usecase;

import app.api.OrderService;
import base.CompletableUseCase;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link ClearJournalUseCase} is a use case for clearing a journal by its key.
 */
public final class ClearJournalUseCase extends CompletableUseCase<ClearJournalUseCase.ClearJournalParams> {
    public final OrderService repository;

    /**
     * Single-field value holder; equality and hash depend only on key, so the hash equals
     * key.hashCode(), for example 97 for "a".
     */
    public static final class ClearJournalParams {
        public final String key;

        public ClearJournalParams(String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            this.key = key;
        }

        public final String getKey() {
            return this.key;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ClearJournalUseCase.ClearJournalParams)) {
                return false;
            }
            return Intrinsics.areEqual(this.key, ((ClearJournalUseCase.ClearJournalParams) other).key);
        }

        @Override
        public int hashCode() {
            int hash = this.key.hashCode();
            return hash;
        }

        @Override
        public String toString() {
            return "Params(key=" + this.key + ")";
        }
    }

    public ClearJournalUseCase(OrderService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Completable buildCompletableUseCase(ClearJournalParams parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // The Completable comes straight from the repository; no retry, mapping or error handling
        // is added here.
        return repository.removeHometask(parameters.getKey());
    }
}
