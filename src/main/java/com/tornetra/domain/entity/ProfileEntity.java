/*
 * Immutable user profile that Gson maps from JSON keys matching the field names, with a nested
 * SupportInfo value and the Role enum for the roles list. Instances never change: copy builds a
 * new profile from nineteen arguments, and copy$default takes any argument whose mask bit is set
 * from an existing profile instead. Equality, hashing and toString cover all nineteen fields in
 * constructor order. The masked constructor fills defaults for the later fields, such as an empty
 * roles list and an all-null SupportInfo.
 */
package com.tornetra.domain.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.journal.model.ExtraItemsMenu;

public final class ProfileEntity {
    /**
     * Boxed, so an absent age can be null, unlike the primitive emailConfirmed.
     */
    @SerializedName("age")
    private final Integer age;

    @SerializedName("city")
    private final String city;

    @SerializedName("email")
    private final String email;

    /**
     * Primitive flag that can never be null; the masked constructor defaults it to false.
     */
    @SerializedName("emailConfirmed")
    private final boolean emailConfirmed;

    @SerializedName("extraItemsMenu")
    private final ExtraItemsMenu extraItemsMenu;

    @SerializedName("firstName")
    private final String firstName;

    @SerializedName("fullName")
    private final String fullName;

    @SerializedName("gender")
    private final String gender;

    @SerializedName("group")
    private final String group;

    @SerializedName("id")
    private final String id;

    @SerializedName("lastName")
    private final String lastName;

    @SerializedName("messageSignature")
    private final String messageSignature;

    @SerializedName("middleName")
    private final String middleName;

    /**
     * Hashed without a null check, so it must not be null when hashCode runs; the masked
     * constructor defaults it to an empty list.
     */
    @SerializedName("roles")
    private final List<Role> roles;

    @SerializedName("schoolName")
    private final String schoolName;

    /**
     * hashCode calls hashCode on this field directly, so it must be non-null whenever a profile is
     * hashed.
     */
    @SerializedName("supportInfo")
    private final SupportInfo supportInfo;

    @SerializedName("teacherName")
    private final String teacherName;

    @SerializedName("uploadFileUrl")
    private final String uploadFileUrl;

    @SerializedName("vendor")
    private final String vendor;

    /**
     * Immutable value of four nullable strings with field-by-field equality; its fields are public
     * as well as having getters.
     */
    public static final class SupportInfo {

        public final String email;

        public final String phone;

        public final String helpdesk;

        public final String description;

