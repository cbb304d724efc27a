/*
 * Record of one student's marks for a lesson: required studentId, name and periodDays, an optional
 * average string with an Integer averageConvert, and a list of marks, which is the only field
 * other code can reassign. equals and hashCode cover all six fields, including the list contents.
 */
package app.db.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LessonMarks {
   public final String studentId;

   public final String name;

   public final String periodDays;

   public final String average;

   public final Integer averageConvert;

   /**
    * Raw, nullable and non-final list; replacing it or changing its contents changes this object's
    * hash.
    */
   public List marks;

   public LessonMarks(String studentId, String name, String periodDays, String average, Integer averageConvert, List marks) {
      // These three are checked for null at construction, which lets hashCode call their
      // hashCode() without guards.
      Intrinsics.checkNotNullParameter(studentId, "studentId");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(periodDays, "periodDays");
      this.studentId = studentId;
      this.name = name;
      this.periodDays = periodDays;
      this.average = average;
      this.averageConvert = averageConvert;
      this.marks = marks;
   }

   public final String getAverage() {
      return this.average;
   }

   public final Integer getAverageConvert() {
      return this.averageConvert;
   }

   public final List getMarks() {
      return this.marks;
   }

   public final String getName() {
      return this.name;
   }

   public final String getPeriodDays() {
      return this.periodDays;
   }

   public final String getStudentId() {
      return this.studentId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LessonMarks)) {
         return false;
      } else {
         LessonMarks that = (LessonMarks)other;
         if (!Intrinsics.areEqual(this.studentId, that.studentId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.periodDays, that.periodDays)) {
            return false;
         } else if (!Intrinsics.areEqual(this.average, that.average)) {
            return false;
         } else if (!Intrinsics.areEqual(this.averageConvert, that.averageConvert)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.marks, that.marks);
         }
      }
   }

   @Override
   public int hashCode() {
      int marksHash = 0;
      // The locals are reused: term and value first hold studentId's and name's hashes, and later
      // the shifted total and averageConvert's hash.
      int term = this.studentId.hashCode();
      int value = this.name.hashCode();
      int hash = this.periodDays.hashCode();
      Object field = this.average;
      int averageHash;
      if (field == null) {
         averageHash = 0;
      } else {
         averageHash = field.hashCode();
      }

      // Folds the first three hashes as (studentId*31 + name)*31 + periodDays.
      hash = (term * 31 + value) * 31 + hash;
      term = hash * 31;
      field = this.averageConvert;
      if (field == null) {
         value = 0;
      } else {
         value = field.hashCode();
      }

      // Adds average's hash, multiplies by 31, then adds averageConvert's hash. Example: if all
      // six hashes are 1, the steps give 993, then 954305, and the return line gives 29583456.
      hash = (term + averageHash) * 31 + value;
      field = this.marks;
      if (field != null) {
         marksHash = field.hashCode();
      }

      // marks enters last, and a null list counts as 0.
      return hash * 31 + marksHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("LessonMarksDbModel(studentId=");
      builder.append(this.studentId);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", periodDays=");
      builder.append(this.periodDays);
      builder.append(", average=");
      builder.append(this.average);
      builder.append(", averageConvert=");
      builder.append(this.averageConvert);
      builder.append(", marks=");
      builder.append(this.marks);
      builder.append(")");
      return builder.toString();
   }
}
