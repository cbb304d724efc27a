/*
 * Loads cached lesson data for one journal key and period. fetchMaybe passes the pair to
 * OrderService.getCachedJournalLessons, rebuilds each DataWithException through copyResult with
 * the same data and exception, and returns the result as a Maybe. JournalTermParams is an
 * immutable key and period pair, null-checked at construction, whose equality and hash use both
 * fields.
 */
package app.journal.usecase;

import app.api.OrderService;
import app.journal.model.DataWithException;
import base.MaybeUseCase;
import io.reactivex.Maybe;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link JournalTermDataUseCase} is a use case for retrieving term data of a journal for a period.
 */
public final class JournalTermDataUseCase extends MaybeUseCase<JournalTermDataUseCase.JournalTermParams, DataWithException> {

    /**
     * Repository used by every fetch, assigned from the journalDataRepository constructor argument
     * and never reassigned.
     */
    public final OrderService repository;

    public JournalTermDataUseCase(OrderService journalDataRepository) {
        Intrinsics.checkNotNullParameter(journalDataRepository, "journalDataRepository");
        this.repository = journalDataRepository;
    }

    @Override
    public Maybe<DataWithException> fetchMaybe(JournalTermParams parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Calls getCachedJournalLessons with key then period; the other period-based use cases pass the
        // same pair to different repository methods.
        return repository.getCachedJournalLessons(parameters.getKey(), parameters.getPeriod()).map(JournalTermDataUseCase::copyResult).toMaybe();
    }

    /**
     * Returns a new DataWithException holding the incoming value's data and exception; a null
     * argument throws.
     */
    public static final DataWithException copyResult(DataWithException it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new DataWithException(it.getData(), it.getException());
    }

    public static final class JournalTermParams {
        public final String key;
        public final String period;

        /**
         * A null for either argument throws before any field is assigned; empty strings pass.
         */
        public JournalTermParams(String key, String period) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(period, "period");
            this.key = key;
            this.period = period;
        }

        public final String getKey() {
            return this.key;
        }

        public final String getPeriod() {
            return this.period;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof JournalTermDataUseCase.JournalTermParams)) {
                return false;
            }
            JournalTermParams that = (JournalTermDataUseCase.JournalTermParams) other;
            if (!Intrinsics.areEqual(this.key, that.key)) {
                return false;
            }
            return Intrinsics.areEqual(this.period, that.period);
        }

        @Override
        public int hashCode() {
            // The hash folds key then period: ("a", "b") gives 97*31 + 98 = 3105, so swapping the
            // values changes the hash.
            int hash = (this.key.hashCode() * 31) + this.period.hashCode();
            return hash;
        }

        @Override
        public String toString() {
            return "Params(key=" + this.key + ", period=" + this.period + ")";
        }
    }
}
