/*
 * Bundles a period, three lists (next, plan and main lessons), a plan flag and six identifier and
 * name strings into one immutable value. All eleven fields take part in equals and hashCode. Each
 * list is compared by its elements in order, so any change in list contents or order yields a
 * different value.
 */
package app.journal.model;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class JournalLessons {
   @NotNull
   public final String period;
   @NotNull
   public final List nextLessons;
   /**
    * hasPlan is a separate flag and is not derived from planLessons; the constructor accepts any
    * combination, including true with an empty list.
    */
   public final boolean hasPlan;
   @NotNull
   public final List planLessons;
   @NotNull
   public final String key;
   @NotNull
   public final String lessonId;
   @NotNull
   public final String lessonName;
   @NotNull
   public final String groupId;
   @NotNull
   public final String groupName;
   @NotNull
   public final String groupNameShort;
   @NotNull
   public final List lessons;

   /**
    * Parameters lessonID and groupID are stored in fields lessonId and groupId. With several
    * adjacent non-null String parameters, swapping two at a call site still compiles.
    */
   public JournalLessons(@NotNull String period, @NotNull List nextLessons, boolean hasPlan, @NotNull List planLessons, @NotNull String key, @NotNull String lessonID, @NotNull String lessonName, @NotNull String groupID, @NotNull String groupName, @NotNull String groupNameShort, @NotNull List lessons) {
      super();
      this.period = period;
      this.nextLessons = nextLessons;
      this.hasPlan = hasPlan;
      this.planLessons = planLessons;
      this.key = key;
      this.lessonId = lessonID;
      this.lessonName = lessonName;
      this.groupId = groupID;
      this.groupName = groupName;
      this.groupNameShort = groupNameShort;
      this.lessons = lessons;
   }

   @NotNull
   public final List getLessons() {
      return this.lessons;
   }

   @NotNull
   public final List getNextLessons() {
      return this.nextLessons;
   }

   @NotNull
   public final List getPlanLessons() {
      return this.planLessons;
   }

   public final boolean isHasPlan() {
      return this.hasPlan;
   }

   /**
    * Fields are checked in declaration order, the boolean test included, and the first mismatch
    * returns false.
    */
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof JournalLessons)) {
         return false;
      } else {
         JournalLessons that = (JournalLessons)other;
         if (!Intrinsics.areEqual(this.period, that.period)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nextLessons, that.nextLessons)) {
            return false;
         } else if (this.hasPlan != that.hasPlan) {
            return false;
         } else if (!Intrinsics.areEqual(this.planLessons, that.planLessons)) {
            return false;
         } else if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lessonId, that.lessonId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lessonName, that.lessonName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.groupId, that.groupId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.groupName, that.groupName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.groupNameShort, that.groupNameShort)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.lessons, that.lessons);
         }
      }
   }

   public int hashCode() {
      int result = this.period.hashCode();
      int nextHash = this.nextLessons.hashCode();
      // The flag contributes 1 when true and 0 when false; the following if never changes that
      // value.
      int plan = this.hasPlan ? 1 : 0;
      if (plan != 0) {
         plan = 1;
      }

      // Example of the first step: period "a" (97), an empty nextLessons (hash 1) and hasPlan true
      // give (97*31+1)*31+1 = 93249 before planLessons is folded in.
      result = ((result * 31 + nextHash) * 31 + plan) * 31 + this.planLessons.hashCode();
      result = (result * 31 + this.key.hashCode()) * 31 + this.lessonId.hashCode();
      result = (result * 31 + this.lessonName.hashCode()) * 31 + this.groupId.hashCode();
      result = (result * 31 + this.groupName.hashCode()) * 31 + this.groupNameShort.hashCode();
      return result * 31 + this.lessons.hashCode();
   }

   @NotNull
   public String toString() {
      // The text uses the labels JournalLessonsEntity, isHasPlan, lessonID and groupID, which
      // differ from the class and field names.
      return "JournalLessonsEntity(period=" + this.period + ", nextLessons=" + this.nextLessons + ", isHasPlan=" + this.hasPlan + ", planLessons=" + this.planLessons + ", key=" + this.key + ", lessonID=" + this.lessonId + ", lessonName=" + this.lessonName + ", groupID=" + this.groupId + ", groupName=" + this.groupName + ", groupNameShort=" + this.groupNameShort + ", lessons=" + this.lessons + ")";
   }
}
