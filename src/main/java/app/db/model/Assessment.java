/*
 * Immutable record of one assessment entry: period, value, comment, a nullable Integer convert,
 * title and lessonComment, every field optional. equals compares all six fields null-safely and
 * hashCode combines them in the same order, so equal instances always hash alike; toString prints
 * them under the AssessmentDbModel label.
 */
package app.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class Assessment {
   public final String period;

   public final String value;

   public final String comment;

   /**
    * Nullable Integer, so absence is distinct from 0; equals treats null and 0 as different.
    */
   public final Integer convert;

   public final String title;

   public final String lessonComment;

   /**
    * Stores the arguments as given, with no null checks or validation.
    */
   public Assessment(String period, String value, String comment, Integer convert, String title, String lessonComment) {
      this.period = period;
      this.value = value;
      this.comment = comment;
      this.convert = convert;
      this.title = title;
      this.lessonComment = lessonComment;
   }

   public final String getComment() {
      return this.comment;
   }

   public final Integer getConvert() {
      return this.convert;
   }

   public final String getLessonComment() {
      return this.lessonComment;
   }

   public final String getPeriod() {
      return this.period;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getValue() {
      return this.value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Assessment)) {
         return false;
      } else {
         Assessment that = (Assessment)other;
         // Each comparison treats two nulls as equal and otherwise uses the field's equals; the
         // chain stops at the first difference.
         if (!Intrinsics.areEqual(this.period, that.period)) {
            return false;
         } else if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else if (!Intrinsics.areEqual(this.comment, that.comment)) {
            return false;
         } else if (!Intrinsics.areEqual(this.convert, that.convert)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.lessonComment, that.lessonComment);
         }
      }
   }

   @Override
   public int hashCode() {
      // Zero start value, so the first field's hash enters the sum unchanged before the first
      // multiply by 31.
      byte initial = 0;
      Object field = this.period;
      int fieldHash;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      // Each step adds a field hash, null counting as 0, then multiplies the running total by 31.
      // Example: with only value set, to a string hashing to h, the result is h times 31 to the
      // fourth, since four multiplies follow it.
      int hash = (fieldHash + initial) * 31;
      field = this.value;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.comment;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.convert;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.title;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      int partial = (hash + fieldHash) * 31;
      field = this.lessonComment;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      // The last field is added without a multiply, which finishes the polynomial over all six
      // fields.
      return partial + fieldHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("AssessmentDbModel(period=");
      builder.append(this.period);
      builder.append(", value=");
      builder.append(this.value);
      builder.append(", comment=");
      builder.append(this.comment);
      builder.append(", convert=");
      builder.append(this.convert);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", lessonComment=");
      builder.append(this.lessonComment);
      builder.append(")");
      return builder.toString();
   }
}
