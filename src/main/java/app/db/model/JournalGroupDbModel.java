/*
 * Value holder for a group: an optional display name, a required id and mode id, a department
 * number and a nullable managed flag. equals and hashCode cover all five fields, and toString
 * prints them.
 */
package app.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class JournalGroupDbModel {
  public final String name;
  public final String id;
  public final int departmentId;
  public final String modeId;
  /**
   * This is a boxed Boolean, so it holds three states. Null hashes as 0, true as 1231 and false as
   * 1237, and null is not equal to false.
   */
  public final Boolean isManaged;

  /**
   * id and modeId are checked up front and throw with their names when null. name and isManaged
   * may be null.
   */
  public JournalGroupDbModel(String name, String id, int departmentId, String modeId, Boolean isManaged) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(modeId, "modeId");
      this.name = name;
      this.id = id;
      this.departmentId = departmentId;
      this.modeId = modeId;
      this.isManaged = isManaged;
  }

  public final String getName() {
      return name;
  }

  public final String getId() {
      return id;
  }

  public final int getDepartmentId() {
      return departmentId;
  }

  public final String getModeId() {
      return modeId;
  }

  public final Boolean getIsManaged() {
      return isManaged;
  }

  @Override
  public String toString() {
      return "JournalGroupDbModel(name=" + name + ", id=" + id + ", departmentId=" + departmentId
              + ", modeId=" + modeId + ", isManaged=" + isManaged + ")";
  }

  @Override
  public int hashCode() {
      // The hash starts from name, which adds 0 when null. For example, a null name and id "a"
      // give 31 * 0 + 97 = 97 before departmentId is folded in.
      int result = name == null ? 0 : name.hashCode();
      result = 31 * result + id.hashCode();
      result = 31 * result + Integer.hashCode(departmentId);
      result = 31 * result + modeId.hashCode();
      result = 31 * result + (isManaged == null ? 0 : isManaged.hashCode());
      return result;
  }

  @Override
  public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof JournalGroupDbModel)) return false;
      JournalGroupDbModel that = (JournalGroupDbModel) other;

      // Compare each property
      if (!Intrinsics.areEqual(name, that.name)) return false;
      if (!Intrinsics.areEqual(id, that.id)) return false;
      if (departmentId != that.departmentId) return false;
      if (!Intrinsics.areEqual(modeId, that.modeId)) return false;
      if (!Intrinsics.areEqual(isManaged, that.isManaged)) return false;

      return true;
  }
}
