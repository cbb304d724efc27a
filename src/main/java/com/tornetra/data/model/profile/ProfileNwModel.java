/*
 * Holds a user profile read from JSON in nineteen nullable fields, filled from the keys named in
 * @SerializedName. These include a nested RelationsNwModel and a list of role strings, and each
 * getter returns the stored value as is. Some field names differ from their keys: id is read from
 * "name" and fullName from "title", matching the naming in StudentMarksNwModel. equals, hashCode
 * and toString walk all nineteen fields in declaration order, so a difference in any field makes
 * two profiles unequal. Nothing here checks values, so callers must handle null from every getter.
 */
package com.tornetra.data.model.profile;

import com.tornetra.data.model.profile.common.RelationsNwModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileNwModel {
    /**
     * relations is a nested object whose equality and hash come from RelationsNwModel, so equals
     * and hashCode here depend on that class's implementations.
     */
    @SerializedName("relations")
    private final RelationsNwModel relations;
    /**
     * The JSON key "name" fills id. The display name comes from "title" into fullName, and the
     * name parts come from "lastname", "firstname" and "middlename".
     */
    @SerializedName("name")
    private final String id;
    @SerializedName("uploadFileUrl")
    private final String uploadFileUrl;
    @SerializedName("title")
    private final String fullName;
    @SerializedName("lastname")
    private final String lastName;
    @SerializedName("firstname")
    private final String firstName;
    @SerializedName("middlename")
    private final String middleName;
    @SerializedName("gender")
    private final String gender;
    /**
     * age is a boxed Integer, so an absent key leaves null rather than 0.
     */
    @SerializedName("age")
    private final Integer age;
    @SerializedName("city")
    private final String city;
    @SerializedName("email")
    private final String email;
    /**
     * This key uses an underscore, "email_confirmed", unlike the camel-case support keys below, so
     * the annotation must keep that exact spelling.
     */
    @SerializedName("email_confirmed")
    private final Boolean emailConfirmed;
    @SerializedName("vendor")
    private final String vendor;
    @SerializedName("messageSignature")
    private final String messageSignature;
    /**
     * roles keeps the list it was given, and equality on it uses List.equals, so the order of
     * roles matters.
     */
    @SerializedName("roles")
    private final List<String> roles;
    /**
     * The four support fields are plain strings with no format checking here; each is stored as
     * received.
     */
    @SerializedName("supportPhone")
    private final String supportPhone;
    @SerializedName("supportEmail")
    private final String supportEmail;
    @SerializedName("supportHelpdesk")
    private final String supportHelpdesk;
    @SerializedName("supportDescription")
    private final String supportDescription;

    public final Integer getAge() {
        return this.age;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getEmail() {
        return this.email;
    }

    public final Boolean getEmailConfirmed() {
        return this.emailConfirmed;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getMessageSignature() {
        return this.messageSignature;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final RelationsNwModel getRelations() {
        return this.relations;
    }

    public final List<String> getRoles() {
        return this.roles;
    }

    public final String getSupportDescription() {
        return this.supportDescription;
    }

    public final String getSupportEmail() {
        return this.supportEmail;
    }

    public final String getSupportHelpdesk() {
        return this.supportHelpdesk;
    }

    public final String getSupportPhone() {
        return this.supportPhone;
    }

    public final String getUploadFileUrl() {
        return this.uploadFileUrl;
    }

    public final String getVendor() {
        return this.vendor;
    }

    /**
     * Assigns every argument as given, with no null or range checks. The argument order must match
     * the masked constructor below, which forwards its arguments by position.
     */
    public ProfileNwModel(RelationsNwModel relations, String id, String uploadFileUrl, String fullName, String lastName, String firstName, String middleName, String gender, Integer age, String city, String email, Boolean emailConfirmed, String vendor, String messageSignature, List<String> roles, String supportPhone, String supportEmail, String supportHelpdesk, String supportDescription) {
        this.relations = relations;
        this.id = id;
        this.uploadFileUrl = uploadFileUrl;
        this.fullName = fullName;
        this.lastName = lastName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.gender = gender;
        this.age = age;
        this.city = city;
        this.email = email;
        this.emailConfirmed = emailConfirmed;
        this.vendor = vendor;
        this.messageSignature = messageSignature;
        this.roles = roles;
        this.supportPhone = supportPhone;
        this.supportEmail = supportEmail;
        this.supportHelpdesk = supportHelpdesk;
        this.supportDescription = supportDescription;
    }

    /**
     * Each set bit of i, from 1 up to 262144, nulls one argument in declaration order, with
     * relations first and supportDescription last. The marker argument is ignored. For example, i
     * = 1 | 256 = 257 nulls relations and age, while the other seventeen arguments pass through.
     */
    public ProfileNwModel(RelationsNwModel relationsNwModel, String str, String str2, String str3, String str4, String str5, String str6, String str7, Integer num, String str8, String str9, Boolean bool, String str10, String str11, List list, String str12, String str13, String str14, String str15, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : relationsNwModel, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : str3, (i & 16) != 0 ? null : str4, (i & 32) != 0 ? null : str5, (i & 64) != 0 ? null : str6, (i & 128) != 0 ? null : str7, (i & 256) != 0 ? null : num, (i & 512) != 0 ? null : str8, (i & 1024) != 0 ? null : str9, (i & 2048) != 0 ? null : bool, (i & 4096) != 0 ? null : str10, (i & 8192) != 0 ? null : str11, (i & 16384) != 0 ? null : list, (i & 32768) != 0 ? null : str12, (i & 65536) != 0 ? null : str13, (i & 131072) != 0 ? null : str14, (i & 262144) != 0 ? null : str15);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Identity returns true at once. Otherwise each of the nineteen fields is compared in
        // declaration order with null-safe equality, and the first difference returns false.
        if (this != obj) {
            if (!(obj instanceof ProfileNwModel)) {
                return false;
            }
            ProfileNwModel profileNwModel = (ProfileNwModel) obj;
            if (!Intrinsics.areEqual(this.relations, profileNwModel.relations)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, profileNwModel.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.uploadFileUrl, profileNwModel.uploadFileUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fullName, profileNwModel.fullName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lastName, profileNwModel.lastName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.firstName, profileNwModel.firstName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.middleName, profileNwModel.middleName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.gender, profileNwModel.gender)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.age, profileNwModel.age)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.city, profileNwModel.city)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.email, profileNwModel.email)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.emailConfirmed, profileNwModel.emailConfirmed)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.vendor, profileNwModel.vendor)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.messageSignature, profileNwModel.messageSignature)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.roles, profileNwModel.roles)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.supportPhone, profileNwModel.supportPhone)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.supportEmail, profileNwModel.supportEmail)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.supportHelpdesk, profileNwModel.supportHelpdesk)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.supportDescription, profileNwModel.supportDescription)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        RelationsNwModel relationsNwModel = this.relations;
        // Each step adds one field's hash, or 0 for null, and multiplies by 31, in the same field
        // order as equals, so equal profiles hash alike. A profile with every field null hashes to
        // 0. With only id set to "a" (hash 97), the total is 97 multiplied by 31 seventeen times,
        // which wraps in int arithmetic.
        int iHashCode = (relationsNwModel == null ? 0 : relationsNwModel.hashCode()) * 31;
        String str = this.id;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.uploadFileUrl;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.fullName;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.lastName;
        int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.firstName;
        int iHashCode6 = (iHashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.middleName;
        int iHashCode7 = (iHashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.gender;
        int iHashCode8 = (iHashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        Integer num = this.age;
        int iHashCode9 = (iHashCode8 + (num == null ? 0 : num.hashCode())) * 31;
        String str8 = this.city;
        int iHashCode10 = (iHashCode9 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.email;
        int iHashCode11 = (iHashCode10 + (str9 == null ? 0 : str9.hashCode())) * 31;
        Boolean bool = this.emailConfirmed;
        int iHashCode12 = (iHashCode11 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str10 = this.vendor;
        int iHashCode13 = (iHashCode12 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.messageSignature;
        int iHashCode14 = (iHashCode13 + (str11 == null ? 0 : str11.hashCode())) * 31;
        List<String> list = this.roles;
        int iHashCode15 = (iHashCode14 + (list == null ? 0 : list.hashCode())) * 31;
        String str12 = this.supportPhone;
        int iHashCode16 = (iHashCode15 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.supportEmail;
        int iHashCode17 = (iHashCode16 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.supportHelpdesk;
        int iHashCode18 = (iHashCode17 + (str14 == null ? 0 : str14.hashCode())) * 31;
        String str15 = this.supportDescription;
        return iHashCode18 + (str15 != null ? str15.hashCode() : 0);
    }

    public String toString() {
        // Lists every field in declaration order as name=value pairs, and null fields print as
        // "null".
        return "ProfileNwModel(relations=" + this.relations + ", id=" + this.id + ", uploadFileUrl=" + this.uploadFileUrl + ", fullName=" + this.fullName + ", lastName=" + this.lastName + ", firstName=" + this.firstName + ", middleName=" + this.middleName + ", gender=" + this.gender + ", age=" + this.age + ", city=" + this.city + ", email=" + this.email + ", emailConfirmed=" + this.emailConfirmed + ", vendor=" + this.vendor + ", messageSignature=" + this.messageSignature + ", roles=" + this.roles + ", supportPhone=" + this.supportPhone + ", supportEmail=" + this.supportEmail + ", supportHelpdesk=" + this.supportHelpdesk + ", supportDescription=" + this.supportDescription + ')';
    }

    public ProfileNwModel() {
        // 524287 is 2^19 - 1, which sets all nineteen bits, so every field is null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 524287, null);
    }
}
