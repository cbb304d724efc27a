/*
 * Holds two raw lists, latest and old, for one student id. All three constructor arguments are
 * checked for null. equals and hashCode compare the id and both lists element by element.
 */
package app.db.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatesDbModel {
  public final String studentId;
  /**
   * latest and old are not final, so they can be reassigned after construction. hashCode and
   * equals read whatever the fields hold at the time of the call.
   */
  public List latest;
  public List old;

  public UpdatesDbModel(String studentId, List latest, List old) {
      Intrinsics.checkNotNullParameter(studentId, "studentId");
      Intrinsics.checkNotNullParameter(latest, "latest");
      Intrinsics.checkNotNullParameter(old, "old");
      this.studentId = studentId;
      this.latest = latest;
      this.old = old;
  }

  public final String getStudentId() {
      return studentId;
  }

  public final List getLatest() {
      return latest;
  }

  public final List getOld() {
      return old;
  }

  @Override
  public String toString() {
      return "UpdatesDbModel(studentId=" + studentId + ", latest=" + latest + ", old=" + old + ")";
  }

  @Override
  public int hashCode() {
      // All three fields are hashed without null checks, relying on the checks in the constructor.
      // For example, studentId "a" with two empty lists gives 97, then 31 * 97 + 1 = 3008, then 31
      // * 3008 + 1 = 93249.
      int result = studentId.hashCode();
      result = 31 * result + latest.hashCode();
      result = 31 * result + old.hashCode();
      return result;
  }

  @Override
  public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof UpdatesDbModel)) return false;
      UpdatesDbModel that = (UpdatesDbModel) other;
      if (!Intrinsics.areEqual(studentId, that.studentId)) return false;
      if (!Intrinsics.areEqual(latest, that.latest)) return false;
      if (!Intrinsics.areEqual(old, that.old)) return false;
      return true;
  }
}
