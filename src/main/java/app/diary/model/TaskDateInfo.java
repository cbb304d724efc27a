/*
 * Immutable holder of an indent string, a value string and an optional Date, with only value
 * exposed through a getter; equality and hashCode cover all three fields.
 */
package app.diary.model;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class TaskDateInfo {
   public final String indent;
   public final String value;
   public final Date date;

   public TaskDateInfo(String indent, String value, Date date) {
      Intrinsics.checkNotNullParameter(indent, "indent");
      Intrinsics.checkNotNullParameter(value, "value");
      this.indent = indent;
      this.value = value;
      // Stores the Date reference as given; a null date is allowed.
      this.date = date;
   }

   public final String getValue() {
      return this.value;
   }

   @Override
   public String toString() {
      return "TaskDateInfo(indent=" + this.indent + ", value=" + this.value + ", date=" + this.date + ')';
   }

   @Override
   public int hashCode() {
      int result = this.indent.hashCode();
      result = result * 31 + this.value.hashCode();
      // A null date contributes 0, so instances whose dates are both null hash and compare alike.
      Date dateValue = this.date;
      int dateHash;
      if (dateValue == null) {
         dateHash = 0;
      } else {
         dateHash = dateValue.hashCode();
      }

      return result * 31 + dateHash;
   }

   @Override
   public boolean equals(Object other) {
      // Skips field checks for the same reference; otherwise indent, value and date must match,
      // date through null-safe equality.
      if (this != other) {
         if (!(other instanceof TaskDateInfo)) {
            return false;
         }

         TaskDateInfo that = (TaskDateInfo)other;
         if (!Intrinsics.areEqual(this.indent, that.indent)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
         }
      }

      return true;
   }
}
