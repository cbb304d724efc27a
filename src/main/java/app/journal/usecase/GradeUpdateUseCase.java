/*
 * Writes one grade cell. A GradeUpdateParams identifies the journal, column and student and
 * carries the mark, a comment, a late flag with a late-minutes text and a miss flag;
 * buildCompletableUseCase passes all eight values to OrderService.setMark and returns its
 * Completable unchanged. The params object is immutable and null-checked, so its equals, hashCode
 * and toString can rely on every reference field being set, while the two boolean flags need no
 * check. No rule ties the fields together here, so late may be false while lateMinutes holds text.
 */
package app.journal.usecase;

import app.api.OrderService;
import base.CompletableUseCase;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link GradeUpdateUseCase} is a use case for editing student grades.
 */
public final class GradeUpdateUseCase extends CompletableUseCase<GradeUpdateUseCase.GradeUpdateParams> {

    /**
     * Repository shared by every build call, set once in the constructor.
     */
    public final OrderService repository;

    public GradeUpdateUseCase(OrderService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Completable buildCompletableUseCase(GradeUpdateParams parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Arguments follow setMark's order: key, columnKey, studentId, mark, comment, late,
        // lateMinutes, miss. The booleans at positions six and eight cannot be swapped with a
        // string without a compile error, but the strings among themselves can.
        return repository.setMark(parameters.getKey(), parameters.getColumnKey(), parameters.getStudentId(), parameters.getMark(), parameters.getComment(), parameters.getLate(), parameters.getLateMinutes(), parameters.getMiss());
    }

    public static final class GradeUpdateParams {
        public final String key;
        public final String columnKey;
        public final String studentId;
        public final String mark;
        public final String comment;
        public final boolean late;
        public final String lateMinutes;
        public final boolean miss;

        /**
         * The six reference arguments are null-checked before assignment; late and miss are
         * primitives and cannot be null. Empty strings, such as an empty comment or lateMinutes,
         * are accepted.
         */
        public GradeUpdateParams(String key, String columnKey, String studentId, String mark, String comment, boolean late, String lateMinutes, boolean miss) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(columnKey, "columnKey");
            Intrinsics.checkNotNullParameter(studentId, "studentID");
            Intrinsics.checkNotNullParameter(mark, "mark");
            Intrinsics.checkNotNullParameter(comment, "comment");
            Intrinsics.checkNotNullParameter(lateMinutes, "lateMinutes");
            this.key = key;
            this.columnKey = columnKey;
            this.studentId = studentId;
            this.mark = mark;
            this.comment = comment;
            this.late = late;
            this.lateMinutes = lateMinutes;
            this.miss = miss;
        }

        public final String getColumnKey() {
            return this.columnKey;
        }

        public final String getComment() {
            return this.comment;
        }

        public final String getKey() {
            return this.key;
        }

        public final boolean getLate() {
            return this.late;
        }

        public final String getLateMinutes() {
            return this.lateMinutes;
        }

        public final String getMark() {
            return this.mark;
        }

        public final boolean getMiss() {
            return this.miss;
        }

        public final String getStudentId() {
            return this.studentId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof GradeUpdateUseCase.GradeUpdateParams)) {
                return false;
            }
            GradeUpdateParams that = (GradeUpdateUseCase.GradeUpdateParams) other;
            if (!Intrinsics.areEqual(this.key, that.key)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.columnKey, that.columnKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.studentId, that.studentId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mark, that.mark)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.comment, that.comment)) {
                return false;
            }
            // Booleans are compared directly with != because they are primitives; reference fields
            // go through areEqual.
            if (this.late != that.late) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lateMinutes, that.lateMinutes)) {
                return false;
            }
            return this.miss == that.miss;
        }

        @Override
        public int hashCode() {
            // First folds the five string fields as h = h*31 + next.
            int hash = (((((((this.key.hashCode() * 31) + this.columnKey.hashCode()) * 31) + this.studentId.hashCode()) * 31) + this.mark.hashCode()) * 31) + this.comment.hashCode();
            // A boolean contributes 1 for true and 0 for false.
            int lateHash = this.late ? 1 : 0;
            // Continues the fold with late and lateMinutes, then multiplies by 31 once more so
            // miss is added last; with both flags true and h from the previous step, the result is
            // ((h*31 + 1)*31 + lateMinutes.hashCode())*31 + 1.
            int result = ((((hash * 31) + lateHash) * 31) + this.lateMinutes.hashCode()) * 31;
            return result + (this.miss ? 1 : 0);
        }

        @Override
        public String toString() {
            // Field labels match the field names except studentId, which is printed as studentID.
            return "Params(key=" + this.key + ", columnKey=" + this.columnKey + ", studentID=" + this.studentId + ", mark=" + this.mark + ", comment=" + this.comment + ", late=" + this.late + ", lateMinutes=" + this.lateMinutes + ", miss=" + this.miss + ")";
        }
    }
}
