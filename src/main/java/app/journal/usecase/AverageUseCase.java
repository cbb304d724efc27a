/*
 * Turns eight string values for one student and period into a single repository write. Callers
 * build an AverageParams, and buildCompletableUseCase hands each of its fields, in order, to
 * OrderService.setAverageMark and returns that Completable unchanged. The params class is an
 * immutable value holder that rejects null at construction, so equality, hashing and toString can
 * treat every field as present. Nothing is parsed or validated beyond the null checks, so values
 * such as the average travel as text.
 */
package app.journal.usecase;

import app.api.OrderService;
import base.CompletableUseCase;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link AverageUseCase} is a use case for updating the average score data for a student.
 */
public final class AverageUseCase extends CompletableUseCase<AverageUseCase.AverageParams> {
    /**
     * Repository that receives the write; set once in the constructor and shared by every build
     * call.
     */
    public final OrderService repository;

    /**
     * Immutable value object whose equals and hashCode cover all eight fields, so two instances
     * built from the same strings are interchangeable in comparisons or as map keys.
     */
    public static final class AverageParams {
        public final String key;
        public final String studentId;
        public final String period;
        public final String avg;
        public final String cw;
        public final String naMiss;
        public final String naMark;
        public final String lastTwo;

        /**
         * Each argument is checked for null before any field is set, so a null throws and no
         * half-built object escapes; empty strings pass. The studentId check reports its name as
         * studentID.
         */
        public AverageParams(String key, String studentId, String period, String avg, String cw, String naMiss, String naMark, String lastTwo) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(studentId, "studentID");
            Intrinsics.checkNotNullParameter(period, "period");
            Intrinsics.checkNotNullParameter(avg, "avg");
            Intrinsics.checkNotNullParameter(cw, "cw");
            Intrinsics.checkNotNullParameter(naMiss, "naMiss");
            Intrinsics.checkNotNullParameter(naMark, "naMark");
            Intrinsics.checkNotNullParameter(lastTwo, "lastTwo");
            this.key = key;
            this.studentId = studentId;
            this.period = period;
            this.avg = avg;
            this.cw = cw;
            this.naMiss = naMiss;
            this.naMark = naMark;
            this.lastTwo = lastTwo;
        }

        public final String getAvg() {
            return this.avg;
        }

        public final String getCw() {
            return this.cw;
        }

        public final String getKey() {
            return this.key;
        }

        public final String getLastTwo() {
            return this.lastTwo;
        }

        public final String getNaMark() {
            return this.naMark;
        }

        public final String getNaMiss() {
            return this.naMiss;
        }

        public final String getPeriod() {
            return this.period;
        }

        public final String getStudentId() {
            return this.studentId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AverageUseCase.AverageParams)) {
                return false;
            }
            AverageParams that = (AverageUseCase.AverageParams) other;
            // Fields are compared in declaration order and the first mismatch returns false;
            // areEqual tolerates null, though the constructor already keeps every field non-null.
            if (!Intrinsics.areEqual(this.key, that.key)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.studentId, that.studentId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.period, that.period)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.avg, that.avg)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cw, that.cw)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.naMiss, that.naMiss)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.naMark, that.naMark)) {
                return false;
            }
            return Intrinsics.areEqual(this.lastTwo, that.lastTwo);
        }

        @Override
        public int hashCode() {
            // Folds the fields left to right as h = h*31 + next, in the same order as equals, with
            // int overflow wrapping silently; for example key "a" (97) and studentId "b" (98) give
            // 97*31 + 98 = 3105 before period is folded in.
            int hash = (((((((((((((this.key.hashCode() * 31) + this.studentId.hashCode()) * 31) + this.period.hashCode()) * 31) + this.avg.hashCode()) * 31) + this.cw.hashCode()) * 31) + this.naMiss.hashCode()) * 31) + this.naMark.hashCode()) * 31) + this.lastTwo.hashCode();
            return hash;
        }

        @Override
        public String toString() {
            // Labels the output Params rather than the class name and writes studentId as
            // studentID, matching the constructor's null-check message.
            return "Params(key=" + this.key + ", studentID=" + this.studentId + ", period=" + this.period + ", avg=" + this.avg + ", cw=" + this.cw + ", naMiss=" + this.naMiss + ", naMark=" + this.naMark + ", lastTwo=" + this.lastTwo + ")";
        }
    }

    public AverageUseCase(OrderService repository) {
        // A null repository fails here, at construction, rather than later when the Completable is
        // built.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Completable buildCompletableUseCase(AverageParams parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Argument order must match setAverageMark's parameters by position; all eight values are
        // Strings, so a swap would still compile.
        return repository.setAverageMark(parameters.getKey(), parameters.getStudentId(), parameters.getPeriod(), parameters.getAvg(), parameters.getCw(), parameters.getNaMiss(), parameters.getNaMark(), parameters.getLastTwo());
    }
}
