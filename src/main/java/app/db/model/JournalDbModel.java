/*
 * Immutable value holder for one journal entry, identified by a department number, a mode id, a
 * group id and a key, with an optional name, lesson and group name. equals and hashCode both cover
 * all seven fields, so two instances built from the same values compare equal and hash alike.
 * toString lists every field for logging.
 */
package app.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class JournalDbModel {
  public final int departmentId;
  public final String modeId;
  public final String groupId;
  public final String key;
  public final String name;
  public final String lesson;
  public final String groupName;

  /**
   * modeId, groupId and key must be non-null, and the Kotlin intrinsic checks throw, naming the
   * parameter, before any field is set. name, lesson and groupName may be null.
   */
  public JournalDbModel(int departmentId, String modeId, String groupId, String key, String name, String lesson, String groupName) {
      Intrinsics.checkNotNullParameter(modeId, "modeId");
      Intrinsics.checkNotNullParameter(groupId, "groupId");
      Intrinsics.checkNotNullParameter(key, "key");
      this.departmentId = departmentId;
      this.modeId = modeId;
      this.groupId = groupId;
      this.key = key;
      this.name = name;
      this.lesson = lesson;
      this.groupName = groupName;
  }

  public final int getDepartmentId() {
      return departmentId;
  }

  public final String getModeId() {
      return modeId;
  }

  public final String getGroupId() {
      return groupId;
  }

  public final String getKey() {
      return key;
  }

  public final String getName() {
      return name;
  }

  public final String getLesson() {
      return lesson;
  }

  public final String getGroupName() {
      return groupName;
  }

  @Override
  public String toString() {
      return "JournalDbModel(departmentId=" + departmentId + ", modeId=" + modeId + ", groupId=" + groupId + ", key=" + key
              + ", name=" + name + ", lesson=" + lesson + ", groupName=" + groupName + ")";
  }

  /**
   * The hash starts from departmentId and folds in each field as 31 * result + hash. For example,
   * departmentId 2 and modeId "a" give 31 * 2 + 97 = 159 before groupId is added. The three
   * required strings are hashed directly because the constructor rejected null; each nullable
   * field adds 0 when null.
   */
  @Override
  public int hashCode() {
      int result = Integer.hashCode(departmentId);
      result = 31 * result + modeId.hashCode();
      result = 31 * result + groupId.hashCode();
      result = 31 * result + key.hashCode();
      result = 31 * result + (name == null ? 0 : name.hashCode());
      result = 31 * result + (lesson == null ? 0 : lesson.hashCode());
      result = 31 * result + (groupName == null ? 0 : groupName.hashCode());
      return result;
  }

  /**
   * The primitive departmentId is compared first and the strings after it with the null-safe
   * areEqual, returning false at the first difference.
   */
  @Override
  public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof JournalDbModel)) return false;
      JournalDbModel that = (JournalDbModel) other;
      if (departmentId != that.departmentId) return false;
      if (!Intrinsics.areEqual(modeId, that.modeId)) return false;
      if (!Intrinsics.areEqual(groupId, that.groupId)) return false;
      if (!Intrinsics.areEqual(key, that.key)) return false;
      if (!Intrinsics.areEqual(name, that.name)) return false;
      if (!Intrinsics.areEqual(lesson, that.lesson)) return false;
      if (!Intrinsics.areEqual(groupName, that.groupName)) return false;
      return true;
  }
}
