/*
 * Fetches information about one journal by key. fetchMaybe calls ItemService.getJournalInfo,
 * passes each result through copyResult to get a fresh DataWithException with the same data and
 * exception, and converts the stream to a Maybe. Unlike the period-based use cases, it needs only
 * the key and uses ItemService rather than OrderService.
 */
package app.journal.usecase;

import app.api.ItemService;
import app.journal.model.DataWithException;
import base.MaybeUseCase;
import io.reactivex.Maybe;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link JournalInfoUseCase} is a use case for retrieving information about a journal.
 */
public final class JournalInfoUseCase extends MaybeUseCase<JournalInfoUseCase.JournalInfoParams, DataWithException> {
    /**
     * Set once from the journalInfoRepository constructor argument; a null value fails the
     * constructor check.
     */
    public final ItemService repository;

    public JournalInfoUseCase(ItemService journalInfoRepository) {
        Intrinsics.checkNotNullParameter(journalInfoRepository, "journalInfoRepository");
        this.repository = journalInfoRepository;
    }

    @Override
    public Maybe<DataWithException> fetchMaybe(JournalInfoParams parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        return repository.getJournalInfo(parameters.getKey()).map(JournalInfoUseCase::copyResult).toMaybe();
    }

    /**
     * Rebuilds the value from its two getters; being static, it can be passed to map as a method
     * reference without an instance.
     */
    public static final DataWithException copyResult(DataWithException it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new DataWithException(it.getData(), it.getException());
    }

    public static final class JournalInfoParams {
        public final String key;

        public JournalInfoParams(String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            this.key = key;
        }

        public final String getKey() {
            return this.key;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof JournalInfoUseCase.JournalInfoParams)) {
                return false;
            }
            JournalInfoParams that = (JournalInfoUseCase.JournalInfoParams) other;
            return Intrinsics.areEqual(this.key, that.key);
        }

        @Override
        public int hashCode() {
            // Equality and hash depend on key alone; "a" hashes to 97.
            int hash = this.key.hashCode();
            return hash;
        }

        @Override
        public String toString() {
            return "Params(key=" + this.key + ")";
        }
    }
}
