/*
 * Associates a student id with a list of grade items. Both are required and neither field can be
 * reassigned. Equality compares the id first, then the list in element order.
 */
package app.journal.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StudentGradesEntity {
    public final String studentId;
    public final List items;
    public StudentGradesEntity(String studentId, List items) {
        // A null id is reported as "id", not as studentId.
        Intrinsics.checkNotNullParameter(studentId, "id");
        Intrinsics.checkNotNullParameter(items, "items");

        this.studentId = studentId;
        this.items = items;
    }

    public final String getStudentId() {
        return this.studentId;
    }

    public final List getItems() {
        return this.items;
    }

    @Override
    public String toString() {
        return "StudentGradesEntity(id=" + this.studentId + ", items=" + this.items + ")";
    }

    @Override
    public int hashCode() {
        int __hash = 31;

        int __result = this.studentId.hashCode();
        // For example, id hash 7 and items hash 1 give 31*7+1 = 218.
        __result = __hash * __result + this.items.hashCode();

        return __result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StudentGradesEntity)) {
            return false;
        }

        StudentGradesEntity otherStudentGradesEntity = (StudentGradesEntity)other;

        if (!Intrinsics.areEqual(this.studentId, otherStudentGradesEntity.studentId)) {
            return false;
        }
        // List equality needs the same items in the same order.
        if (!Intrinsics.areEqual(this.items, otherStudentGradesEntity.items)) {
            return false;
        }

        return true;
    }
}
