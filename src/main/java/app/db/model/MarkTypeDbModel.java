/*
 * Carries the attributes of one mark type: id, names, weight, colour, title, style, a maximum mark
 * and several boxed flags. All thirteen fields are final and nullable, and nothing is validated,
 * so each getter can return null and callers must handle that. The flags are Boolean rather than
 * boolean, so null is a third state distinct from false. equals, hashCode and toString walk the
 * fields in the same declaration order as the constructor.
 */
package app.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class MarkTypeDbModel {

    public final String id;

    public final String name;

    public final String nameShort;

    /**
     * The flag is boxed, so null, TRUE and FALSE are three distinct values in equals.
     */
    public final Boolean control;

    /**
     * weight is held as a String, not a number, so any arithmetic on it needs parsing by the
     * caller.
     */
    public final String weight;

    public final String color;

    public final Boolean global;

    public final Boolean setId;

    /**
     * maxMark is a boxed Integer compared with equals, so two separately boxed equal values still
     * match.
     */
    public final Integer maxMark;

    public final Boolean required;

    public final Boolean declaringIgnore;

    public final String title;

    public final String style;

    /**
     * Arguments map to fields by position in declaration order. Several neighbours share a type,
     * for example name and nameShort, so a call that swaps them still compiles but stores each
     * value in the wrong field.
     */
    public MarkTypeDbModel(String str, String str2, String str3, Boolean bool, String str4, String str5, Boolean bool2, Boolean bool3, Integer num, Boolean bool4, Boolean bool5, String str6, String str7) {
        this.id = str;
        this.name = str2;
        this.nameShort = str3;
        this.control = bool;
        this.weight = str4;
        this.color = str5;
        this.global = bool2;
        this.setId = bool3;
        this.maxMark = num;
        this.required = bool4;
        this.declaringIgnore = bool5;
        this.title = str6;
        this.style = str7;
    }

    public final String getColor() {
        return this.color;
    }

    public final Boolean getControl() {
        return this.control;
    }

    public final Boolean getDeclaringIgnore() {
        return this.declaringIgnore;
    }

    public final Boolean getGlobal() {
        return this.global;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getMaxMark() {
        return this.maxMark;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNameShort() {
        return this.nameShort;
    }

    public final Boolean getRequired() {
        return this.required;
    }

    public final Boolean getSetId() {
        return this.setId;
    }

    public final String getStyle() {
        return this.style;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getWeight() {
        return this.weight;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkTypeDbModel)) {
            return false;
        }
        MarkTypeDbModel other = (MarkTypeDbModel) obj;
        // Each pair goes through Intrinsics.areEqual, so null equals null but never equals a
        // value. All thirteen fields must match.
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameShort, other.nameShort)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.control, other.control)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weight, other.weight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, other.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.global, other.global)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.setId, other.setId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxMark, other.maxMark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.required, other.required)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.declaringIgnore, other.declaringIgnore)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.style, other.style)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null adds 0. A non-null Boolean adds Boolean.hashCode, which is 1231 for true and 1237
        // for false, so a null flag and a false flag hash differently.
        int hashCode = (this.id == null ? 0 : this.id.hashCode()) * 31;
        String str = this.name;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.nameShort;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool = this.control;
        int hashCode4 = (hashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str3 = this.weight;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.color;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Boolean bool2 = this.global;
        int hashCode7 = (hashCode6 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.setId;
        int hashCode8 = (hashCode7 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Integer num = this.maxMark;
        int hashCode9 = (hashCode8 + (num == null ? 0 : num.hashCode())) * 31;
        Boolean bool4 = this.required;
        int hashCode10 = (hashCode9 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        Boolean bool5 = this.declaringIgnore;
        int hashCode11 = (hashCode10 + (bool5 == null ? 0 : bool5.hashCode())) * 31;
        String str5 = this.title;
        int hashCode12 = (hashCode11 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.style;
        // Each step multiplies the running total by 31 before adding, and overflow wraps silently
        // in int arithmetic.
        return hashCode12 + (str6 != null ? str6.hashCode() : 0);
    }

    @Override
    public String toString() {
        String str = this.id;
        String str2 = this.name;
        String str3 = this.nameShort;
        Boolean bool = this.control;
        String str4 = this.weight;
        String str5 = this.color;
        Boolean bool2 = this.global;
        Boolean bool3 = this.setId;
        Integer num = this.maxMark;
        Boolean bool4 = this.required;
        Boolean bool5 = this.declaringIgnore;
        String str6 = this.title;
        String str7 = this.style;
        // The text labels id as ID and setId as setID, so the output does not match the field
        // names exactly.
        return "MarkTypeDbModel(ID=" + str + ", name=" + str2 + ", nameShort=" + str3 + ", control=" + bool + ", weight=" + str4 + ", color=" + str5 + ", global=" + bool2 + ", setID=" + bool3 + ", maxMark=" + num + ", required=" + bool4 + ", declaringIgnore=" + bool5 + ", title=" + str6 + ", style=" + str7 + ")";
    }
}
