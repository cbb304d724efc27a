/*
 * Holds a success flag and a map from string keys to each student's updates.
 */
package com.tornetra.data.model.auth;

import com.google.gson.annotations.SerializedName;
import java.util.HashMap;

/**
 * Result of getupdates: the updates feed per student.
 */
public final class UpdatesResponseNwModel {
    @SerializedName("success")
    private Boolean success;

    /**
     * Declared as HashMap, so Gson builds a HashMap and does not keep the key order of the JSON.
     */
    @SerializedName("students")
    private HashMap<String, UpdatesStudentNwModel> students;

    public final Boolean getSuccess() {
        return this.success;
    }

    public final HashMap<String, UpdatesStudentNwModel> getStudents() {
        return this.students;
    }
}
