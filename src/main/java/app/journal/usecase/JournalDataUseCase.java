/*
 * Loads journal data for one key and period. fetchMaybe asks OrderService.getJournalData, rebuilds
 * each emitted DataWithException with copyResult, and exposes the stream as a Maybe. Because the
 * result bundles data and an exception in one value, whatever the repository puts in that
 * exception slot reaches subscribers inside an ordinary item, separate from any error the stream
 * itself signals.
 */
package app.journal.usecase;

import app.api.OrderService;
import app.journal.model.DataWithException;
import base.MaybeUseCase;
import io.reactivex.Maybe;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link JournalDataUseCase} is a use case for fetching journal data for a period as a maybe.
 */
public final class JournalDataUseCase extends MaybeUseCase<JournalDataUseCase.JournalDataParams, DataWithException> {

    /**
     * Repository reached on every fetch; the constructor stores the journalDataRepository argument
     * here.
     */
    public final OrderService repository;

    public JournalDataUseCase(OrderService journalDataRepository) {
        Intrinsics.checkNotNullParameter(journalDataRepository, "journalDataRepository");
        this.repository = journalDataRepository;
    }

    @Override
    public Maybe<DataWithException> fetchMaybe(JournalDataParams parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // key goes first and period second; toMaybe turns the repository's result into the Maybe
        // type the base class expects.
        return repository.getJournalData(parameters.getKey(), parameters.getPeriod()).map(JournalDataUseCase::copyResult).toMaybe();
    }

    /**
     * Builds a new DataWithException from the getData and getException values of the incoming one;
     * a null argument throws, though RxJava never passes null into map.
     */
    public static final DataWithException copyResult(DataWithException it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new DataWithException(it.getData(), it.getException());
    }

    public static final class JournalDataParams {
        public final String key;
        public final String period;

        public JournalDataParams(String key, String period) {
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
            if (!(other instanceof JournalDataUseCase.JournalDataParams)) {
                return false;
            }
            JournalDataParams that = (JournalDataUseCase.JournalDataParams) other;
            if (!Intrinsics.areEqual(this.key, that.key)) {
                return false;
            }
            return Intrinsics.areEqual(this.period, that.period);
        }

        @Override
        public int hashCode() {
            // Combines key then period as key.hashCode()*31 + period.hashCode(), so ("a", "b")
            // gives 3105.
            int hash = (this.key.hashCode() * 31) + this.period.hashCode();
            return hash;
        }

        @Override
        public String toString() {
            return "Params(key=" + this.key + ", period=" + this.period + ")";
        }
    }
}
