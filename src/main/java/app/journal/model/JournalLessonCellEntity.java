/*
 * Immutable state of one journal cell: absence and lateness flags, a minutes count, a mark, a
 * comment, lock and read-only flags, a block timestamp string and an absence reason. Changes are
 * made by building a new cell through copy or copy$default, which re-run the constructor's null
 * checks. isBlockAfterPassed reads blockAfter against the current clock, so its answer can change
 * over time while the cell itself never does. equals and hashCode cover all eleven fields.
 */
package app.journal.model;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class JournalLessonCellEntity {
    public final String uid;
    public final boolean miss;
    public final boolean late;
    /**
     * Plain int with no range check. Any value, including a negative one, is stored and added
     * unchanged into hashCode.
     */
    public final int lateMinutes;
    public final boolean active;
    public final String comment;
    public final String mark;
    public final boolean readonly;
    public final boolean locked;
    /**
     * Kept as a string and interpreted only by isBlockAfterPassed. equals compares it as text, so
     * "05" and "5" differ here even though both parse to 5.
     */
    public final String blockAfter;
    public final String missReason;
    public JournalLessonCellEntity(String uid, boolean miss, boolean late, int lateMinutes, boolean active, String comment, String mark, boolean readonly, boolean locked, String blockAfter, String missReason) {
        // Only the five strings are checked; the six primitive arguments cannot be null.
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(mark, "mark");
        Intrinsics.checkNotNullParameter(blockAfter, "blockAfter");
        Intrinsics.checkNotNullParameter(missReason, "missReason");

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

    /**
     * Builds a fresh cell from all eleven arguments and takes nothing from this instance. To keep
     * current values, callers go through copy$default.
     */
    public final JournalLessonCellEntity copy(String uid, boolean miss, boolean late, int lateMinutes, boolean active, String comment, String mark, boolean readonly, boolean locked, String blockAfter, String missReason) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(mark, "mark");
        Intrinsics.checkNotNullParameter(blockAfter, "blockAfter");
        Intrinsics.checkNotNullParameter(missReason, "missReason");
        return new JournalLessonCellEntity(uid, miss, late, lateMinutes, active, comment, mark, readonly, locked, blockAfter, missReason);
    }

    /** A copy with the values whose bit is set in the mask (in constructor order) kept from the cell. */
    public static JournalLessonCellEntity copy$default(JournalLessonCellEntity cell, String uid, boolean miss, boolean late, int lateMinutes,
            boolean active, String comment, String mark, boolean readonly, boolean locked, String blockAfter, String missReason,
            int mask, Object marker) {
        // Worked example: mask 1983, which is 2047 minus 64, keeps every field of cell except
        // mark, which comes from the mark argument. Mask 0 uses every argument as given.
        return cell.copy((mask & 1) != 0 ? cell.uid : uid, (mask & 2) != 0 ? cell.miss : miss, (mask & 4) != 0 ? cell.late : late,
                (mask & 8) != 0 ? cell.lateMinutes : lateMinutes, (mask & 16) != 0 ? cell.active : active,
                (mask & 32) != 0 ? cell.comment : comment, (mask & 64) != 0 ? cell.mark : mark, (mask & 128) != 0 ? cell.readonly : readonly,
                (mask & 256) != 0 ? cell.locked : locked, (mask & 512) != 0 ? cell.blockAfter : blockAfter,
                (mask & 1024) != 0 ? cell.missReason : missReason);
    }

    public final boolean isActive() {
        return this.active;
    }

    public final String getComment() {
        return this.comment;
    }

    public final boolean isLate() {
        return this.late;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final String getMark() {
        return this.mark;
    }

    public final boolean isMiss() {
        return this.miss;
    }

    public final boolean isReadonly() {
        return this.readonly;
    }

    public final String getUid() {
        return this.uid;
    }

    // blockAfter holds a Unix time in seconds; an unparsable value or 0 means no block
    public final boolean isBlockAfterPassed() {
        // StringsKt.m yields null when blockAfter does not parse; that case and 0 both count as no
        // block.
        Long blockAfterDate = StringsKt.toLongOrNull(this.blockAfter);
        if (blockAfterDate == null || blockAfterDate == 0L) {
            return false;
        }
        // blockAfterDate unboxes to a long, so the multiply by 1000 from seconds to milliseconds
        // is done in long arithmetic. A negative value parses and gives an instant before the
        // epoch, which counts as already past.
        Date date = new Date(blockAfterDate * 1000);
        // The test is strictly after, so when the current time equals the block instant exactly
        // the result is still false. new Date() reads the system clock on every call, so repeated
        // calls can flip from false to true.
        return new Date().after(date);
    }

    @Override
    public String toString() {
        return "JournalLessonCellEntity(uid=" + this.uid + ", miss=" + this.miss + ", late=" + this.late + ", lateMinutes=" + this.lateMinutes + ", active=" + this.active + ", comment=" + this.comment + ", mark=" + this.mark + ", readonly=" + this.readonly + ", locked=" + this.locked + ", blockAfter=" + this.blockAfter + ", missReason=" + this.missReason + ")";
    }

    @Override
    public int hashCode() {
        int __hash = 31;

        int __result = this.uid.hashCode();
        __result = __hash * __result + (this.miss ? 1 : 0);
        __result = __hash * __result + (this.late ? 1 : 0);
        // The int is added as-is rather than hashed, which gives the same result because an int is
        // its own hash.
        __result = __hash * __result + this.lateMinutes;
        __result = __hash * __result + (this.active ? 1 : 0);
        __result = __hash * __result + this.comment.hashCode();
        __result = __hash * __result + this.mark.hashCode();
        __result = __hash * __result + (this.readonly ? 1 : 0);
        __result = __hash * __result + (this.locked ? 1 : 0);
        __result = __hash * __result + this.blockAfter.hashCode();
        __result = __hash * __result + this.missReason.hashCode();

        return __result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JournalLessonCellEntity)) {
            return false;
        }

        JournalLessonCellEntity otherJournalLessonCellEntity = (JournalLessonCellEntity)other;

        if (!Intrinsics.areEqual(this.uid, otherJournalLessonCellEntity.uid)) {
            return false;
        }
        // Booleans and the int are compared with !=, strings through areEqual, in the same order
        // hashCode uses.
        if (this.miss != otherJournalLessonCellEntity.miss) {
            return false;
        }
        if (this.late != otherJournalLessonCellEntity.late) {
            return false;
        }
        if (this.lateMinutes != otherJournalLessonCellEntity.lateMinutes) {
            return false;
        }
        if (this.active != otherJournalLessonCellEntity.active) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, otherJournalLessonCellEntity.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mark, otherJournalLessonCellEntity.mark)) {
            return false;
        }
        if (this.readonly != otherJournalLessonCellEntity.readonly) {
            return false;
        }
        if (this.locked != otherJournalLessonCellEntity.locked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blockAfter, otherJournalLessonCellEntity.blockAfter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.missReason, otherJournalLessonCellEntity.missReason)) {
            return false;
        }

        return true;
    }
}
