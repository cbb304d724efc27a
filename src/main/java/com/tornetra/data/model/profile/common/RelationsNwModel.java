/*
 * Maps string keys to StudentsNwModel entries read from students; the map is returned as parsed
 * and is null when the key is absent.
 */
package com.tornetra.data.model.profile.common;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

/**
 * The relations of a profile: the students it may see, by id.
 */
public final class RelationsNwModel {
    @SerializedName("students")
    private Map<String, StudentsNwModel> students;

    public final Map<String, StudentsNwModel> getStudents() {
        return this.students;
    }
}
