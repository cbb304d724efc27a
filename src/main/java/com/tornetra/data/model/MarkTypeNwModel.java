/*
 * Maps a JSON object with thirteen keys into final, nullable fields: Strings such as id, name,
 * color, weight, title and style; Booleans such as control, global and required; and an Integer
 * for max_mark. Every value is boxed, so a key missing from the JSON leaves null rather than a
 * primitive default such as false or 0. The methods equals, hashCode and toString walk all
 * thirteen fields in constructor order, from ID to style. The differing field declaration order
 * has no effect on behaviour.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MarkTypeNwModel {

    /**
     * Boxed Boolean: unboxing a null value into a primitive boolean throws NullPointerException,
     * and the same holds for every Boolean and Integer field here.
     */
    @SerializedName("control")
    private final Boolean control;

    @SerializedName("color")
    private final String color;

    @SerializedName("declaring_ignore")
    private final Boolean declaringIgnore;

    @SerializedName("global")
    private final Boolean global;

    /**
     * The field name is upper-case ID, with getter getID, while the JSON key is lower-case "id".
     */
    @SerializedName("id")
    private final String ID;

    /**
     * The only numeric field. Other values that look numeric, such as weight, are kept as Strings.
     */
    @SerializedName("max_mark")
    private final Integer maxMark;

    @SerializedName("name")
    private final String name;

    @SerializedName("name_short")
    private final String nameShort;

    @SerializedName("required")
    private final Boolean required;

    /**
     * Typed Boolean, unlike the String field ID, so the two are not interchangeable despite their
     * similar names.
     */
    @SerializedName("set_id")
    private final Boolean setID;

    @SerializedName("style")
    private final String style;

    @SerializedName("title")
    private final String title;

    /**
     * Held as text, so any arithmetic on weight needs the caller to parse it first and to handle
     * null and non-numeric text.
     */
    @SerializedName("weight")
    private final String weight;

    public MarkTypeNwModel() {
        // 8191 equals 2^13 - 1: thirteen set bits, one per argument, so every field starts null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
    }

    /**
     * Constructor position fixes the component numbering, from component1 = ID to component13 =
     * style.
     */
    public MarkTypeNwModel(String ID, String name, String nameShort, Boolean control, String weight, String color, Boolean global, Boolean setID, Integer maxMark, Boolean required, Boolean declaringIgnore, String title, String style) {
        this.ID = ID;
        this.name = name;
        this.nameShort = nameShort;
        this.control = control;
        this.weight = weight;
        this.color = color;
        this.global = global;
        this.setID = setID;
        this.maxMark = maxMark;
        this.required = required;
        this.declaringIgnore = declaringIgnore;
        this.title = title;
        this.style = style;
    }

    // Each set bit in i replaces the matching argument with null
    public MarkTypeNwModel(String ID, String name, String nameShort, Boolean control, String weight, String color, Boolean global, Boolean setID, Integer maxMark, Boolean required, Boolean declaringIgnore, String title, String style, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Example: i = 256 + 512 = 768 nulls maxMark and required and keeps the other eleven
        // arguments as passed.
        this((i & 1) != 0 ? null : ID, (i & 2) != 0 ? null : name, (i & 4) != 0 ? null : nameShort, (i & 8) != 0 ? null : control, (i & 16) != 0 ? null : weight, (i & 32) != 0 ? null : color, (i & 64) != 0 ? null : global, (i & 128) != 0 ? null : setID, (i & 256) != 0 ? null : maxMark, (i & 512) != 0 ? null : required, (i & 1024) != 0 ? null : declaringIgnore, (i & 2048) != 0 ? null : title, (i & 4096) != 0 ? null : style);
    }

    public final String component1() {
        return this.ID;
    }

    /**
     * component10 to component13 come before component2 only in source order. Each still returns
     * the argument at its constructor position; for example, required is the tenth.
     */
    public final Boolean component10() {
        return this.required;
    }

    public final Boolean component11() {
        return this.declaringIgnore;
    }

    public final String component12() {
        return this.title;
    }

    public final String component13() {
        return this.style;
    }

    public final String component2() {
        return this.name;
    }

    public final String component3() {
        return this.nameShort;
    }

    public final Boolean component4() {
        return this.control;
    }

    public final String component5() {
        return this.weight;
    }

    public final String component6() {
        return this.color;
    }

    public final Boolean component7() {
        return this.global;
    }

    public final Boolean component8() {
        return this.setID;
    }

    public final Integer component9() {
        return this.maxMark;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkTypeNwModel)) {
            return false;
        }
        MarkTypeNwModel markTypeNwModel = (MarkTypeNwModel) obj;
        // All thirteen fields must match, two nulls counting as equal, and the && chain stops at
        // the first field that differs.
        return Intrinsics.areEqual(this.ID, markTypeNwModel.ID) && Intrinsics.areEqual(this.name, markTypeNwModel.name) && Intrinsics.areEqual(this.nameShort, markTypeNwModel.nameShort) && Intrinsics.areEqual(this.control, markTypeNwModel.control) && Intrinsics.areEqual(this.weight, markTypeNwModel.weight) && Intrinsics.areEqual(this.color, markTypeNwModel.color) && Intrinsics.areEqual(this.global, markTypeNwModel.global) && Intrinsics.areEqual(this.setID, markTypeNwModel.setID) && Intrinsics.areEqual(this.maxMark, markTypeNwModel.maxMark) && Intrinsics.areEqual(this.required, markTypeNwModel.required) && Intrinsics.areEqual(this.declaringIgnore, markTypeNwModel.declaringIgnore) && Intrinsics.areEqual(this.title, markTypeNwModel.title) && Intrinsics.areEqual(this.style, markTypeNwModel.style);
    }

    @Override
    public int hashCode() {
        String ID = this.ID;
        int i = 0;
        // Example: with only style set to "a", the sum stays 0 through the first twelve steps, and
        // the result is 0 + 97 = 97.
        int result = (ID != null ? ID.hashCode() : 0) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String nameShort = this.nameShort;
        result = (result + (nameShort != null ? nameShort.hashCode() : 0)) * 31;
        Boolean control = this.control;
        result = (result + (control != null ? control.hashCode() : 0)) * 31;
        String weight = this.weight;
        result = (result + (weight != null ? weight.hashCode() : 0)) * 31;
        String color = this.color;
        result = (result + (color != null ? color.hashCode() : 0)) * 31;
        Boolean global = this.global;
        result = (result + (global != null ? global.hashCode() : 0)) * 31;
        Boolean setID = this.setID;
        result = (result + (setID != null ? setID.hashCode() : 0)) * 31;
        Integer maxMark = this.maxMark;
        result = (result + (maxMark != null ? maxMark.hashCode() : 0)) * 31;
        Boolean required = this.required;
        result = (result + (required != null ? required.hashCode() : 0)) * 31;
        Boolean declaringIgnore = this.declaringIgnore;
        result = (result + (declaringIgnore != null ? declaringIgnore.hashCode() : 0)) * 31;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        String style = this.style;
        // style is the thirteenth field and is added last without the *31, so the fields hashed
        // are exactly the thirteen that equals compares.
        if (style != null) {
            i = style.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        // Prints all thirteen fields in constructor order, with null values shown as the word
        // null.
        StringBuilder sb = new StringBuilder();
        sb.append("MarkTypeNwModel(ID=");
        sb.append(this.ID);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", nameShort=");
        sb.append(this.nameShort);
        sb.append(", control=");
        sb.append(this.control);
        sb.append(", weight=");
        sb.append(this.weight);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", global=");
        sb.append(this.global);
        sb.append(", setID=");
        sb.append(this.setID);
        sb.append(", maxMark=");
        sb.append(this.maxMark);
        sb.append(", required=");
        sb.append(this.required);
        sb.append(", declaringIgnore=");
        sb.append(this.declaringIgnore);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", style=");
        sb.append(this.style);
        sb.append(")");
        return sb.toString();
    }

    public final String getID() {
        return this.ID;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNameShort() {
        return this.nameShort;
    }

    public final Boolean getControl() {
        return this.control;
    }

    public final String getWeight() {
        return this.weight;
    }

    public final String getColor() {
        return this.color;
    }

    public final Boolean getGlobal() {
        return this.global;
    }

    public final Boolean getSetID() {
        return this.setID;
    }

    /**
     * May be null. Callers that compare a mark against it must check for null before unboxing.
     */
    public final Integer getMaxMark() {
        return this.maxMark;
    }

    public final Boolean getRequired() {
        return this.required;
    }

    public final Boolean getDeclaringIgnore() {
        return this.declaringIgnore;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getStyle() {
        return this.style;
    }
}
