/*
 * Sends one mark for one student in one column to the service's setFinalMark and returns its
 * Completable. buildCompletableUseCase casts its untyped argument to Params and delegates to
 * buildCompletable. That method forwards the five strings in the same order Params declares them.
 * Params is an immutable value object whose equality, hash and text form cover all five fields.
 */
package app.journal.usecase;

import base.CompletableUseCase;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;
import app.api.OrderService;

/**
 * Completable use case that sets one student's mark in one journal column through the service's
 * setFinalMark call.
 */
public final class SetMarkUseCase  extends CompletableUseCase {
    /**
     * Assigned once in the constructor after a null check.
     */
    public final OrderService repository;

    /**
     * All five constructor arguments are null-checked, so no field is null once built. An empty
     * string still passes.
     */
    public static final class Params {
        public final String key;
        public final String columnKey;
        public final String studentID;
        public final String mark;
        public final String comment;

        public Params(String key, String columnKey, String studentID, String mark, String comment) {
            Intrinsics.checkNotNullParameter(key     , "key");
            Intrinsics.checkNotNullParameter(columnKey, "columnKey");
            Intrinsics.checkNotNullParameter(studentID, "studentID");
            Intrinsics.checkNotNullParameter(mark    , "mark");
            Intrinsics.checkNotNullParameter(comment , "comment");

            this.key        = key;
            this.columnKey  = columnKey;
            this.studentID  = studentID;
            this.mark       = mark;
            this.comment    = comment;
        }

        public final String getColumnKey() { return this.columnKey; }
        public final String getComment  () { return this.comment  ; }
        public final String getKey      () { return this.key      ; }
        public final String getMark     () { return this.mark     ; }
        public final String getStudentID() { return this.studentID; }

        @Override
        public boolean equals(Object item) {
            if (this == item) {
                return true;
            }
            
            if (!(item instanceof Params)) {
                return false;
            }
            Params model = (Params) item;
            
            // Comparison stops at the first differing field. Because hashCode uses the same five
            // fields, equal Params always share a hash.
            if (!Intrinsics.areEqual(this.key      , model.key      )) { return false; }
            if (!Intrinsics.areEqual(this.columnKey, model.columnKey)) { return false; }
            if (!Intrinsics.areEqual(this.studentID, model.studentID)) { return false; }
            if (!Intrinsics.areEqual(this.mark     , model.mark     )) { return false; }
            if (!Intrinsics.areEqual(this.comment  , model.comment  )) { return false; }

            return true;
        }

        @Override
        public int hashCode() {
            String str = this.key;
            // Fields are combined in declaration order as result*31 + hash, so swapping two values
            // between fields changes the hash. With field hashes 1, 2, 3, 4 and 5 the steps give
            // 33, 1026, 31810 and finally 986115.
            int result = (str != null ? str.hashCode() : 0);
            str = this.columnKey;
            result = ((result * 31) + (str != null ? str.hashCode() : 0));
            str = this.studentID;
            result = ((result * 31) + (str != null ? str.hashCode() : 0));
            str = this.mark;
            result = ((result * 31) + (str != null ? str.hashCode() : 0));
            
            // comment is non-null by construction, so its hash is taken directly.
            return (result * 31) + this.comment.hashCode();
        }

        @Override
        public String toString() {
            return "Params(key=" + this.key + ", columnKey=" + this.columnKey + ", studentID=" + this.studentID + ", mark=" + this.mark + ", comment=" + this.comment + ")";
        }
    }

    public SetMarkUseCase(OrderService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Completable buildCompletableUseCase(Object obj) {
        // A wrong type throws ClassCastException here. A null passes the cast and is rejected in
        // buildCompletable.
        return buildCompletable((Params)obj);
    }

    public Completable buildCompletable(Params params) {
        // Throws for a null Params, naming it "parameters", before the service is touched.
        Intrinsics.checkNotNullParameter(params, "parameters");

        // Arguments follow the Params declaration order. Mark and comment go through unchanged;
        // nothing here checks them beyond being non-null.
        return this.repository.setFinalMark(
                params.getKey(), 
                params.getColumnKey(), 
                params.getStudentID(), 
                params.getMark(), 
                params.getComment()
        );
    }
}
