/*
 * Immutable record of a named period, with start and end kept as plain strings and a nullable
 * Integer id. Since start and end are never parsed, equals and hashCode compare them as text, so
 * two different spellings of the same date make unequal periods. toString prints all four fields
 * under the JournalPeriodDbModel label.
 */
package app.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class JournalPeriod {
   public final String name;

   public final String start;

   public final String end;

   public final Integer id;

   /**
    * Stores all four values with no null checks.
    */
   public JournalPeriod(String name, String start, String end, Integer id) {
      this.name = name;
      this.start = start;
      this.end = end;
      this.id = id;
   }

   public final String getEnd() {
      return this.end;
   }

   public final Integer getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getStart() {
      return this.start;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof JournalPeriod)) {
         return false;
      } else {
         JournalPeriod that = (JournalPeriod)other;
         // Fields are compared null-safely in the order name, start, end, id; the first mismatch
         // returns false.
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.start, that.start)) {
            return false;
         } else if (!Intrinsics.areEqual(this.end, that.end)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.id, that.id);
         }
      }
   }

   @Override
   public int hashCode() {
      byte initial = 0;
      Object field = this.name;
      int fieldHash;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      // Standard 31-multiplier fold: name's hash is multiplied by 31 three times, start's twice
      // and end's once, and id is added last. Example: with only id set, to 3, the hash is 3.
      int hash = (fieldHash + initial) * 31;
      field = this.start;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.end;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      int partial = (hash + fieldHash) * 31;
      field = this.id;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      return partial + fieldHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("JournalPeriodDbModel(name=");
      builder.append(this.name);
      builder.append(", start=");
      builder.append(this.start);
      builder.append(", end=");
      builder.append(this.end);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(")");
      return builder.toString();
   }
}
