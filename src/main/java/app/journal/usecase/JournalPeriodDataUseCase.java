/*
 * Loads lesson data for one journal key and period. fetchMaybe hands the pair to
 * OrderService.getJournalLessons, maps each DataWithException through copyResult into a new
 * instance with the same data and exception, and returns the stream as a Maybe.
 * JournalPeriodParams is an immutable, null-checked key and period pair whose equality and hash
 * cover both fields.
 */
package app.journal.usecase;

import app.api.OrderService;
import app.journal.model.DataWithException;
import base.MaybeUseCase;
import io.reactivex.Maybe;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link JournalPeriodDataUseCase} is a use case for retrieving data about a journal for a period.
 */
public final class JournalPeriodDataUseCase extends MaybeUseCase<JournalPeriodDataUseCase.JournalPeriodParams, DataWithException> {

    /**
     * Repository shared by every fetch, taken from the journalDataRepository constructor argument.
     */
    public final OrderService repository;

    public JournalPeriodDataUseCase(OrderService journalDataRepository) {
        Intrinsics.checkNotNullParameter(journalDataRepository, "journalDataRepository");
        this.repository = journalDataRepository;
    }

    @Override
    public Maybe<DataWithException> fetchMaybe(JournalPeriodParams parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Unlike the data and term use cases, this one calls getJournalLessons with the same key and
        // period pair.
        return repository.getJournalLessons(parameters.getKey(), parameters.getPeriod()).map(JournalPeriodDataUseCase::copyResult).toMaybe();
    }

    /**
     * Creates a new DataWithException from getData and getException; the null check makes a null
     * argument throw before either getter runs.
     */
    public static final DataWithException copyResult(DataWithException it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new DataWithException(it.getData(), it.getException());
    }

    public static final class JournalPeriodParams {
        public final String key;
        public final String period;

        /**
         * Both strings are checked for null before either field is assigned; empty strings are
         * accepted.
         */
        public JournalPeriodParams(String key, String period) {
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
            if (!(other instanceof JournalPeriodDataUseCase.JournalPeriodParams)) {
                return false;
            }
            JournalPeriodParams that = (JournalPeriodDataUseCase.JournalPeriodParams) other;
            if (!Intrinsics.areEqual(this.key, that.key)) {
                return false;
            }
            return Intrinsics.areEqual(this.period, that.period);
        }

        @Override
        public int hashCode() {
            // Computes key.hashCode()*31 + period.hashCode(); key "a" with period "b" gives 97*31
            // + 98 = 3105, and ("b", "a") gives 3135.
            int hash = (this.key.hashCode() * 31) + this.period.hashCode();
            return hash;
        }

        @Override
        public String toString() {
            return "Params(key=" + this.key + ", period=" + this.period + ")";
        }
    }
}
