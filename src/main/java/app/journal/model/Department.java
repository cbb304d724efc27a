/*
 * Immutable description of a department: a name, an integer id and a list of modes, compared and
 * hashed by all three.
 */
package app.journal.model;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class Department {
   @NotNull
   public final String name;
   public final int departmentId;
   @NotNull
   public final List modes;

   public Department(@NotNull String name, int id, @NotNull List modes) {
      super();
      this.name = name;
      this.departmentId = id;
      this.modes = modes;
   }

   @NotNull
   public final List getModes() {
      return this.modes;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Department)) {
         return false;
      } else {
         Department that = (Department)other;
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (this.departmentId != that.departmentId) {
            return false;
         } else {
            // List equality is element by element in order, so the same modes in a different order
            // make two departments unequal.
            return Intrinsics.areEqual(this.modes, that.modes);
         }
      }
   }

   public int hashCode() {
      // The int id enters the fold directly as its own hash. For name "a" (97), id 4 and an empty
      // list (hash 1) the result is (97*31+4)*31+1 = 93342.
      return (this.name.hashCode() * 31 + this.departmentId) * 31 + this.modes.hashCode();
   }

   @NotNull
   public String toString() {
      return "DepartmentEntity(name=" + this.name + ", id=" + this.departmentId + ", modes=" + this.modes + ")";
   }
}
