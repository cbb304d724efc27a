/*
 * Stores one student record under a required id, with optional full, last and first names and a
 * class. equals and hashCode cover all five fields. A second constructor takes a bit mask that
 * nulls out the optional parameters before it delegates to the main constructor.
 */
package app.db.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StudentDbModel {
  public String firstName;
  public String fullName;
  public String id;
  public String lastName;
  public String studentClass;

  /**
   * Only id is null-checked. The name fields and studentClass may be null.
   */
  public StudentDbModel(String id, String fullName, String lastName, String firstName, String studentClass) {
    Intrinsics.checkNotNullParameter(id, "id");
    this.id = id;
    this.fullName = fullName;
    this.lastName = lastName;
    this.firstName = firstName;
    this.studentClass = studentClass;
  }

  public final String getFirstName() {
    return this.firstName;
  }

  public final String getFullName() {
    return this.fullName;
  }

  public final String getId() {
    return this.id;
  }

  public final String getLastName() {
    return this.lastName;
  }

  public final String getStudentClass() {
    return this.studentClass;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof StudentDbModel)) {
      return false;
    }
    StudentDbModel studentDbModel = (StudentDbModel) other;
    if (!Intrinsics.areEqual(this.id, studentDbModel.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.fullName, studentDbModel.fullName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.lastName, studentDbModel.lastName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.firstName, studentDbModel.firstName)) {
      return false;
    }
    return Intrinsics.areEqual(this.studentClass, studentDbModel.studentClass);
  }

  @Override
  public int hashCode() {
    // id.hashCode() seeds the hash. Each later field adds its hash, or 0 when null, and the sum is
    // multiplied by 31 before the next field, except after studentClass.
    int idHash = this.id.hashCode() * 31;
    String fullName = this.fullName;
    int fullNameHash = (idHash + (fullName == null ? 0 : fullName.hashCode())) * 31;
    String lastName = this.lastName;
    int lastNameHash = (fullNameHash + (lastName == null ? 0 : lastName.hashCode())) * 31;
    String firstName = this.firstName;
    int firstNameHash = (lastNameHash + (firstName == null ? 0 : firstName.hashCode())) * 31;
    String studentClass = this.studentClass;
    return firstNameHash + (studentClass != null ? studentClass.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "StudentDbModel(id=" + this.id + ", fullName=" + this.fullName + ", lastName=" + this.lastName + ", firstName=" + this.firstName + ", studentClass=" + this.studentClass + ')';
  }

  // Each set bit in mask replaces the matching parameter with null.
  public StudentDbModel(String id, String fullName, String lastName, String firstName, String studentClass, int mask, DefaultConstructorMarker marker) {
    // No bit is tested for id, so id always passes through and still goes through the null check.
    // For example, mask 6 (bits 2 and 4) nulls fullName and lastName and keeps firstName and
    // studentClass.
    this(id, (mask & 2) != 0 ? null : fullName, (mask & 4) != 0 ? null : lastName, (mask & 8) != 0 ? null : firstName, (mask & 16) != 0 ? null : studentClass);
  }
}
