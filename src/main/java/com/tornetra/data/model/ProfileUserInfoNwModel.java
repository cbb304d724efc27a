/*
 * Holds a student's profile details as Gson parses them; every field is a String or a map and
 * stays null when its key is absent.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.Map;

/**
 * Details of a student: name, e-mail, class, school, head teacher, insurance number, gender and
 * stats.
 */
public final class ProfileUserInfoNwModel {
    /**
     * Field names differ from their JSON keys: userName reads name, className reads class,
     * schoolName reads school and marks reads stats.
     */
    @SerializedName("name")
    private String userName;

    @SerializedName("email")
    private String email;

    @SerializedName("class")
    private String className;

    @SerializedName("school")
    private String schoolName;

    @SerializedName("teacher")
    private String teacher;

    @SerializedName("insurance_number")
    private String insuranceNumber;

    @SerializedName("gender")
    private String gender;

    /**
     * Read as a string-to-string map, so each value must be JSON text or a number; an object as a
     * value fails the parse.
     */
    @SerializedName("stats")
    private Map<String, String> marks;

    public final String getUserName() {
        return this.userName;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getClassName() {
        return this.className;
    }

    public final String getSchoolName() {
        return this.schoolName;
    }

    public final String getTeacher() {
        return this.teacher;
    }

    public final String getInsuranceNumber() {
        return this.insuranceNumber;
    }

    public final String getGender() {
        return this.gender;
    }

    public final Map<String, String> getMarks() {
        return this.marks;
    }
}
