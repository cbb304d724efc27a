/*
 * Deletes one column from a journal: a ColumnParams pairs the journal key with a column key, and
 * buildCompletableUseCase forwards both, journal key first, to OrderService.removeColumn and
 * returns that Completable without change.
 */
package app.journal.usecase;

import app.api.OrderService;
import base.CompletableUseCase;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link ColumnUseCase} is a use case that works with a single column of a journal.
 */
public final class ColumnUseCase extends CompletableUseCase<ColumnUseCase.ColumnParams> {

    public final OrderService repository;

    public ColumnUseCase(OrderService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Completable buildCompletableUseCase(ColumnParams parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Order matters: key goes first and columnKey second; both are Strings, so swapping them
        // would compile and target a different column.
        return repository.removeColumn(parameters.getKey(), parameters.getColumnKey());
    }

    /**
     * Immutable pair; the constructor rejects null for either key, so equals, hashCode and
     * toString never meet a null field.
     */
    public static final class ColumnParams {
        public final String key;
        public final String columnKey;

        public ColumnParams(String key, String columnKey) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(columnKey, "columnKey");
            this.key = key;
            this.columnKey = columnKey;
        }

        public final String getColumnKey() {
            return this.columnKey;
        }

        public final String getKey() {
            return this.key;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ColumnUseCase.ColumnParams)) {
                return false;
            }
            ColumnParams that = (ColumnUseCase.ColumnParams) other;
            if (!Intrinsics.areEqual(this.key, that.key)) {
                return false;
            }
            return Intrinsics.areEqual(this.columnKey, that.columnKey);
        }

        @Override
        public int hashCode() {
            // Two-field combine: key "a" (97) and columnKey "b" (98) give 97*31 + 98 = 3105, while
            // the swapped pair gives 98*31 + 97 = 3135, so field order affects the hash.
            int hash = (this.key.hashCode() * 31) + this.columnKey.hashCode();
            return hash;
        }

        @Override
        public String toString() {
            return "Params(key=" + this.key + ", columnKey=" + this.columnKey + ")";
        }
    }
}
