/*
 * Carries sixteen optional averaging settings as one immutable value: twelve Boolean flags, three
 * Integer values and one Double. Every field is a nullable wrapper, so null is a legal state
 * distinct from false or zero, and equals and hashCode both treat it that way. Callers read most
 * fields directly through the public final fields; only round has a getter.
 */
package app.journal.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AverageSettings {
   /**
    * Unboxing this or any other field while it is null throws NullPointerException, so readers
    * must test for null before converting to a primitive.
    */
   @Nullable
   public final Integer minMarks;
   @Nullable
   public final Boolean roundByCW;
   @Nullable
   public final Boolean roundByZavich;
   @Nullable
   public final Boolean roundByDown;
   @Nullable
   public final Boolean setZavich;
   @Nullable
   public final Boolean lastTwo;
   @Nullable
   public final Boolean missCW;
   @Nullable
   public final Boolean resultCW;
   @Nullable
   public final Boolean resultLast;
   @Nullable
   public final Boolean resultZavuch;
   @Nullable
   public final Boolean resultDown;
   @Nullable
   public final Boolean result50naZavuch;
   @Nullable
   public final Integer round;
   /**
    * As a Double, disput is compared with Double.equals, under which NaN equals NaN while 0.0 and
    * -0.0 differ.
    */
   @Nullable
   public final Double disput;
   @Nullable
   public final Boolean lastTwoShow;
   @Nullable
   public final Integer minPresencePercent;

   /**
    * Twelve of the sixteen parameters are Boolean and sit side by side, so swapping two at a call
    * site still compiles and stores the values in the wrong fields. Nothing is validated or
    * defaulted.
    */
   public AverageSettings(@Nullable Integer minMarks, @Nullable Boolean roundByCW, @Nullable Boolean roundByZavich, @Nullable Boolean roundByDown, @Nullable Boolean setZavich, @Nullable Boolean lastTwo, @Nullable Boolean missCW, @Nullable Boolean resultCW, @Nullable Boolean resultLast, @Nullable Boolean resultZavuch, @Nullable Boolean resultDown, @Nullable Boolean result50naZavuch, @Nullable Integer round, @Nullable Double disput, @Nullable Boolean lastTwoShow, @Nullable Integer minPresencePercent) {
      super();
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

   /**
    * This is the only accessor in the class; the other fields are read straight from their public
    * final declarations.
    */
   @Nullable
   public final Integer getRound() {
      return this.round;
   }

   /**
    * Compares all sixteen fields in declaration order with null-safe Intrinsics.areEqual and
    * returns false at the first mismatch. Two nulls count as equal, while null against false or 0
    * does not.
    */
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AverageSettings)) {
         return false;
      } else {
         AverageSettings that = (AverageSettings)other;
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
            return Intrinsics.areEqual(this.minPresencePercent, that.minPresencePercent);
         }
      }
   }

   /**
    * Each field contributes its own hashCode, or 0 when null, and the values are folded in
    * declaration order with multiplier 31, which keeps the result consistent with equals.
    */
   public int hashCode() {
      Integer minMarksValue = this.minMarks;
      // Starts at 0 and is overwritten only when minPresencePercent is set, giving the same
      // null-to-zero rule as the other fields.
      int minPresenceHash = 0;
      int minMarksHash;
      if (minMarksValue == null) {
         minMarksHash = 0;
      } else {
         minMarksHash = minMarksValue.hashCode();
      }

      // One local is reused for each Boolean field in turn; each hash is taken before the next
      // assignment, so no field's contribution is lost.
      Boolean flag = this.roundByCW;
      int roundByCWHash;
      if (flag == null) {
         roundByCWHash = 0;
      } else {
         roundByCWHash = flag.hashCode();
      }

      flag = this.roundByZavich;
      int roundByZavichHash;
      if (flag == null) {
         roundByZavichHash = 0;
      } else {
         roundByZavichHash = flag.hashCode();
      }

      flag = this.roundByDown;
      int roundByDownHash;
      if (flag == null) {
         roundByDownHash = 0;
      } else {
         roundByDownHash = flag.hashCode();
      }

      flag = this.setZavich;
      int setZavichHash;
      if (flag == null) {
         setZavichHash = 0;
      } else {
         setZavichHash = flag.hashCode();
      }

      flag = this.lastTwo;
      int lastTwoHash;
      if (flag == null) {
         lastTwoHash = 0;
      } else {
         lastTwoHash = flag.hashCode();
      }

      flag = this.missCW;
      int missCWHash;
      if (flag == null) {
         missCWHash = 0;
      } else {
         missCWHash = flag.hashCode();
      }

      flag = this.resultCW;
      int resultCWHash;
      if (flag == null) {
         resultCWHash = 0;
      } else {
         resultCWHash = flag.hashCode();
      }

      flag = this.resultLast;
      int resultLastHash;
      if (flag == null) {
         resultLastHash = 0;
      } else {
         resultLastHash = flag.hashCode();
      }

      flag = this.resultZavuch;
      int resultZavuchHash;
      if (flag == null) {
         resultZavuchHash = 0;
      } else {
         resultZavuchHash = flag.hashCode();
      }

      flag = this.resultDown;
      int resultDownHash;
      if (flag == null) {
         resultDownHash = 0;
      } else {
         resultDownHash = flag.hashCode();
      }

      flag = this.result50naZavuch;
      int result50naZavuchHash;
      if (flag == null) {
         result50naZavuchHash = 0;
      } else {
         result50naZavuchHash = flag.hashCode();
      }

      Integer roundValue = this.round;
      int roundHash;
      if (roundValue == null) {
         roundHash = 0;
      } else {
         roundHash = roundValue.hashCode();
      }

      // Double.hashCode mixes the upper and lower halves of the value's bit pattern, so 0.0 and
      // -0.0 hash differently, matching equals.
      Double disputValue = this.disput;
      int disputHash;
      if (disputValue == null) {
         disputHash = 0;
      } else {
         disputHash = disputValue.hashCode();
      }

      Boolean lastTwoShowValue = this.lastTwoShow;
      int lastTwoShowHash;
      if (lastTwoShowValue == null) {
         lastTwoShowHash = 0;
      } else {
         lastTwoShowHash = lastTwoShowValue.hashCode();
      }

      Integer minPresenceValue = this.minPresencePercent;
      if (minPresenceValue != null) {
         minPresenceHash = minPresenceValue.hashCode();
      }

      // Example: with every field null except lastTwoShow = true, only that term is nonzero,
      // giving 1231*31 + 0 = 38161. Int overflow during longer folds simply wraps.
      return ((((((((((((((minMarksHash * 31 + roundByCWHash) * 31 + roundByZavichHash) * 31 + roundByDownHash) * 31 + setZavichHash) * 31 + lastTwoHash) * 31 + missCWHash) * 31 + resultCWHash) * 31 + resultLastHash) * 31 + resultZavuchHash) * 31 + resultDownHash) * 31 + result50naZavuchHash) * 31 + roundHash) * 31 + disputHash) * 31 + lastTwoShowHash) * 31 + minPresenceHash;
   }

   @NotNull
   public String toString() {
      // The text is labelled AvgEntity rather than with the class name, so searches in logs must
      // use that prefix.
      return "AvgEntity(minMarks=" + this.minMarks + ", roundByCW=" + this.roundByCW + ", roundByZavich=" + this.roundByZavich + ", roundByDown=" + this.roundByDown + ", setZavich=" + this.setZavich + ", lastTwo=" + this.lastTwo + ", missCW=" + this.missCW + ", resultCW=" + this.resultCW + ", resultLast=" + this.resultLast + ", resultZavuch=" + this.resultZavuch + ", resultDown=" + this.resultDown + ", result50naZavuch=" + this.result50naZavuch + ", round=" + this.round + ", disput=" + this.disput + ", lastTwoShow=" + this.lastTwoShow + ", minPresencePercent=" + this.minPresencePercent + ")";
   }
}
