/*
 * Holds one student's id, full name, last and first names and class. Only the id is required; the
 * four name and class strings may be null. equals and hashCode treat null as a value of its own,
 * so two students with the same id but one missing first name are not equal.
 */
package app.journal.model;

import kotlin.jvm.internal.Intrinsics;

public final class StudentEntity {
    public final String studentId;
    public final String fullName;
    public final String lastName;
    public final String firstName;
    public final String studentClass;
    public StudentEntity(String studentId, String fullName, String lastName, String firstName, String studentClass) {
        // The reported name is "id" even though the parameter is studentId, so a null here
        // surfaces under that label.
        Intrinsics.checkNotNullParameter(studentId, "id");

        // All five references are stored as given, with no trimming and no derivation from each
        // other. fullName therefore need not match lastName and firstName.
        this.studentId = studentId;
        this.fullName = fullName;
        this.lastName = lastName;
        this.firstName = firstName;
        this.studentClass = studentClass;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getStudentId() {
        return this.studentId;
    }

    public final String getStudentClass() {
        return this.studentClass;
    }

    @Override
    public String toString() {
        return "StudentEntity(id=" + this.studentId + ", fullName=" + this.fullName + ", lastName=" + this.lastName + ", firstName=" + this.firstName + ", studentClass=" + this.studentClass + ")";
    }

    @Override
    public int hashCode() {
        int __hash = 31;

        int __result = this.studentId.hashCode();
        // Nullable fields add 0 in their slot. For example, with fullName null the result after
        // this step is 31 times studentId's hash.
        __result = __hash * __result + (this.fullName == null ? 0 : this.fullName.hashCode());
        __result = __hash * __result + (this.lastName == null ? 0 : this.lastName.hashCode());
        __result = __hash * __result + (this.firstName == null ? 0 : this.firstName.hashCode());
        __result = __hash * __result + (this.studentClass == null ? 0 : this.studentClass.hashCode());

        return __result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StudentEntity)) {
            return false;
        }

        StudentEntity otherStudentEntity = (StudentEntity)other;

        if (!Intrinsics.areEqual(this.studentId, otherStudentEntity.studentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, otherStudentEntity.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, otherStudentEntity.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, otherStudentEntity.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.studentClass, otherStudentEntity.studentClass)) {
            return false;
        }

        return true;
    }
}
