/*
 * Reads the schools key straight from the answer body into SchoolsNwModel entries, with no
 * Response wrapper; the list is null when absent.
 */
package com.tornetra.data.model.response;

import com.google.gson.annotations.SerializedName;
import com.tornetra.data.model.schools.SchoolsNwModel;
import java.util.List;

/**
 * Answer of the school search (not enveloped).
 */
public final class SchoolsResponse {
    @SerializedName("schools")
    private List<SchoolsNwModel> schools;

    public final List<SchoolsNwModel> getSchools() {
        return this.schools;
    }
}
