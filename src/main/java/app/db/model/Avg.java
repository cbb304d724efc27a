/*
 * Immutable settings record holding sixteen nullable values with getters only: Integer thresholds
 * minMarks, round and minPresencePercent, a Double disput, and twelve Boolean flags. Every field
 * may be null, and equals and hashCode treat null as its own value, distinct from false or 0.
 * equals compares all sixteen fields in declaration order and hashCode folds them in the same
 * order with the factor 31, so equal instances hash alike. toString lists every field under the
 * AvgDbModel label.
 */
package app.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class Avg {
   /**
    * Nullable; the constructor stores it with no range check.
    */
   public final Integer minMarks;

   /**
    * Boolean objects rather than primitives, here and in the other flags, so each flag has three
    * states: true, false or null.
    */
   public final Boolean roundByCW;

   public final Boolean roundByZavich;

   public final Boolean roundByDown;

   public final Boolean setZavich;

   /**
    * lastTwo and lastTwoShow are separate fields and both take part in equality and hashing.
    */
   public final Boolean lastTwo;

   public final Boolean missCW;

   public final Boolean resultCW;

   public final Boolean resultLast;

   public final Boolean resultZavuch;

   public final Boolean resultDown;

   public final Boolean result50naZavuch;

   /**
    * Integer fields are compared with equals rather than ==, so boxed values outside the small
    * cached range still match when numerically equal.
    */
   public final Integer round;

   /**
    * Compared with Double.equals, so 0.0 and -0.0 are unequal while two NaN values are equal,
    * unlike the == operator on primitives.
    */
   public final Double disput;

   public final Boolean lastTwoShow;

   public final Integer minPresencePercent;

   /**
    * Takes all sixteen values in declaration order and stores them unchecked; arguments are
    * positional, and since twelve of them are Boolean, swapping two flags still compiles.
    */
   public Avg(Integer minMarks, Boolean roundByCW, Boolean roundByZavich, Boolean roundByDown, Boolean setZavich, Boolean lastTwo, Boolean missCW, Boolean resultCW, Boolean resultLast, Boolean resultZavuch, Boolean resultDown, Boolean result50naZavuch, Integer round, Double disput, Boolean lastTwoShow, Integer minPresencePercent) {
      this.minMarks = minMarks;
      this.roundByCW = roundByCW;
      this.roundByZavich = roundByZavich;
      this.roundByDown = roundByDown;
      this.setZavich = setZavich;
      this.lastTwo = lastTwo;
      this.missCW = missCW;
      this.resultCW = resultCW;
      this.resultLast = resultLast;
      this.resultZavuch = resultZavuch;
      this.resultDown = resultDown;
      this.result50naZavuch = result50naZavuch;
      this.round = round;
      this.disput = disput;
      this.lastTwoShow = lastTwoShow;
      this.minPresencePercent = minPresencePercent;
   }

   public final Double getDisput() {
      return this.disput;
   }

   public final Boolean getLastTwo() {
      return this.lastTwo;
   }

   public final Boolean getLastTwoShow() {
      return this.lastTwoShow;
   }

   public final Integer getMinMarks() {
      return this.minMarks;
   }

   public final Integer getMinPresencePercent() {
      return this.minPresencePercent;
   }

   public final Boolean getMissCW() {
      return this.missCW;
   }

   public final Boolean getResult50naZavuch() {
      return this.result50naZavuch;
   }

   public final Boolean getResultCW() {
      return this.resultCW;
   }

   public final Boolean getResultDown() {
      return this.resultDown;
   }

   public final Boolean getResultLast() {
      return this.resultLast;
   }

   public final Boolean getResultZavuch() {
      return this.resultZavuch;
   }

   public final Integer getRound() {
      return this.round;
   }

   public final Boolean getRoundByCW() {
      return this.roundByCW;
   }

   public final Boolean getRoundByDown() {
      return this.roundByDown;
   }

   public final Boolean getRoundByZavich() {
      return this.roundByZavich;
   }

   public final Boolean getSetZavich() {
      return this.setZavich;
   }

   /**
    * The identity shortcut returns true before any field is read; any non-Avg argument, null
    * included, returns false.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Avg)) {
         return false;
      } else {
         Avg that = (Avg)other;
         // Fields are compared null-safely in declaration order; two nulls are equal, null and
         // false are not, and the first difference ends the check.
         if (!Intrinsics.areEqual(this.minMarks, that.minMarks)) {
            return false;
         } else if (!Intrinsics.areEqual(this.roundByCW, that.roundByCW)) {
            return false;
         } else if (!Intrinsics.areEqual(this.roundByZavich, that.roundByZavich)) {
            return false;
         } else if (!Intrinsics.areEqual(this.roundByDown, that.roundByDown)) {
            return false;
         } else if (!Intrinsics.areEqual(this.setZavich, that.setZavich)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastTwo, that.lastTwo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.missCW, that.missCW)) {
            return false;
         } else if (!Intrinsics.areEqual(this.resultCW, that.resultCW)) {
            return false;
         } else if (!Intrinsics.areEqual(this.resultLast, that.resultLast)) {
            return false;
         } else if (!Intrinsics.areEqual(this.resultZavuch, that.resultZavuch)) {
            return false;
         } else if (!Intrinsics.areEqual(this.resultDown, that.resultDown)) {
            return false;
         } else if (!Intrinsics.areEqual(this.result50naZavuch, that.result50naZavuch)) {
            return false;
         } else if (!Intrinsics.areEqual(this.round, that.round)) {
            return false;
         } else if (!Intrinsics.areEqual(this.disput, that.disput)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastTwoShow, that.lastTwoShow)) {
            return false;
         } else {
            // Reached only when the fifteen earlier fields all match.
            return Intrinsics.areEqual(this.minPresencePercent, that.minPresencePercent);
         }
      }
   }

   @Override
   public int hashCode() {
      // The running hash starts at 0, so the first field's hash passes unchanged into the first
      // multiply.
      byte initial = 0;
      Object field = this.minMarks;
      int fieldHash;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      // Each step adds one field hash and multiplies by 31, wrapping on int overflow. A Boolean
      // contributes 1231 for true, 1237 for false and 0 for null, so changing a flag from null to
      // false changes the hash.
      int hash = (fieldHash + initial) * 31;
      field = this.roundByCW;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.roundByZavich;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.roundByDown;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.setZavich;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.lastTwo;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.missCW;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.resultCW;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.resultLast;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.resultZavuch;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.resultDown;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.result50naZavuch;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.round;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      // Double hashes from its bit pattern, matching Double.equals, so 0.0 and -0.0 hash
      // differently.
      field = this.disput;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      field = this.lastTwoShow;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      // After this multiply every earlier field has been weighted by at least one factor of 31;
      // the last field is added unweighted.
      int partial = (hash + fieldHash) * 31;
      field = this.minPresencePercent;
      if (field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      // Example: if only minPresencePercent is set, to 80, every earlier term is 0 and the result
      // is 80; if only minMarks is set, its hash is multiplied by 31 fifteen times.
      return partial + fieldHash;
   }

   @Override
   public String toString() {
      // Output lists fields in declaration order, and null fields print as the text null.
      StringBuilder builder = new StringBuilder("AvgDbModel(minMarks=");
      builder.append(this.minMarks);
      builder.append(", roundByCW=");
      builder.append(this.roundByCW);
      builder.append(", roundByZavich=");
      builder.append(this.roundByZavich);
      builder.append(", roundByDown=");
      builder.append(this.roundByDown);
      builder.append(", setZavich=");
      builder.append(this.setZavich);
      builder.append(", lastTwo=");
      builder.append(this.lastTwo);
      builder.append(", missCW=");
      builder.append(this.missCW);
      builder.append(", resultCW=");
      builder.append(this.resultCW);
      builder.append(", resultLast=");
      builder.append(this.resultLast);
      builder.append(", resultZavuch=");
      builder.append(this.resultZavuch);
      builder.append(", resultDown=");
      builder.append(this.resultDown);
      builder.append(", result50naZavuch=");
      builder.append(this.result50naZavuch);
      builder.append(", round=");
      builder.append(this.round);
      builder.append(", disput=");
      builder.append(this.disput);
      builder.append(", lastTwoShow=");
      builder.append(this.lastTwoShow);
      builder.append(", minPresencePercent=");
      builder.append(this.minPresencePercent);
      builder.append(")");
      return builder.toString();
   }
}
