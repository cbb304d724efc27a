/*
 * Pairs a subject name with its list of AssessmentNwModel entries; the list is returned as parsed
 * and is null when assessments is absent.
 */
package com.tornetra.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The final assessments of one subject.
 */
public final class SubjectAssessmentNwModel {
    @SerializedName("name")
    private String subjectName;
    @SerializedName("assessments")
    private List<AssessmentNwModel> assessments;

    public final String getSubjectName() {
        return this.subjectName;
    }

    public final List<AssessmentNwModel> getAssessments() {
        return this.assessments;
    }
}