        public boolean equals(Object other) {
            // Uses the same null-aware comparison as the outer class, in the order email, phone,
            // helpdesk, description.
            if (this != other) {
                if (!(other instanceof SupportInfo)) {
                    return false;
                }
                SupportInfo supportInfo = (SupportInfo) other;
                if (!Intrinsics.areEqual(this.email, supportInfo.email)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.phone, supportInfo.phone)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.helpdesk, supportInfo.helpdesk)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.description, supportInfo.description)) {
                    return false;
                }
            }
            return true;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getHelpdesk() {
            return this.helpdesk;
        }

        public final String getPhone() {
            return this.phone;
        }

        @Override // java.lang.Object
        public int hashCode() {
            String email = this.email;
            // 31-multiplier chain with null hashed as 0: h(email)*29791 + h(phone)*961 +
            // h(helpdesk)*31 + h(description).
            int withEmail = (email != null ? email.hashCode() : 0) * 31;
            String phone = this.phone;
            int withPhone = (withEmail + (phone != null ? phone.hashCode() : 0)) * 31;
            String helpdesk = this.helpdesk;
            int withHelpdesk = (withPhone + (helpdesk != null ? helpdesk.hashCode() : 0)) * 31;
            String description = this.description;
            int withDescription = withHelpdesk + (description != null ? description.hashCode() : 0);
            return withDescription;
        }

        public String toString() {
            String str = "SupportInfo(email=" + this.email + ", phone=" + this.phone + ", helpdesk=" + this.helpdesk + ", description=" + this.description + ")";
            return str;
        }

        public SupportInfo(String email, String phone, String helpdesk, String description) {
            this.email = email;
            this.phone = phone;
            this.helpdesk = helpdesk;
            this.description = description;
        }

        public SupportInfo(String email, String phone, String helpdesk, String description, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bits 1, 2, 4 and 8 set email, phone, helpdesk and description to null; mask 15 sets
            // all four.
            this((mask & 1) != 0 ? null : email, (mask & 2) != 0 ? null : phone, (mask & 4) != 0 ? null : helpdesk, (mask & 8) != 0 ? null : description);
        }

        /** Every field left out: the defaults, all null (the about dialog shows these until the profile comes). */
        public SupportInfo() {
            this(null, null, null, null, 15, null);
        }
    }

    /**
     * Bit k of mask (value 2 to the power k-1) takes the k-th value from profileEntity instead of
     * the argument. Mask 0 uses every argument as passed, while mask 262143 keeps the first
     * eighteen fields and replaces only supportInfo; marker is not read.
     */
    public static ProfileEntity copy$default(ProfileEntity profileEntity, String id, String fullName, String lastName, String firstName, String middleName, String uploadFileUrl, String gender, Integer age, String city, String email, boolean emailConfirmed, String vendor, ExtraItemsMenu extraItemsMenu, String messageSignature, String schoolName, String group, String teacherName, List roles, SupportInfo supportInfo, int mask, Object marker) {
        ProfileEntity profileEntityCopy = profileEntity.copy((mask & 1) != 0 ? profileEntity.id : id, (mask & 2) != 0 ? profileEntity.fullName : fullName, (mask & 4) != 0 ? profileEntity.lastName : lastName, (mask & 8) != 0 ? profileEntity.firstName : firstName, (mask & 16) != 0 ? profileEntity.middleName : middleName, (mask & 32) != 0 ? profileEntity.uploadFileUrl : uploadFileUrl, (mask & 64) != 0 ? profileEntity.gender : gender, (mask & 128) != 0 ? profileEntity.age : age, (mask & 256) != 0 ? profileEntity.city : city, (mask & 512) != 0 ? profileEntity.email : email, (mask & 1024) != 0 ? profileEntity.emailConfirmed : emailConfirmed, (mask & 2048) != 0 ? profileEntity.vendor : vendor, (mask & 4096) != 0 ? profileEntity.extraItemsMenu : extraItemsMenu, (mask & 8192) != 0 ? profileEntity.messageSignature : messageSignature, (mask & 16384) != 0 ? profileEntity.schoolName : schoolName, (mask & 32768) != 0 ? profileEntity.group : group, (mask & 65536) != 0 ? profileEntity.teacherName : teacherName, (mask & 131072) != 0 ? profileEntity.roles : roles, (mask & 262144) != 0 ? profileEntity.supportInfo : supportInfo);
        return profileEntityCopy;
    }

    /**
     * Ten constants; Gson matches them to JSON strings by constant name, since none of them
     * carries a SerializedName.
     */
    public enum Role {
        Parent,
        Teacher,
        Student,
        MemberPta,
        Assocheader,
        Psychologist,
        Administrator,
        Sysadmin,
        Librarian,
        Unknown;

        /**
         * Builds a new array on each call, in declaration order with Unknown last, so a caller can
         * change it without affecting other callers.
         */
        public static final Role[] getAll() {
            return new Role[]{Parent, Teacher, Student, MemberPta, Assocheader, Psychologist, Administrator, Sysadmin, Librarian, Unknown};
        }
    }

    /**
     * Passes every argument straight to the full constructor; nothing is defaulted or checked
     * here.
     */
    public final ProfileEntity copy(String id, String fullName, String lastName, String firstName, String middleName, String uploadFileUrl, String gender, Integer age, String city, String email, boolean emailConfirmed, String vendor, ExtraItemsMenu extraItemsMenu, String messageSignature, String schoolName, String group, String teacherName, List<? extends Role> roles, SupportInfo supportInfo) {
        return new ProfileEntity(id, fullName, lastName, firstName, middleName, uploadFileUrl, gender, age, city, email, emailConfirmed, vendor, extraItemsMenu, messageSignature, schoolName, group, teacherName, roles, supportInfo);
    }

    public boolean equals(Object other) {
        // Identity returns true at once; otherwise the first differing field returns false, with
        // reference fields compared by a null-aware equals and the boolean compared with !=.
        if (this != other) {
            if (!(other instanceof ProfileEntity)) {
                return false;
            }
            ProfileEntity profileEntity = (ProfileEntity) other;
            if (!Intrinsics.areEqual(this.id, profileEntity.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fullName, profileEntity.fullName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lastName, profileEntity.lastName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.firstName, profileEntity.firstName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.middleName, profileEntity.middleName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.uploadFileUrl, profileEntity.uploadFileUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.gender, profileEntity.gender)) {
                return false;
            }
            // age is an Integer, so values compare by number through equals and not by reference.
            if (!Intrinsics.areEqual(this.age, profileEntity.age)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.city, profileEntity.city)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.email, profileEntity.email)) {
                return false;
            }
            if (this.emailConfirmed != profileEntity.emailConfirmed) {
                return false;
            }
            if (!Intrinsics.areEqual(this.vendor, profileEntity.vendor)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.extraItemsMenu, profileEntity.extraItemsMenu)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.messageSignature, profileEntity.messageSignature)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.schoolName, profileEntity.schoolName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.group, profileEntity.group)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.teacherName, profileEntity.teacherName)) {
                return false;
            }
            // Lists compare element by element, so the same roles in another order make two
            // profiles unequal.
            if (!Intrinsics.areEqual(this.roles, profileEntity.roles)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.supportInfo, profileEntity.supportInfo)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Getters exist for eight fields only; lastName, firstName, middleName, age, city, email,
     * emailConfirmed, vendor, schoolName, group and teacherName have none in this class.
     */
    public final String getFullName() {
        return this.fullName;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMessageSignature() {
        return this.messageSignature;
    }

    public final List<Role> getRoles() {
        // Returns the stored list itself, the same object the constructor received.
        return this.roles;
    }

    public final SupportInfo getSupportInfo() {
        return this.supportInfo;
    }

    public final String getUploadFileUrl() {
        return this.uploadFileUrl;
    }

    public final ExtraItemsMenu getExtraItemsMenu() {
        return this.extraItemsMenu;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String id = this.id;
        // Each step adds the next field's hash, or 0 for null, and multiplies by 31, so changing
        // the field order changes the result.
        int withId = (id != null ? id.hashCode() : 0) * 31;
        String fullName = this.fullName;
        int withFullName = (withId + (fullName != null ? fullName.hashCode() : 0)) * 31;
        String lastName = this.lastName;
        int withLastName = (withFullName + (lastName != null ? lastName.hashCode() : 0)) * 31;
        String firstName = this.firstName;
        int withFirstName = (withLastName + (firstName != null ? firstName.hashCode() : 0)) * 31;
        String middleName = this.middleName;
        int withMiddleName = (withFirstName + (middleName != null ? middleName.hashCode() : 0)) * 31;
        String uploadFileUrl = this.uploadFileUrl;
        int withUploadFileUrl = (withMiddleName + (uploadFileUrl != null ? uploadFileUrl.hashCode() : 0)) * 31;
        String gender = this.gender;
        int withGender = (withUploadFileUrl + (gender != null ? gender.hashCode() : 0)) * 31;
        Integer age = this.age;
        int withAge = (withGender + (age != null ? age.hashCode() : 0)) * 31;
        String city = this.city;
        int withCity = (withAge + (city != null ? city.hashCode() : 0)) * 31;
        String email = this.email;
        int withEmail = (withCity + (email != null ? email.hashCode() : 0)) * 31;
        boolean confirmed = this.emailConfirmed;
        // The flag adds 1 for true and 0 for false, not the value of Boolean.hashCode.
        int confirmedHash = confirmed ? 1 : 0;
        int withEmailConfirmed = (withEmail + confirmedHash) * 31;
        String vendor = this.vendor;
        int withVendor = (withEmailConfirmed + (vendor != null ? vendor.hashCode() : 0)) * 31;
        ExtraItemsMenu extraItemsMenu = this.extraItemsMenu;
        int withExtraItemsMenu = (withVendor + (extraItemsMenu != null ? extraItemsMenu.hashCode() : 0)) * 31;
        String messageSignature = this.messageSignature;
        int withMessageSignature = (withExtraItemsMenu + (messageSignature != null ? messageSignature.hashCode() : 0)) * 31;
        String schoolName = this.schoolName;
        int withSchoolName = (withMessageSignature + (schoolName != null ? schoolName.hashCode() : 0)) * 31;
        String group = this.group;
        int withGroup = (withSchoolName + (group != null ? group.hashCode() : 0)) * 31;
        String teacherName = this.teacherName;
        // teacherName is null-checked but roles is hashed directly; an empty list adds 1, which is
        // the hash of any empty List.
        int withRoles = (((withGroup + (teacherName != null ? teacherName.hashCode() : 0)) * 31) + this.roles.hashCode()) * 31;
        SupportInfo supportInfo = this.supportInfo;
        // supportInfo is not null-checked; the all-null default SupportInfo hashes to 0.
        int withSupportInfo = withRoles + supportInfo.hashCode();
        return withSupportInfo;
    }

    public String toString() {
        // Nested values print through their own toString, so supportInfo shows up as
        // SupportInfo(email=..., phone=..., ...).
        String str = "ProfileEntity(id=" + this.id + ", fullName=" + this.fullName + ", lastName=" + this.lastName + ", firstName=" + this.firstName + ", middleName=" + this.middleName + ", uploadFileUrl=" + this.uploadFileUrl + ", gender=" + this.gender + ", age=" + this.age + ", city=" + this.city + ", email=" + this.email + ", emailConfirmed=" + this.emailConfirmed + ", vendor=" + this.vendor + ", extraItemsMenu=" + this.extraItemsMenu + ", messageSignature=" + this.messageSignature + ", schoolName=" + this.schoolName + ", group=" + this.group + ", teacherName=" + this.teacherName + ", roles=" + this.roles + ", supportInfo=" + this.supportInfo + ")";
        return str;
    }

    /**
     * Stores each argument as given, with no null checks or defaults; the masked constructor is
     * the one that supplies defaults.
     */
    public ProfileEntity(String id, String fullName, String lastName, String firstName, String middleName, String uploadFileUrl, String gender, Integer age, String city, String email, boolean emailConfirmed, String vendor, ExtraItemsMenu extraItemsMenu, String messageSignature, String schoolName, String group, String teacherName, List<? extends Role> roles, SupportInfo supportInfo) {
        this.id = id;
        this.fullName = fullName;
        this.lastName = lastName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.uploadFileUrl = uploadFileUrl;
        this.gender = gender;
        this.age = age;
        this.city = city;
        this.email = email;
        this.emailConfirmed = emailConfirmed;
        this.vendor = vendor;
        this.extraItemsMenu = extraItemsMenu;
        this.messageSignature = messageSignature;
        this.schoolName = schoolName;
        this.group = group;
        this.teacherName = teacherName;
        // The unchecked cast only changes the static type, so the caller's list object is stored
        // and any later change to it shows in this profile and its hash.
        this.roles = (List<Role>) roles;
        this.supportInfo = supportInfo;
    }

    public ProfileEntity(String id, String fullName, String lastName, String firstName, String middleName, String uploadFileUrl, String gender, Integer age, String city, String email, boolean emailConfirmed, String vendor, ExtraItemsMenu extraItemsMenu, String messageSignature, String schoolName, String group, String teacherName, List roles, SupportInfo supportInfo, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 1024 and bits 4096 through 262144 are read; the first ten arguments and vendor
        // (bit 2048) always pass through as given. A set bit gives false for emailConfirmed, null
        // for the strings and the menu, an empty list for roles, and for supportInfo a new
        // SupportInfo built with mask 15, so all four of its strings are null; marker is not read.
        this(id, fullName, lastName, firstName, middleName, uploadFileUrl, gender, age, city, email, (mask & 1024) != 0 ? false : emailConfirmed, vendor, (mask & 4096) != 0 ? null : extraItemsMenu, (mask & 8192) != 0 ? null : messageSignature, (mask & 16384) != 0 ? null : schoolName, (mask & 32768) != 0 ? null : group, (mask & 65536) != 0 ? null : teacherName, (mask & 131072) != 0 ? CollectionsKt.emptyList() : roles, (mask & 262144) != 0 ? new SupportInfo(null, null, null, null, 15, null) : supportInfo);
    }
}
