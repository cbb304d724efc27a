/*
 * Immutable span between two dates, with an optional name and a required period name; all four
 * fields take part in equals and hashCode.
 */
package app.journal.model;

import java.util.Date;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class WeekPeriod {
   @Nullable
   public final String name;
   /**
    * The class does not order or compare start and end, so any pair of dates is accepted.
    */
   @NotNull
   public final Date start;
   @NotNull
   public final Date end;
   @NotNull
   public final String periodName;

   public WeekPeriod(@Nullable String name, @NotNull Date start, @NotNull Date end, @NotNull String periodName) {
      super();
      this.name = name;
      this.start = start;
      this.end = end;
      this.periodName = periodName;
   }

   @NotNull
   public final Date getEnd() {
      return this.end;
   }

   @Nullable
   public final String getName() {
      return this.name;
   }

   @NotNull
   public final String getPeriodName() {
      return this.periodName;
   }

   @NotNull
   public final Date getStart() {
      return this.start;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WeekPeriod)) {
         return false;
      } else {
         WeekPeriod that = (WeekPeriod)other;
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.start, that.start)) {
            return false;
         } else if (!Intrinsics.areEqual(this.end, that.end)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.periodName, that.periodName);
         }
      }
   }

   public int hashCode() {
      // Only name is nullable, so it alone gets a null check and contributes 0 when absent; the
      // three non-null fields are hashed directly.
      String weekName = this.name;
      int nameHash = 0;
      if (weekName != null) {
         nameHash = weekName.hashCode();
      }

      return ((nameHash * 31 + this.start.hashCode()) * 31 + this.end.hashCode()) * 31 + this.periodName.hashCode();
   }

   @NotNull
   public String toString() {
      // Dates print through Date.toString in the JVM's default time zone, and the label reads
      // WeekEntity.
      return "WeekEntity(name=" + this.name + ", start=" + this.start + ", end=" + this.end + ", periodName=" + this.periodName + ")";
   }
}
