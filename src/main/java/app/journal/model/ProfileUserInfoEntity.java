/*
 * Immutable profile record for one student: identifiers, contact and school details, a gender flag
 * and a map of marks. The constructor rejects null for every reference argument, so getters,
 * equals and hashCode never meet a null field. Equality and hashing cover all nine fields, with
 * marks compared by map contents.
 */
package app.journal.model;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileUserInfoEntity {
    public final String studentId;
    public final String userName;
    public final String email;
    public final String className;
    public final String schoolName;
    public final String teacher;
    public final String insuranceNumber;
    public final boolean isFemale;
    /**
     * Stored by reference as passed. equals and hashCode read the map's contents when they are
     * called, so if the map is changed after the instance is placed in a hash set, its hash
     * changes.
     */
    public final Map marks;

    /**
     * The parameter studentID is stored in the field studentId. The eight checks run in parameter
     * order, so the first null argument is the one reported, and no field is set until all pass.
     * isFemale is a primitive and needs no check.
     */
    public ProfileUserInfoEntity(String studentID, String userName, String email, String className, String schoolName, String teacher, String insuranceNumber, boolean isFemale, Map marks) {
        Intrinsics.checkNotNullParameter(studentID, "studentID");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(className, "className");
        Intrinsics.checkNotNullParameter(schoolName, "schoolName");
        Intrinsics.checkNotNullParameter(teacher, "teacher");
        Intrinsics.checkNotNullParameter(insuranceNumber, "insuranceNumber");
        Intrinsics.checkNotNullParameter(marks, "marks");
        this.studentId = studentID;
        this.userName = userName;
        this.email = email;
        this.className = className;
        this.schoolName = schoolName;
        this.teacher = teacher;
        this.insuranceNumber = insuranceNumber;
        this.isFemale = isFemale;
        this.marks = marks;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProfileUserInfoEntity) {
                ProfileUserInfoEntity that = (ProfileUserInfoEntity)other;
                // Compares the seven strings in order, then isFemale with ==, then marks by Map
                // equality. The chain stops at the first mismatch.
                if (Intrinsics.areEqual(this.studentId, that.studentId) && Intrinsics.areEqual(this.userName, that.userName) && Intrinsics.areEqual(this.email, that.email) && Intrinsics.areEqual(this.className, that.className) && Intrinsics.areEqual(this.schoolName, that.schoolName) && Intrinsics.areEqual(this.teacher, that.teacher) && Intrinsics.areEqual(this.insuranceNumber, that.insuranceNumber) && this.isFemale == that.isFemale && Intrinsics.areEqual(this.marks, that.marks)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final String getClassName() {
        return this.className;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getInsuranceNumber() {
        return this.insuranceNumber;
    }

    public final Map getMarks() {
        return this.marks;
    }

    public final String getSchoolName() {
        return this.schoolName;
    }

    public final String getTeacher() {
        return this.teacher;
    }

    public final String getUserName() {
        return this.userName;
    }

    @Override
    public int hashCode() {
        // No null guards are needed because the constructor forbids null. isFemale adds 1 or 0
        // before marks is folded in, and an empty marks map adds 0. The arithmetic wraps on int
        // overflow.
        int result = this.studentId.hashCode();
        result = result * 31 + this.userName.hashCode();
        result = result * 31 + this.email.hashCode();
        result = result * 31 + this.className.hashCode();
        result = result * 31 + this.schoolName.hashCode();
        result = result * 31 + this.teacher.hashCode();
        result = result * 31 + this.insuranceNumber.hashCode();
        result = result * 31 + (this.isFemale ? 1 : 0);
        return result * 31 + this.marks.hashCode();
    }

    public final boolean isFemale() {
        return this.isFemale;
    }

    @Override
    public String toString() {
        // The label is studentID, matching the constructor parameter rather than the field name
        // studentId. Every field, marks included, appears in the output.
        return "ProfileUserInfoEntity(studentID=" + this.studentId + ", userName=" + this.userName + ", email=" + this.email + ", className=" + this.className + ", schoolName=" + this.schoolName + ", teacher=" + this.teacher + ", insuranceNumber=" + this.insuranceNumber + ", isFemale=" + this.isFemale + ", marks=" + this.marks + ")";
    }
}
