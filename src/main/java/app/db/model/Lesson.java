/*
 * Record of one lesson's name, num, room, key, className, group and groupShort, all nullable
 * strings. The fields are public and non-final, so other code can reassign them directly, and
 * equals and hashCode read the current values; a Lesson changed while held in a hash-based set or
 * map keeps its old bucket. num is a string, so comparisons treat it as text.
 */
package app.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class Lesson {
   public String name;

   /**
    * Stored as text, so equality is textual: "1" and "01" differ.
    */
   public String num;

   public String room;

   public String key;

   public String className;

   public String group;

   public String groupShort;

   /**
    * The arguments are stored as given; none is checked for null.
    */
   public Lesson(String name, String num, String room, String key, String className, String group, String groupShort) {
      this.name = name;
      this.num = num;
      this.room = room;
      this.key = key;
      this.className = className;
      this.group = group;
      this.groupShort = groupShort;
   }

   public final String getClassName() {
      return this.className;
   }

   public final String getGroup() {
      return this.group;
   }

   public final String getGroupShort() {
      return this.groupShort;
   }

   public final String getKey() {
      return this.key;
   }

   public final String getName() {
      return this.name;
   }

   public final String getNum() {
      return this.num;
   }

   public final String getRoom() {
      return this.room;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Lesson)) {
         return false;
      } else {
         Lesson that = (Lesson)other;
         // Null-safe comparison of all seven fields in declaration order, stopping at the first
         // mismatch.
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.num, that.num)) {
            return false;
         } else if (!Intrinsics.areEqual(this.room, that.room)) {
            return false;
         } else if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
         } else if (!Intrinsics.areEqual(this.className, that.className)) {
            return false;
         } else if (!Intrinsics.areEqual(this.group, that.group)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.groupShort, that.groupShort);
         }
      }
   }

   @Override
   public int hashCode() {
      // The running hash starts at 0, so name's hash enters unchanged.
      byte initial = 0;
      Object field = this.name;
      int fieldHash;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      // Each later field's hash, null as 0, is added and the sum multiplied by 31, with int
      // overflow wrapping. Example: name hashing to n with all else null gives n times 31 to the
      // sixth, one multiply for each of the six fields after it.
      int hash = (fieldHash + initial) * 31;
      field = this.num;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.room;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.key;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.className;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.group;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      int partial = (hash + fieldHash) * 31;
      field = this.groupShort;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      // groupShort enters last without a multiply, so it shifts the hash by its own value only.
      return partial + fieldHash;
   }

   @Override
   public String toString() {
      // Output shows every field in declaration order, with nulls as the text null.
      StringBuilder builder = new StringBuilder("LessonDbModel(name=");
      builder.append(this.name);
      builder.append(", num=");
      builder.append(this.num);
      builder.append(", room=");
      builder.append(this.room);
      builder.append(", key=");
      builder.append(this.key);
      builder.append(", className=");
      builder.append(this.className);
      builder.append(", group=");
      builder.append(this.group);
      builder.append(", groupShort=");
      builder.append(this.groupShort);
      builder.append(")");
      return builder.toString();
   }
}
