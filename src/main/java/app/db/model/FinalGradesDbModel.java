/*
 * Groups one student's grades by subject under a required studentId. subjects may be null, and
 * DbModelMappers.toFinalGrades turns that into an empty list. Equality covers both fields.
 */
package app.db.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FinalGradesDbModel {
  public List<SubjectDbModel> subjects;
  public final String studentId;

  public FinalGradesDbModel(String studentId, List<SubjectDbModel> subjects) {
    // studentId must be non-null; hashCode calls studentId.hashCode() directly.
    Intrinsics.checkNotNullParameter(studentId, "studentId");
    this.studentId = studentId;
    this.subjects = subjects;
  }

  public final String getStudentId() {
    return this.studentId;
  }

  public final List<SubjectDbModel> getSubjects() {
    return this.subjects;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FinalGradesDbModel)) {
      return false;
    }
    FinalGradesDbModel finalGradesDbModel = (FinalGradesDbModel) other;
    if (!Intrinsics.areEqual(this.studentId, finalGradesDbModel.studentId)) {
      return false;
    }
    return Intrinsics.areEqual(this.subjects, finalGradesDbModel.subjects);
  }

  @Override
  public int hashCode() {
    int studentIdHash = this.studentId.hashCode() * 31;
    List<SubjectDbModel> subjects = this.subjects;
    // The list's hash combines each SubjectDbModel's hash in order, so the same subjects in a
    // different order give a different result.
    return studentIdHash + (subjects == null ? 0 : subjects.hashCode());
  }

  @Override
  public String toString() {
    return "FinalGradesDbModel(studentId=" + this.studentId + ", subjects=" + this.subjects + ')';
  }
}
