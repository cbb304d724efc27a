/*
 * Value holder for a named week span with start and end dates. Any field may be null, and nothing
 * checks start against end.
 */
package app.db.model;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class WeekDbModel {
  public String fullName;
  /**
   * java.util.Date is mutable and is stored by reference, so changing that Date object after
   * construction changes this instance's equality and hash. Date equality compares millisecond
   * timestamps.
   */
  public Date start;
  public Date end;

  public WeekDbModel(String fullName, Date start, Date end) {
      this.fullName = fullName;
      this.start = start;
      this.end = end;
  }

  public final String getFullName() {
      return fullName;
  }

  public final Date getStart() {
      return start;
  }

  public final Date getEnd() {
      return end;
  }

  @Override
  public String toString() {
      return "WeekDbModel(fullName=" + fullName + ", start=" + start + ", end=" + end + ")";
  }

  @Override
  public int hashCode() {
      // Each null field adds 0, so all three null give a hash of 0.
      int result = fullName == null ? 0 : fullName.hashCode();
      result = 31 * result + (start == null ? 0 : start.hashCode());
      result = 31 * result + (end == null ? 0 : end.hashCode());
      return result;
  }

  @Override
  public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof WeekDbModel)) return false;
      WeekDbModel that = (WeekDbModel) other;

      // Compare each property
      if (!Intrinsics.areEqual(fullName, that.fullName)) return false;
      if (!Intrinsics.areEqual(start, that.start)) return false;
      if (!Intrinsics.areEqual(end, that.end)) return false;

      return true;
  }
}
