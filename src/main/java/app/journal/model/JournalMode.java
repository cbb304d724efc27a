/*
 * Immutable named mode with a string id and a list of journal groups, compared and hashed by all
 * three fields.
 */
package app.journal.model;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class JournalMode {
   @NotNull
   public final String name;
   @NotNull
   public final String modeId;
   @NotNull
   public final List journalGroups;

   /**
    * The id parameter is stored in modeId, and the list reference is stored as passed in.
    */
   public JournalMode(@NotNull String name, @NotNull String id, @NotNull List journalGroups) {
      super();
      this.name = name;
      this.modeId = id;
      this.journalGroups = journalGroups;
   }

   @NotNull
   public final String getModeId() {
      return this.modeId;
   }

   @NotNull
   public final List getJournalGroups() {
      return this.journalGroups;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof JournalMode)) {
         return false;
      } else {
         JournalMode that = (JournalMode)other;
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.modeId, that.modeId)) {
            return false;
         } else {
            // Group lists are compared element by element in order, so reordering the groups makes
            // two modes unequal.
            return Intrinsics.areEqual(this.journalGroups, that.journalGroups);
         }
      }
   }

   public int hashCode() {
      // For name "a" (97), id "b" (98) and an empty group list (hash 1) the result is
      // (97*31+98)*31+1 = 96256.
      return (this.name.hashCode() * 31 + this.modeId.hashCode()) * 31 + this.journalGroups.hashCode();
   }

   @NotNull
   public String toString() {
      return "JournalModeEntity(name=" + this.name + ", id=" + this.modeId + ", journalGroups=" + this.journalGroups + ")";
   }
}
