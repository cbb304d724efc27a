/*
 * Pairs one StudentEntity with a list of subject grades; both are non-null and fixed after
 * construction. Equality and hash run through StudentEntity's field-by-field versions and List's
 * element-by-element ones.
 */
package app.journal.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StudentFinalGradesEntity {
    public final StudentEntity student;
    public final List subjectGrades;
    /**
     * The list reference is stored as given. Later changes made through another reference to that
     * list therefore show up in subjectGrades, in equals and in hashCode.
     */
    public StudentFinalGradesEntity(StudentEntity student, List subjectGradesEntities) {
        Intrinsics.checkNotNullParameter(student, "student");
        Intrinsics.checkNotNullParameter(subjectGradesEntities, "subjectGradesEntities");

        this.student = student;
        this.subjectGrades = subjectGradesEntities;
    }

    public final StudentEntity getStudent() {
        return this.student;
    }

    public final List getSubjectGrades() {
        return this.subjectGrades;
    }

    @Override
    public String toString() {
        // Labels the list subjectGradesEntities, the constructor parameter name, not the field
        // name.
        return "StudentFinalGradesEntity(student=" + this.student + ", subjectGradesEntities=" + this.subjectGrades + ")";
    }

    @Override
    public int hashCode() {
        int __hash = 31;

        int __result = this.student.hashCode();
        __result = __hash * __result + this.subjectGrades.hashCode();

        return __result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StudentFinalGradesEntity)) {
            return false;
        }

        StudentFinalGradesEntity otherStudentFinalGradesEntity = (StudentFinalGradesEntity)other;

        if (!Intrinsics.areEqual(this.student, otherStudentFinalGradesEntity.student)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subjectGrades, otherStudentFinalGradesEntity.subjectGrades)) {
            return false;
        }

        return true;
    }
}
