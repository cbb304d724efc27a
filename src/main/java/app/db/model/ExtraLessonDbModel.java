/*
 * Holds one extra lesson as stored: its names, group, teacher, time window, registration state and
 * sort index. equals and hashCode cover all eleven fields, so two records match only when every
 * field matches, including the student's registration flag. All fields are public and mutable, and
 * setStudentRegistered changes a field used by equals and hashCode. An instance changed this way
 * while it is a HashMap key or HashSet member can no longer be found there.
 */
package app.db.model;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ExtraLessonDbModel {
  public String description;
  public String group;
  public String groupShort;
  /**
   * The Boolean flags can be null as well as true or false. equals treats null as equal only to
   * null.
   */
  public Boolean isRegisterOpen;
  public Boolean isStudentRegistered;
  public String name;
  public String registerId;
  /**
   * A primitive, so it is compared with == and added to the hash without a null check.
   */
  public int sortIndex;
  /**
   * Date is mutable and compared by Date.equals. Changing the time on a shared instance therefore
   * changes this record's equality and hash.
   */
  public Date startTime;
  public Date endTime;
  public String teacher;

  /**
   * The parameter order differs from the field declaration order, so positional callers must
   * follow this signature. No parameter is null-checked.
   */
  public ExtraLessonDbModel(String name, String groupShort, String group, String teacher, Date startTime, Date endTime, Boolean isRegisterOpen, String description, String registerId, Boolean isStudentRegistered, int sortIndex) {
    this.name = name;
    this.groupShort = groupShort;
    this.group = group;
    this.teacher = teacher;
    this.startTime = startTime;
    this.endTime = endTime;
    this.isRegisterOpen = isRegisterOpen;
    this.description = description;
    this.registerId = registerId;
    this.isStudentRegistered = isStudentRegistered;
    this.sortIndex = sortIndex;
  }

  public final String getDescription() {
    return this.description;
  }

  public final Date getEndTime() {
    return this.endTime;
  }

  public final String getGroup() {
    return this.group;
  }

  public final String getGroupShort() {
    return this.groupShort;
  }

  public final String getName() {
    return this.name;
  }

  public final String getRegisterId() {
    return this.registerId;
  }

  public final int getSortIndex() {
    return this.sortIndex;
  }

  public final Date getStartTime() {
    return this.startTime;
  }

  public final String getTeacher() {
    return this.teacher;
  }

  public final Boolean getIsRegisterOpen() {
    return this.isRegisterOpen;
  }

  public final Boolean getIsStudentRegistered() {
    return this.isStudentRegistered;
  }

  /**
   * The setter name drops the "Is" that the getter getIsStudentRegistered keeps.
   */
  public final void setStudentRegistered(Boolean registered) {
    this.isStudentRegistered = registered;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ExtraLessonDbModel)) {
      return false;
    }
    ExtraLessonDbModel extraLessonDbModel = (ExtraLessonDbModel) other;
    if (!Intrinsics.areEqual(this.name, extraLessonDbModel.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.groupShort, extraLessonDbModel.groupShort)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.group, extraLessonDbModel.group)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.teacher, extraLessonDbModel.teacher)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.startTime, extraLessonDbModel.startTime)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.endTime, extraLessonDbModel.endTime)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.isRegisterOpen, extraLessonDbModel.isRegisterOpen)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.description, extraLessonDbModel.description)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.registerId, extraLessonDbModel.registerId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.isStudentRegistered, extraLessonDbModel.isStudentRegistered)) {
      return false;
    }
    return this.sortIndex == extraLessonDbModel.sortIndex;
  }

  @Override
  public int hashCode() {
    String name = this.name;
    int nameHash = (name == null ? 0 : name.hashCode()) * 31;
    String groupShort = this.groupShort;
    int groupShortHash = (nameHash + (groupShort == null ? 0 : groupShort.hashCode())) * 31;
    String group = this.group;
    int groupHash = (groupShortHash + (group == null ? 0 : group.hashCode())) * 31;
    String teacher = this.teacher;
    int teacherHash = (groupHash + (teacher == null ? 0 : teacher.hashCode())) * 31;
    Date startTime = this.startTime;
    int startTimeHash = (teacherHash + (startTime == null ? 0 : startTime.hashCode())) * 31;
    Date endTime = this.endTime;
    int endTimeHash = (startTimeHash + (endTime == null ? 0 : endTime.hashCode())) * 31;
    Boolean isRegisterOpen = this.isRegisterOpen;
    int isRegisterOpenHash = (endTimeHash + (isRegisterOpen == null ? 0 : isRegisterOpen.hashCode())) * 31;
    String description = this.description;
    int descriptionHash = (isRegisterOpenHash + (description == null ? 0 : description.hashCode())) * 31;
    String registerId = this.registerId;
    int registerIdHash = (descriptionHash + (registerId == null ? 0 : registerId.hashCode())) * 31;
    Boolean isStudentRegistered = this.isStudentRegistered;
    return ((registerIdHash + (isStudentRegistered != null ? isStudentRegistered.hashCode() : 0)) * 31) + this.sortIndex;
  }

  @Override
  public String toString() {
    return "ExtraLessonDbModel(name=" + this.name + ", groupShort=" + this.groupShort + ", group=" + this.group + ", teacher=" + this.teacher + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", isRegisterOpen=" + this.isRegisterOpen + ", description=" + this.description + ", registerId=" + this.registerId + ", isStudentRegistered=" + this.isStudentRegistered + ", sortIndex=" + this.sortIndex + ')';
  }
}
