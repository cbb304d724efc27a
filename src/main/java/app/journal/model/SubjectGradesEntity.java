/*
 * Names one subject and holds its list of grades. Both must be non-null at construction, and
 * neither field changes afterwards. hashCode and equals use the subject name first, then the list
 * compared element by element.
 */
package app.journal.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectGradesEntity {
    public final String subjectName;
    public final List grades;
    /**
     * The parameters name and gradesEntity map to subjectName and grades; toString keeps the
     * parameter names as labels.
     */
    public SubjectGradesEntity(String name, List gradesEntity) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(gradesEntity, "gradesEntity");

        this.subjectName = name;
        this.grades = gradesEntity;
    }

    public final List getGrades() {
        return this.grades;
    }

    public final String getSubjectName() {
        return this.subjectName;
    }

    @Override
    public String toString() {
        return "SubjectGradesEntity(name=" + this.subjectName + ", gradesEntity=" + this.grades + ")";
    }

    @Override
    public int hashCode() {
        int __hash = 31;

        int __result = this.subjectName.hashCode();
        __result = __hash * __result + this.grades.hashCode();

        return __result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubjectGradesEntity)) {
            return false;
        }

        SubjectGradesEntity otherSubjectGradesEntity = (SubjectGradesEntity)other;

        // Subject names are compared case-sensitively through String.equals, so names differing
        // only in case give unequal entities.
        if (!Intrinsics.areEqual(this.subjectName, otherSubjectGradesEntity.subjectName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.grades, otherSubjectGradesEntity.grades)) {
            return false;
        }

        return true;
    }
}
