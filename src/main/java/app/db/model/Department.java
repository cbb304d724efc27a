/*
 * Immutable pair of a nullable name and a primitive int id, with equality over both fields and a
 * hash that matches it.
 */
package app.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class Department {
   public final String name;

   public final int id;

   public Department(String name, int id) {
      this.name = name;
      this.id = id;
   }

   public final int getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Department)) {
         return false;
      } else {
         Department that = (Department)other;
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else {
            // The name is compared null-safely first; ids compare with == because they are
            // primitives.
            return this.id == that.id;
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

      // The hash is the name's hash times 31 plus id, a null name counting as 0. Example: name
      // null and id 7 gives 7; the same name with ids 7 and 8 gives hashes one apart.
      return (fieldHash + initial) * 31 + this.id;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("DepartmentDbModel(name=");
      builder.append(this.name);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(")");
      return builder.toString();
   }
}
