/*
 * Immutable pair of nullable Integer bounds. Nothing checks that min is at most max.
 */
package app.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class RatingScaleDbModel {
  public final Integer max;
  public final Integer min;

  public RatingScaleDbModel(Integer min, Integer max) {
    this.min = min;
    this.max = max;
  }

  public final Integer getMax() {
    return this.max;
  }

  public final Integer getMin() {
    return this.min;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RatingScaleDbModel)) {
      return false;
    }
    RatingScaleDbModel ratingScaleDbModel = (RatingScaleDbModel) other;
    if (!Intrinsics.areEqual(this.min, ratingScaleDbModel.min)) {
      return false;
    }
    return Intrinsics.areEqual(this.max, ratingScaleDbModel.max);
  }

  @Override
  public int hashCode() {
    Integer min = this.min;
    // Integer.hashCode is the value itself, so min 1 and max 5 give 1 * 31 + 5 = 36. A null bound
    // counts as 0.
    int minHash = (min == null ? 0 : min.hashCode()) * 31;
    Integer max = this.max;
    return minHash + (max != null ? max.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "RatingScaleDbModel(min=" + this.min + ", max=" + this.max + ')';
  }
}
