/*
 * One day's schedule, keyed by a required dayDate, with an optional day name and lists of lessons
 * and extra lessons. equals and hashCode delegate to List equality, so both element order and
 * element equality decide whether two schedules match.
 */
package app.db.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleDbModel {
  /**
   * These are raw Lists: the element type is not checked when they are set, so code reading them
   * has to cast the elements.
   */
  public List extraLessons;
  public List lessons;
  public final String dayDate;
  public String dayName;

  public ScheduleDbModel(String dayDate, String dayName, List lessons, List extraLessons) {
    // dayDate must be non-null because hashCode dereferences it without a check.
    Intrinsics.checkNotNullParameter(dayDate, "dayDate");
    this.dayDate = dayDate;
    this.dayName = dayName;
    this.lessons = lessons;
    this.extraLessons = extraLessons;
  }

  public final String getDayDate() {
    return this.dayDate;
  }

  public final String getDayName() {
    return this.dayName;
  }

  public final List getExtraLessons() {
    return this.extraLessons;
  }

  public final List getLessons() {
    return this.lessons;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ScheduleDbModel)) {
      return false;
    }
    ScheduleDbModel scheduleDbModel = (ScheduleDbModel) other;
    if (!Intrinsics.areEqual(this.dayDate, scheduleDbModel.dayDate)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.dayName, scheduleDbModel.dayName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.lessons, scheduleDbModel.lessons)) {
      return false;
    }
    return Intrinsics.areEqual(this.extraLessons, scheduleDbModel.extraLessons);
  }

  @Override
  public int hashCode() {
    // With only dayDate set, the result is dayDate.hashCode() * 31 * 31 * 31, since each null
    // field adds 0 before the next multiply.
    int dayDateHash = this.dayDate.hashCode() * 31;
    String dayName = this.dayName;
    int dayNameHash = (dayDateHash + (dayName == null ? 0 : dayName.hashCode())) * 31;
    List lessons = this.lessons;
    int lessonsHash = (dayNameHash + (lessons == null ? 0 : lessons.hashCode())) * 31;
    List extraLessons = this.extraLessons;
    return lessonsHash + (extraLessons != null ? extraLessons.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "ScheduleDbModel(dayDate=" + this.dayDate + ", dayName=" + this.dayName + ", lessons=" + this.lessons + ", extraLessons=" + this.extraLessons + ')';
  }
}
