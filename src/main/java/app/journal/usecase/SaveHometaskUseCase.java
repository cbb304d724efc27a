/*
 * Turns a homework entry into one addHometask call on the service and returns its Completable.
 * buildCompletableUseCase casts its untyped argument to Params and calls buildCompletable. That
 * method reads the fields through getters, joins the file list into one semicolon-separated
 * string, and passes the values in an order that differs from the Params field order. Params is
 * immutable and compares, hashes and prints all eight fields.
 */
package app.journal.usecase;

import base.CompletableUseCase;
import io.reactivex.Completable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.api.OrderService;

/**
 * Completable use case that saves a homework entry for a lesson through the service's addHometask
 * call.
 */
public final class SaveHometaskUseCase  extends CompletableUseCase {
    /**
     * Set once in the constructor after a null check, so buildCompletable can call it without a
     * guard.
     */
    public final OrderService repository;

    /**
     * Holds eight fields. Every constructor argument except hometaskDateTo is null-checked, so
     * hometaskDateTo is the only field that may be null.
     */
    public static final class Params {
        public final String               key;
        public final String               lessonNum;
        public final String               date;
        public final String               planNum;
        /**
         * May be null, since the constructor skips its check. equals, hashCode and toString all
         * handle that case.
         */
        public final String               hometaskDateTo;
        public final String               hometaskText;
        public final String               hometaskMinutes;
        /**
         * The list reference is stored as passed. Later changes to the caller's list show up in
         * equals, hashCode and the joined string sent to the service.
         */
        public final List<String>         files;

        public Params(String key, String lessonNum, String date, String planNum, String hometaskDateTo, String hometaskText, String hometaskMinutes, List<String> files) {
            Intrinsics.checkNotNullParameter(key            , "key");
            Intrinsics.checkNotNullParameter(lessonNum      , "lessonNum");
            Intrinsics.checkNotNullParameter(date           , "date");
            Intrinsics.checkNotNullParameter(planNum        , "planNum");
            Intrinsics.checkNotNullParameter(hometaskText   , "hometaskText");
            Intrinsics.checkNotNullParameter(hometaskMinutes, "hometaskMinutes");
            Intrinsics.checkNotNullParameter(files          , "files");

            this.key                    = key;
            this.lessonNum              = lessonNum;
            this.date                   = date;
            this.planNum                = planNum;
            this.hometaskDateTo         = hometaskDateTo;
            this.hometaskText           = hometaskText;
            this.hometaskMinutes        = hometaskMinutes;
            this.files                  = files;
        }

        public final String         getDate           () { return this.date         ; }
        public final List<String>   getFiles          () { return this.files        ; }
        public final String         getHometaskDateTo () { return this.hometaskDateTo; }
        public final String         getHometaskMinutes() { return this.hometaskMinutes; }
        public final String         getHometaskText   () { return this.hometaskText    ; }
        public final String         getKey            () { return this.key            ; }
        public final String         getLessonNum      () { return this.lessonNum      ; }
        public final String         getPlanNum        () { return this.planNum        ; }

        @Override
        public boolean equals(Object item) {
            if (this == item) {
                return true;
            }
            
            if (!(item instanceof Params)) {
                return false;
            }

            Params model     = (Params) item;
            
            // Intrinsics.areEqual treats two nulls as equal, so two Params that both have a null
            // hometaskDateTo can still match.
            if (!Intrinsics.areEqual(this.key            , model.key            )) { return false; }
            if (!Intrinsics.areEqual(this.lessonNum      , model.lessonNum      )) { return false; }
            if (!Intrinsics.areEqual(this.date           , model.date           )) { return false; }
            if (!Intrinsics.areEqual(this.planNum        , model.planNum        )) { return false; }
            if (!Intrinsics.areEqual(this.hometaskDateTo , model.hometaskDateTo )) { return false; }
            if (!Intrinsics.areEqual(this.hometaskText   , model.hometaskText   )) { return false; }
            if (!Intrinsics.areEqual(this.hometaskMinutes, model.hometaskMinutes)) { return false; }
            if (!Intrinsics.areEqual(this.files          , model.files          )) { return false; }

            return true;
        }

        @Override
        public int hashCode() {
            String str = this.key;
            // Each string is folded in as result*31 + hash, with null counting as 0. For example,
            // key hash 1 and lessonNum hash 2 give 1*31+2 = 33 before date is added. int overflow
            // wraps silently.
            int result = (str != null ? str.hashCode() : 0);
            str = this.lessonNum;
            result = ((result * 31) + (str != null ? str.hashCode() : 0));
            str = this.date;
            result = ((result * 31) + (str != null ? str.hashCode() : 0));
            str = this.planNum;
            result = ((result * 31) + (str != null ? str.hashCode() : 0));
            str = this.hometaskDateTo;
            result = ((result * 31) + (str != null ? str.hashCode() : 0));
            str = this.hometaskText;
            result = ((result * 31) + (str != null ? str.hashCode() : 0));
            str = this.hometaskMinutes;
            result = ((result * 31) + (str != null ? str.hashCode() : 0));
            
            // files is non-null by construction, so its hash is taken directly. List.hashCode
            // depends on element order, just as list equality does.
            return (result * 31) + this.files.hashCode();
        }

        @Override
        public String toString() {
            return "Params(key=" + this.key + ", lessonNum=" + this.lessonNum + ", date=" + this.date + ", planNum=" + this.planNum + ", hometaskDateTo=" + this.hometaskDateTo + ", hometaskText=" + this.hometaskText + ", hometaskMinutes=" + this.hometaskMinutes + ", files=" + this.files + ")";
        }
    }

    public SaveHometaskUseCase(OrderService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Completable buildCompletableUseCase(Object obj) {
        // A wrong type throws ClassCastException. A null passes the cast and is caught by the
        // check in buildCompletable.
        return buildCompletable((Params)obj);
    }

    public Completable buildCompletable(Params params) {
        Intrinsics.checkNotNullParameter(params, "parameters");

        // Arguments go as key, lesson number, date, plan number, text, minutes, files, then due
        // date, so hometaskDateTo is sent last although it is the fifth field. String.join with
        // ";" turns ["a","b"] into "a;b", a one-element list into that element alone, an empty
        // list into "", and a null element into "null".
        return this.repository.addHometask(
                params.getKey(), 
                params.getLessonNum(), 
                params.getDate(), 
                params.getPlanNum(),
                params.getHometaskText(), 
                params.getHometaskMinutes(), 
                String.join(";", params.getFiles()),
                params.getHometaskDateTo()
        );
    }
}
