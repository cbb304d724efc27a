/*
 * Wraps one service call that adds a column under a given key. A caller passes a Params holding
 * the key and column key to fetchMaybe, which casts it and hands it to buildMaybe. buildMaybe
 * forwards both strings to the service's addColumn and converts the result with toMaybe. Params is
 * an immutable value object whose equality, hash and text form cover both strings.
 */
package app.journal.usecase;

import base.MaybeUseCase;
import io.reactivex.Maybe;
import kotlin.jvm.internal.Intrinsics;
import app.api.OrderService;

public final class AddColumnUseCase  extends MaybeUseCase {
    public final OrderService repository;

    /**
     * Both constructor arguments are null-checked, so hashCode can call hashCode on each field
     * without a null guard.
     */
    public static final class Params {
        public final String key;
        public final String columnKey;

        public Params(String key, String columnKey) {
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
        public boolean equals(Object item) {
            if (this == item) {
                return true;
            }
            if (!(item instanceof Params)) {
                return false;
            }

            Params model = (Params) item;
            
            if (!Intrinsics.areEqual(this.key, model.key)) {
                return false;
            }
            
            if (!Intrinsics.areEqual(this.columnKey, model.columnKey)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = this.key.hashCode();
            
            return (result * 31) + this.columnKey.hashCode();
        }

        @Override
        public String toString() {
            return "Params(key=" + this.key + ", columnKey=" + this.columnKey + ")";
        }
    }

    public AddColumnUseCase(OrderService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Maybe fetchMaybe(Object obj) {
        // A wrong argument type throws ClassCastException here. A null passes the cast and is then
        // rejected by the check in buildMaybe.
        return buildMaybe((Params)obj);
    }

    public Maybe buildMaybe(Params params) {
        Intrinsics.checkNotNullParameter(params, "parameters");
        
        // The service's result is converted with toMaybe so this use case can return the Maybe the
        // base class expects.
        Maybe maybe = this.repository.addColumn(params.getKey(), params.getColumnKey()).toMaybe();
        
        // Throws at once if toMaybe returned null, with a message naming the expression.
        Intrinsics.checkNotNullExpressionValue(maybe, "repository.addColumn(par\u2026ters.columnKey).toMaybe()");
        
        return maybe;
    }
}
