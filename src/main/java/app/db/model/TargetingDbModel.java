/*
 * Holds an int id and eight nullable strings, puid1Concated through puid7Concated plus
 * puid13Concated, all set once by the constructor and never changed. Nothing is validated. equals,
 * hashCode and toString process the fields in one order, id first and puid13Concated last, which
 * matches the constructor's argument order.
 */
package app.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class TargetingDbModel {
    public final int id;
    public final String puid1Concated;
    public final String puid13Concated;
    public final String puid2Concated;
    public final String puid3Concated;
    public final String puid4Concated;
    public final String puid5Concated;
    public final String puid6Concated;
    public final String puid7Concated;

    /**
     * Arguments arrive as id, puid1 to puid7, then puid13. This differs from the field declaration
     * order, where puid13Concated sits right after puid1Concated, so callers must follow the
     * parameter order.
     */
    public TargetingDbModel(int i, String puid1Concated2, String puid2Concated2, String puid3Concated2, String puid4Concated2, String puid5Concated2, String puid6Concated2, String puid7Concated2, String puid13Concated2) {
        this.id = i;
        this.puid1Concated = puid1Concated2;
        this.puid2Concated = puid2Concated2;
        this.puid3Concated = puid3Concated2;
        this.puid4Concated = puid4Concated2;
        this.puid5Concated = puid5Concated2;
        this.puid6Concated = puid6Concated2;
        this.puid7Concated = puid7Concated2;
        this.puid13Concated = puid13Concated2;
    }

    public final int getId() {
        return this.id;
    }

    public final String getPuid13Concated() {
        return this.puid13Concated;
    }

    public final String getPuid1Concated() {
        return this.puid1Concated;
    }

    public final String getPuid2Concated() {
        return this.puid2Concated;
    }

    public final String getPuid3Concated() {
        return this.puid3Concated;
    }

    public final String getPuid4Concated() {
        return this.puid4Concated;
    }

    public final String getPuid5Concated() {
        return this.puid5Concated;
    }

    public final String getPuid6Concated() {
        return this.puid6Concated;
    }

    public final String getPuid7Concated() {
        return this.puid7Concated;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TargetingDbModel)) {
            return false;
        }
        TargetingDbModel targetingDbModel = (TargetingDbModel) obj;
        // The primitive id is compared first with !=. The strings then compare by content, with
        // two nulls counted as equal.
        if (this.id != targetingDbModel.id || !Intrinsics.areEqual(this.puid1Concated, targetingDbModel.puid1Concated) || !Intrinsics.areEqual(this.puid2Concated, targetingDbModel.puid2Concated) || !Intrinsics.areEqual(this.puid3Concated, targetingDbModel.puid3Concated) || !Intrinsics.areEqual(this.puid4Concated, targetingDbModel.puid4Concated) || !Intrinsics.areEqual(this.puid5Concated, targetingDbModel.puid5Concated) || !Intrinsics.areEqual(this.puid6Concated, targetingDbModel.puid6Concated) || !Intrinsics.areEqual(this.puid7Concated, targetingDbModel.puid7Concated) || !Intrinsics.areEqual(this.puid13Concated, targetingDbModel.puid13Concated)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // id enters as its raw int value times 31. Each later string adds its String.hashCode, or
        // 0 for null, before the next multiplication.
        int i = this.id * 31;
        String str = this.puid1Concated;
        int i2 = 0;
        int hashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.puid2Concated;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.puid3Concated;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.puid4Concated;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.puid5Concated;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.puid6Concated;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.puid7Concated;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.puid13Concated;
        // puid13Concated is added last with no multiplication. Example: id 0, puid13Concated "a"
        // and the rest null gives 97. With only puid7Concated set to "a", the result is 97 * 31 =
        // 3007.
        if (str8 != null) {
            i2 = str8.hashCode();
        }
        return hashCode7 + i2;
    }

    public String toString() {
        String str = ", puid1Concated=";
        String str2 = ", puid2Concated=";
        String str3 = ", puid3Concated=";
        String str4 = ", puid4Concated=";
        String str5 = ", puid5Concated=";
        String str6 = ", puid6Concated=";
        String str7 = ", puid7Concated=";
        String str8 = ", puid13Concated=";
        // Null strings print as null. The output lists id, then puid1 to puid7, then puid13.
        return "TargetingDbModel(id=" + this.id + str + this.puid1Concated + str2 + this.puid2Concated + str3 + this.puid3Concated + str4 + this.puid4Concated + str5 + this.puid5Concated + str6 + this.puid6Concated + str7 + this.puid7Concated + str8 + this.puid13Concated + ')';
    }
}
