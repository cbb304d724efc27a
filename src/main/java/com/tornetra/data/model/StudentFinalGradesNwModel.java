/*
 * Groups one student's final assessments by subject, read from the name and items keys.
 */
package com.tornetra.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One student of getfinalassessments with the assessments of each subject.
 */
public final class StudentFinalGradesNwModel {
    /**
     * studentId is filled from the name key, not from an id key.
     */
    @SerializedName("name")
    private String studentId;
    @SerializedName("items")
    private List<SubjectAssessmentNwModel> subjectAssessments;

    public final String getStudentId() {
        return this.studentId;
    }

    public final List<SubjectAssessmentNwModel> getSubjectAssessments() {
        return this.subjectAssessments;
    }
}
