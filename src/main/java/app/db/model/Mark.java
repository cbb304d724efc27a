/*
 * Record of a single mark: value, comment, date, weight as text and as a Double, title, an Integer
 * convert and lessonComment. The first five fields are public and non-final while the last three
 * are final; there are getters but no setters. equals and hashCode cover all eight fields, so
 * reassigning a mutable field changes the hash of an object already in a hash-based collection.
 */
package app.db.model;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class Mark {
   public String value;

   public String comment;

   /**
    * java.util.Date is itself mutable and compares by its millisecond time, so two Marks on the
    * same day but at different times are unequal.
    */
   public Date date;

   /**
    * weight and weightFloat are stored independently, and equality compares both.
    */
   public String weight;

   /**
    * Compared with Double.equals, where 0.0 and -0.0 differ and NaN equals NaN.
    */
   public Double weightFloat;

   public final String title;

   public final Integer convert;

   public final String lessonComment;

   /**
    * Stores all eight arguments unchecked; any of them may be null.
    */
   public Mark(String value, String comment, Date date, String weight, Double weightFloat, String title, Integer convert, String lessonComment) {
      this.value = value;
      this.comment = comment;
      this.date = date;
      this.weight = weight;
      this.weightFloat = weightFloat;
      this.title = title;
      this.convert = convert;
      this.lessonComment = lessonComment;
   }

   public final String getComment() {
      return this.comment;
   }

   public final Integer getConvert() {
      return this.convert;
   }

   public final Date getDate() {
      return this.date;
   }

   public final String getLessonComment() {
      return this.lessonComment;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getValue() {
      return this.value;
   }

   public final String getWeight() {
      return this.weight;
   }

   public final Double getWeightFloat() {
      return this.weightFloat;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Mark)) {
         return false;
      } else {
         Mark that = (Mark)other;
         // Null-safe comparisons in declaration order; the chain returns false at the first field
         // that differs.
         if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else if (!Intrinsics.areEqual(this.comment, that.comment)) {
            return false;
         } else if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
         } else if (!Intrinsics.areEqual(this.weight, that.weight)) {
            return false;
         } else if (!Intrinsics.areEqual(this.weightFloat, that.weightFloat)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.convert, that.convert)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.lessonComment, that.lessonComment);
         }
      }
   }

   @Override
   public int hashCode() {
      byte initial = 0;
      Object field = this.value;
      int fieldHash;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      // Each step adds the next field's hash, 0 for null, and multiplies by 31. Example: only
      // value set, hashing to v, gives v times 31 to the seventh, one factor per later field.
      int hash = (fieldHash + initial) * 31;
      field = this.comment;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      // Date's hash derives from its millisecond time, which matches its equals.
      field = this.date;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.weight;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.weightFloat;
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

      hash = (hash + fieldHash) * 31;
      field = this.convert;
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

      return partial + fieldHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("MarkDbModel(value=");
      builder.append(this.value);
      builder.append(", comment=");
      builder.append(this.comment);
      builder.append(", date=");
      builder.append(this.date);
      builder.append(", weight=");
      builder.append(this.weight);
      // The label here is weight_float, not the field name weightFloat.
      builder.append(", weight_float=");
      builder.append(this.weightFloat);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", convert=");
      builder.append(this.convert);
      builder.append(", lessonComment=");
      builder.append(this.lessonComment);
      builder.append(")");
      return builder.toString();
   }
}
