/*
 * Holds five strings from a JSON object keyed id, lastname, firstname, middlename and sex. The
 * annotations bridge the lower-case JSON keys and the camelCase Java fields. Nothing validates or
 * trims the strings, and every field may be null. Equality, hashing and text output treat the
 * fields in the order id, lastName, firstName, middleName, sex.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JournalStudentNwModel {

    /**
     * Without this annotation Gson would look for the key "firstName" and leave the field null for
     * input keyed "firstname".
     */
    @SerializedName("firstname")
    private final String firstName;

    @SerializedName("id")
    private final String id;

    @SerializedName("lastname")
    private final String lastName;

    @SerializedName("middlename")
    private final String middleName;

    @SerializedName("sex")
    private final String sex;

    public JournalStudentNwModel() {
        // The mask 31 is five set bits, one per argument, so every field starts null.
        this(null, null, null, null, null, 31, null);
    }

    public JournalStudentNwModel(String id, String lastName, String firstName, String middleName, String sex) {
        this.id = id;
        this.lastName = lastName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.sex = sex;
    }

    // Each set bit in i replaces the matching argument with null
    public JournalStudentNwModel(String id, String lastName, String firstName, String middleName, String sex, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Example: i = 16 nulls only sex. i = 6 nulls lastName and firstName and keeps id,
        // middleName and sex.
        this((i & 1) != 0 ? null : id, (i & 2) != 0 ? null : lastName, (i & 4) != 0 ? null : firstName, (i & 8) != 0 ? null : middleName, (i & 16) != 0 ? null : sex);
    }

    /**
     * Numbering follows the five-argument constructor (id, lastName, firstName, middleName, sex),
     * not the field declaration order, which starts with firstName.
     */
    public final String component1() {
        return this.id;
    }

    public final String component2() {
        return this.lastName;
    }

    public final String component3() {
        return this.firstName;
    }

    public final String component4() {
        return this.middleName;
    }

    public final String component5() {
        return this.sex;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JournalStudentNwModel)) {
            return false;
        }
        JournalStudentNwModel journalStudentNwModel = (JournalStudentNwModel) obj;
        // All five fields must match. Two null names count as equal, but a null name never equals
        // an empty string.
        return Intrinsics.areEqual(this.id, journalStudentNwModel.id) && Intrinsics.areEqual(this.lastName, journalStudentNwModel.lastName) && Intrinsics.areEqual(this.firstName, journalStudentNwModel.firstName) && Intrinsics.areEqual(this.middleName, journalStudentNwModel.middleName) && Intrinsics.areEqual(this.sex, journalStudentNwModel.sex);
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Field order matters here: identical strings stored in lastName versus firstName are
        // scaled by different powers of 31.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String lastName = this.lastName;
        result = (result + (lastName != null ? lastName.hashCode() : 0)) * 31;
        String firstName = this.firstName;
        result = (result + (firstName != null ? firstName.hashCode() : 0)) * 31;
        String middleName = this.middleName;
        result = (result + (middleName != null ? middleName.hashCode() : 0)) * 31;
        String sex = this.sex;
        return result + (sex != null ? sex.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("JournalStudentNwModel(id=");
        sb.append(this.id);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", middleName=");
        sb.append(this.middleName);
        sb.append(", sex=");
        sb.append(this.sex);
        sb.append(")");
        return sb.toString();
    }

    public final String getId() {
        return this.id;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final String getSex() {
        return this.sex;
    }
}
