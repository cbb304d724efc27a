/*
 * Value holder pairing an optional plan number with an optional subject string, compared and
 * hashed on both fields.
 */
package app.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class JournalLessonPlanDbModel {
  public final Integer planNum;
  public final String subject;

  public JournalLessonPlanDbModel(Integer planNum, String subject) {
      this.planNum = planNum;
      this.subject = subject;
  }

  public final Integer getPlanNum() {
      return planNum;
  }

  public final String getSubject() {
      return subject;
  }

  @Override
  public String toString() {
      return "JournalLessonPlanDbModel(planNum=" + planNum + ", subject=" + subject + ")";
  }

  @Override
  public int hashCode() {
      // For example, planNum 2 with a null subject gives 2, then 31 * 2 + 0 = 62; with both fields
      // null the hash is 0.
      int result = planNum == null ? 0 : planNum.hashCode();
      result = 31 * result + (subject == null ? 0 : subject.hashCode());
      return result;
  }

  /**
   * Both fields must match under null-safe equality. Null equals only null, so a null planNum
   * differs from 0.
   */
  @Override
  public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof JournalLessonPlanDbModel)) return false;
      JournalLessonPlanDbModel that = (JournalLessonPlanDbModel) other;

      // Compare each property
      if (!Intrinsics.areEqual(planNum, that.planNum)) return false;
      if (!Intrinsics.areEqual(subject, that.subject)) return false;

      return true;
  }
}
