/*
 * Holds one related student's id, names and class as Strings, each null when its key is absent.
 */
package com.tornetra.data.model.profile.common;

import com.google.gson.annotations.SerializedName;

/**
 * A student of the profile's relations. As in ProfileNwModel, "name" carries the id and "title"
 * the full name.
 */
public final class StudentsNwModel {
    @SerializedName("name")
    private String id;
    @SerializedName("title")
    private String fullName;
    /**
     * lastname and firstname are read apart from the full name in title, so nothing here keeps the
     * three consistent.
     */
    @SerializedName("lastname")
    private String lastName;
    @SerializedName("firstname")
    private String firstName;
    /**
     * Reads the class key, which cannot be a Java field name.
     */
    @SerializedName("class")
    private String studentClass;

    public final String getId() {
        return this.id;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getStudentClass() {
        return this.studentClass;
    }
}
