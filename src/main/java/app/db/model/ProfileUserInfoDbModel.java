/*
 * Holds a user's profile: id, name, email, class and school names, teacher, insurance number,
 * gender and a map of marks. All nine fields are final, and the main constructor rejects null in
 * each, so every getter returns a non-null value. The second constructor supplies empty strings or
 * an empty map for omitted arguments before delegating, so the checks still run on whatever
 * reaches the main constructor. equals, hashCode and toString cover all nine fields.
 */
package app.db.model;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileUserInfoDbModel {

    public final String userId;

    public final String userName;

    public final String email;

    public final String className;

    public final String schoolName;

    public final String teacher;

    public final String insuranceNumber;

    public final String gender;

    public final Map marks;

    public ProfileUserInfoDbModel(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, Map map) {
        // Checks run in parameter order, so when several arguments are null the first one in that
        // order is the one reported.
        Intrinsics.checkNotNullParameter(str, "userID");
        Intrinsics.checkNotNullParameter(str2, "userName");
        Intrinsics.checkNotNullParameter(str3, "email");
        Intrinsics.checkNotNullParameter(str4, "className");
        Intrinsics.checkNotNullParameter(str5, "schoolName");
        Intrinsics.checkNotNullParameter(str6, "teacher");
        Intrinsics.checkNotNullParameter(str7, "insuranceNumber");
        Intrinsics.checkNotNullParameter(str8, "gender");
        Intrinsics.checkNotNullParameter(map, "marks");
        this.userId = str;
        this.userName = str2;
        this.email = str3;
        this.className = str4;
        this.schoolName = str5;
        this.teacher = str6;
        this.insuranceNumber = str7;
        this.gender = str8;
        // The map is stored as passed, not copied. If the caller's map is mutable, later changes
        // through that reference show up here and in equals and hashCode.
        this.marks = map;
    }

    public final String getClassName() {
        return this.className;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getGender() {
        return this.gender;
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

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileUserInfoDbModel)) {
            return false;
        }
        ProfileUserInfoDbModel other = (ProfileUserInfoDbModel) obj;
        if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, other.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.className, other.className)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.schoolName, other.schoolName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teacher, other.teacher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.insuranceNumber, other.insuranceNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, other.gender)) {
            return false;
        }
        // Maps compare by Map.equals, which requires the same key-value mappings regardless of
        // iteration order.
        if (!Intrinsics.areEqual(this.marks, other.marks)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No null guards appear because every field is checked in the constructor. The nine hashes
        // are combined left to right with the 31 multiplier, and int overflow wraps.
        return (((((((((this.userId.hashCode() * 31) + this.userName.hashCode()) * 31) + this.email.hashCode()) * 31 + this.className.hashCode()) * 31 + this.schoolName.hashCode()) * 31 + this.teacher.hashCode()) * 31 + this.insuranceNumber.hashCode()) * 31 + this.gender.hashCode()) * 31 + this.marks.hashCode();
    }

    @Override
    public String toString() {
        String str = this.userId;
        String str2 = this.userName;
        String str3 = this.email;
        String str4 = this.className;
        String str5 = this.schoolName;
        String str6 = this.teacher;
        String str7 = this.insuranceNumber;
        String str8 = this.gender;
        Map map = this.marks;
        // The id appears under the label userID rather than userId.
        return "ProfileUserInfoDbModel(userID=" + str + ", userName=" + str2 + ", email=" + str3 + ", className=" + str4 + ", schoolName=" + str5 + ", teacher=" + str6 + ", insuranceNumber=" + str7 + ", gender=" + str8 + ", marks=" + map + ")";
    }

    // Default-arguments constructor: each set bit in i replaces the matching parameter with "" or an empty map.
    public ProfileUserInfoDbModel(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1, the userId slot, is not tested, so userId is always passed through and then
        // null-checked by the main constructor. Bits 2 to 128 cover the seven other strings and
        // bit 256 the map. For example, i = 6 sets bits 2 and 4, giving an empty userName and
        // email. The marker is not read.
        this(str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4, (i & 16) != 0 ? "" : str5, (i & 32) != 0 ? "" : str6, (i & 64) != 0 ? "" : str7, (i & 128) != 0 ? "" : str8, (i & 256) != 0 ? MapsKt.emptyMap() : map);
    }
}
