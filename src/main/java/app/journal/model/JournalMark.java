/*
 * Holds a mark's name and raw value, both nullable, and derives a display string that folds two
 * special values into "false".
 */
package app.journal.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class JournalMark {
   @Nullable
   public final String name;
   @Nullable
   public final String value;

   public JournalMark(@Nullable String name, @Nullable String value) {
      super();
      this.name = name;
      this.value = value;
   }

   @Nullable
   public final String getName() {
      return this.name;
   }

   // "miss", "late" and a missing value all display as "false".
   @NotNull
   public final String getDisplayValue() {
      String display;
      resolve: {
         // The labelled block lets any other non-null value break out with itself, so "5" yields
         // "5"; only the fall-through path assigns the fallback. The comparison is exact, so
         // "Miss" or " late" are shown unchanged.
         if (!Intrinsics.areEqual(this.value, "miss") && !Intrinsics.areEqual(this.value, "late")) {
            String markValue = this.value;
            if (markValue != null) {
               display = markValue;
               break resolve;
            }
         }

         display = "false";
      }

      return display;
   }

   @Nullable
   public final String getValue() {
      return this.value;
   }

   /**
    * getDisplayValue plays no part here. Equality uses the raw value, so "miss" and "late" marks
    * differ even though both display the same.
    */
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof JournalMark)) {
         return false;
      } else {
         JournalMark that = (JournalMark)other;
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.value, that.value);
         }
      }
   }

   /**
    * A null name or value hashes as 0; for name "a" (97) and a null value the result is 97*31 =
    * 3007.
    */
   public int hashCode() {
      String text = this.name;
      int none = 0;
      int nameHash;
      if (text == null) {
         nameHash = 0;
      } else {
         nameHash = text.hashCode();
      }

      text = this.value;
      int valueHash = none;
      if (text != null) {
         valueHash = text.hashCode();
      }

      return nameHash * 31 + valueHash;
   }

   @NotNull
   public String toString() {
      return "JournalMarkEntity(name=" + this.name + ", value=" + this.value + ")";
   }
}
