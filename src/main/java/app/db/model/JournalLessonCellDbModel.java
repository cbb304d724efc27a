/*
 * Value holder for one journal cell. It holds a uid, miss and late flags with late minutes, an
 * active flag, a comment, a mark string, readonly and locked flags, a blockAfter string and a miss
 * reason. No argument is checked, so any field may be null. equals and hashCode both walk all
 * eleven fields in declaration order, so a change in any one, including null versus false, makes
 * two instances unequal.
 */
package app.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class JournalLessonCellDbModel {
  public final String uid;
  /**
   * The boxed Boolean flags here are three-state. Null is distinct from false in equals, and it
   * hashes as 0, where false hashes as 1237 and true as 1231.
   */
  public final Boolean miss;
  public final Boolean late;
  /**
   * This is an Integer, not an int, so it may be null. equals compares by value through
   * Integer.equals, so two separately boxed 15s are equal.
   */
  public final Integer lateMinutes;
  public final Boolean active;
  public final String comment;
  public final String mark;
  public final Boolean readonly;
  public final Boolean locked;
  public final String blockAfter;
  public final String missReason;

  public JournalLessonCellDbModel(String uid, Boolean miss, Boolean late, Integer lateMinutes, Boolean active, String comment, String mark, Boolean readonly, Boolean locked, String blockAfter, String missReason) {
      this.uid = uid;
      this.miss = miss;
      this.late = late;
      this.lateMinutes = lateMinutes;
      this.active = active;
      this.comment = comment;
      this.mark = mark;
      this.readonly = readonly;
      this.locked = locked;
      this.blockAfter = blockAfter;
      this.missReason = missReason;
  }

  public final String getUid() {
      return uid;
  }

  public final Boolean getMiss() {
      return miss;
  }

  public final Boolean getLate() {
      return late;
  }

  public final Integer getLateMinutes() {
      return lateMinutes;
  }

  public final Boolean getActive() {
      return active;
  }

  public final String getComment() {
      return comment;
  }

  public final String getMark() {
      return mark;
  }

  public final Boolean getReadonly() {
      return readonly;
  }

  public final Boolean getLocked() {
      return locked;
  }

  public final String getBlockAfter() {
      return blockAfter;
  }

  public final String getMissReason() {
      return missReason;
  }

  @Override
  public String toString() {
      return "JournalLessonCellDbModel(uid=" + uid + ", miss=" + miss + ", late=" + late + ", lateMinutes=" + lateMinutes +
              ", active=" + active + ", comment=" + comment + ", mark=" + mark + ", readonly=" + readonly +
              ", locked=" + locked + ", blockAfter=" + blockAfter + ", missReason=" + missReason + ")";
  }

  @Override
  public int hashCode() {
      // Each step computes result = 31 * result + hash, with null adding 0. For example, a null
      // uid, miss true and a null late give 0, then 31 * 0 + 1231 = 1231, then 31 * 1231 + 0 =
      // 38161. Overflow simply wraps in int arithmetic.
      int result = uid == null ? 0 : uid.hashCode();
      result = 31 * result + (miss == null ? 0 : miss.hashCode());
      result = 31 * result + (late == null ? 0 : late.hashCode());
      result = 31 * result + (lateMinutes == null ? 0 : lateMinutes.hashCode());
      result = 31 * result + (active == null ? 0 : active.hashCode());
      result = 31 * result + (comment == null ? 0 : comment.hashCode());
      result = 31 * result + (mark == null ? 0 : mark.hashCode());
      result = 31 * result + (readonly == null ? 0 : readonly.hashCode());
      result = 31 * result + (locked == null ? 0 : locked.hashCode());
      result = 31 * result + (blockAfter == null ? 0 : blockAfter.hashCode());
      result = 31 * result + (missReason == null ? 0 : missReason.hashCode());
      return result;
  }

  /**
   * The same instance returns true at once. Null or any other type fails the instanceof check and
   * returns false before any field is read.
   */
  @Override
  public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof JournalLessonCellDbModel)) return false;
      JournalLessonCellDbModel that = (JournalLessonCellDbModel) other;

      // Compare each property
      if (!Intrinsics.areEqual(uid, that.uid)) return false;
      if (!Intrinsics.areEqual(miss, that.miss)) return false;
      if (!Intrinsics.areEqual(late, that.late)) return false;
      if (!Intrinsics.areEqual(lateMinutes, that.lateMinutes)) return false;
      if (!Intrinsics.areEqual(active, that.active)) return false;
      if (!Intrinsics.areEqual(comment, that.comment)) return false;
      if (!Intrinsics.areEqual(mark, that.mark)) return false;
      if (!Intrinsics.areEqual(readonly, that.readonly)) return false;
      if (!Intrinsics.areEqual(locked, that.locked)) return false;
      if (!Intrinsics.areEqual(blockAfter, that.blockAfter)) return false;
      if (!Intrinsics.areEqual(missReason, that.missReason)) return false;

      return true;
  }
}
