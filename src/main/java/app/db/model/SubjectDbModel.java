/*
 * A subject's name paired with its assessments. Both are final and may be null, and
 * DbModelMappers.toSubject maps them to "" and an empty list.
 */
package app.db.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectDbModel {
  public final List<Assessment> assessments;
  public final String name;

  public SubjectDbModel(String name, List<Assessment> assessments) {
    this.name = name;
    this.assessments = assessments;
  }

  public final List<Assessment> getAssessments() {
    return this.assessments;
  }

  public final String getName() {
    return this.name;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SubjectDbModel)) {
      return false;
    }
    SubjectDbModel subjectDbModel = (SubjectDbModel) other;
    if (!Intrinsics.areEqual(this.name, subjectDbModel.name)) {
      return false;
    }
    return Intrinsics.areEqual(this.assessments, subjectDbModel.assessments);
  }

  @Override
  public int hashCode() {
    String name = this.name;
    // A null name or list counts as 0. For a non-null list, the hash depends on the Assessment
    // elements' own hashCode and their order.
    int nameHash = (name == null ? 0 : name.hashCode()) * 31;
    List<Assessment> assessments = this.assessments;
    return nameHash + (assessments != null ? assessments.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "SubjectDbModel(name=" + this.name + ", assessments=" + this.assessments + ')';
  }
}
