/*
 * Immutable record of a student's id, last, first and middle name and sex, all as nullable
 * strings. equals compares all five fields null-safely in declaration order and hashCode folds
 * them in the same order, so two records with the same id but any different name part are unequal.
 * toString prints the fields under the JournalStudentDbModel label.
 */
package app.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class JournalStudent {
   /**
    * id has no special role: equality uses it together with every other field.
    */
   public final String id;

   public final String lastName;

   public final String firstName;

   public final String middleName;

   public final String sex;

   /**
    * No argument is checked, so any of the five may be null.
    */
   public JournalStudent(String id, String lastName, String firstName, String middleName, String sex) {
      this.id = id;
      this.lastName = lastName;
      this.firstName = firstName;
      this.middleName = middleName;
      this.sex = sex;
   }

   public final String getFirstName() {
      return this.firstName;
   }

   public final String getId() {
      return this.id;
   }

   public final String getLastName() {
      return this.lastName;
   }

   public final String getMiddleName() {
      return this.middleName;
   }

   public final String getSex() {
      return this.sex;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof JournalStudent)) {
         return false;
      } else {
         JournalStudent that = (JournalStudent)other;
         // Two nulls compare as equal; otherwise the field's equals decides, and String equality
         // is case-sensitive.
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastName, that.lastName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.firstName, that.firstName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.middleName, that.middleName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.sex, that.sex);
         }
      }
   }

   @Override
   public int hashCode() {
      byte initial = 0;
      Object field = this.id;
      int fieldHash;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      // Each step adds a field hash, null as 0, and multiplies by 31. Example: only sex set, to a
      // string hashing to s, gives s; only middleName set gives its hash times 31.
      int hash = (fieldHash + initial) * 31;
      field = this.lastName;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.firstName;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.middleName;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      int partial = (hash + fieldHash) * 31;
      field = this.sex;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      // sex is added last with no multiply, which ends the fold.
      return partial + fieldHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("JournalStudentDbModel(id=");
      builder.append(this.id);
      builder.append(", lastName=");
      builder.append(this.lastName);
      builder.append(", firstName=");
      builder.append(this.firstName);
      builder.append(", middleName=");
      builder.append(this.middleName);
      builder.append(", sex=");
      builder.append(this.sex);
      builder.append(")");
      return builder.toString();
   }
}
