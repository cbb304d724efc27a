/*
 * Holds one DiaryType value as an immutable record with value-style equality, hashing and a
 * readable string form; two instances are equal exactly when they hold the same DiaryType
 * reference, since equals compares with ==.
 */
package app.db.model;

import app.journal.model.DiaryType;
import kotlin.jvm.internal.Intrinsics;

public final class Ad {
   public final DiaryType adType;

   public Ad(DiaryType adType) {
      // A null adType is rejected here with an exception, so hashCode can call adType.hashCode()
      // without a null check.
      Intrinsics.checkNotNullParameter(adType, "adType");
      this.adType = adType;
   }

   public final DiaryType getAdType() {
      return this.adType;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Ad)) {
         return false;
      } else {
         return this.adType == ((Ad)other).adType;
      }
   }

   @Override
   public int hashCode() {
      return this.adType.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("AdDbModel(adType=");
      builder.append(this.adType);
      builder.append(")");
      return builder.toString();
   }
}
