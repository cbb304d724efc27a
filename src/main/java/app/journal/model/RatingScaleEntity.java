/*
 * Immutable pair of optional Integer bounds, min and max, with equality and hashing over both.
 * Either bound may be null, and no ordering between them is enforced.
 */
package app.journal.model;

import kotlin.jvm.internal.Intrinsics;

public final class RatingScaleEntity {
    public final Integer min;
    public final Integer max;

    public RatingScaleEntity(Integer min, Integer max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RatingScaleEntity) {
                RatingScaleEntity that = (RatingScaleEntity)other;
                if (Intrinsics.areEqual(this.min, that.min) && Intrinsics.areEqual(this.max, that.max)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final Integer getMin() {
        return this.min;
    }

    @Override
    public int hashCode() {
        // A null bound adds 0, and an Integer hashes to its own value. So min 2 and max 5 give
        // 2*31+5 = 67, while min null and max 5 give 5.
        int result = this.min == null ? 0 : this.min.hashCode();
        return result * 31 + (this.max == null ? 0 : this.max.hashCode());
    }

    @Override
    public String toString() {
        return "RatingScaleEntity(min=" + this.min + ", max=" + this.max + ")";
    }
}
