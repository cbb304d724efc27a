/*
 * Sends a new type and comment for one column, chosen by key and column key, to the service's
 * updateColumn and returns its Completable. buildCompletableUseCase casts its untyped argument to
 * Params and calls buildCompletable. That method null-checks the Params and forwards its four
 * strings in declaration order. Params is immutable and bases equality, hash and text form on all
 * four fields.
 */
package app.journal.usecase;

import base.CompletableUseCase;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;
import app.api.OrderService;

/**
 * Completable use case that updates one journal column's type and comment through the service's
 * updateColumn call.
 */
public final class UpdateColumnUseCase  extends CompletableUseCase {
    /**
     * Assigned once in the constructor after a null check.
     */
    public final OrderService repository;

    /**
     * All four constructor arguments are null-checked, so every field is non-null once built. An
     * empty string still passes.
     */
    public static final class Params {
        public final String key;
        public final String columnKey;
        public final String type;
        public final String comment;

        public Params(String key, String columnKey, String type, String comment) {
            Intrinsics.checkNotNullParameter(key        , "key");
            Intrinsics.checkNotNullParameter(columnKey  , "columnKey");
            Intrinsics.checkNotNullParameter(type       , "type");
            Intrinsics.checkNotNullParameter(comment    , "comment");

            this.key        = key;
            this.columnKey  = columnKey;
            this.type       = type;
            this.comment    = comment;
        }

        public final String getColumnKey() { return this.columnKey; }
        public final String getComment  () { return this.comment  ; }
        public final String getKey      () { return this.key      ; }
        public final String getType     () { return this.type     ; }

        @Override
        public boolean equals(Object item) {
            if (this == item) {
                return true;
            }
            
            if (!(item instanceof Params)) {
                return false;
            }
            Params model = (Params) item;
            
            // Comparison stops at the first difference. hashCode uses the same four fields, so
            // equal Params share a hash.
            if (!Intrinsics.areEqual(this.key      , model.key      )) { return false; }
            if (!Intrinsics.areEqual(this.columnKey, model.columnKey)) { return false; }
            if (!Intrinsics.areEqual(this.type     , model.type     )) { return false; }
            if (!Intrinsics.areEqual(this.comment  , model.comment  )) { return false; }

            return true;
        }

        @Override
        public int hashCode() {
            String str = this.key;
            // A worked fold with field hashes 1, 2, 3 and 4: 1*31+2 = 33, then 33*31+3 = 1026,
            // then 1026*31+4 = 31810.
            int result = (str != null ? str.hashCode() : 0);
            str = this.columnKey;
            result = ((result * 31) + (str != null ? str.hashCode() : 0));
            str = this.type;
            result = ((result * 31) + (str != null ? str.hashCode() : 0));
            
            // comment is non-null by construction, so it is hashed without a guard.
            return (result * 31) + this.comment.hashCode();
        }

        @Override
        public String toString() {
            return "Params(key=" + this.key + ", columnKey=" + this.columnKey + ", type=" + this.type + ", comment=" + this.comment + ")";
        }
    }

    public UpdateColumnUseCase(OrderService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Completable buildCompletableUseCase(Object obj) {
        // A wrong type throws ClassCastException. A null passes the cast and is rejected in
        // buildCompletable.
        return buildCompletable((Params)obj);
    }

    public Completable buildCompletable(Params params) {
        Intrinsics.checkNotNullParameter(params, "parameters");

        // Order is key, column key, type, comment, matching the Params declaration order. No value
        // is changed on the way.
        return this.repository.updateColumn(
                params.getKey(), 
                params.getColumnKey(), 
                params.getType(), 
                params.getComment()
        );
    }
}
