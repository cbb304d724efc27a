/*
 * Immutable pairing of a school and a user name, compared and hashed by both fields.
 */
package app.journal.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AuthSession {
   @NotNull
   public final String school;
   @NotNull
   public final String userName;

   public AuthSession(@NotNull String school, @NotNull String userName) {
      super();
      this.school = school;
      this.userName = userName;
   }

   @NotNull
   public final String getSchool() {
      return this.school;
   }

   @NotNull
   public final String getUserName() {
      return this.userName;
   }

   /**
    * Two sessions are equal only when the school and the user name both match, checked in that
    * order.
    */
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AuthSession)) {
         return false;
      } else {
         AuthSession that = (AuthSession)other;
         if (!Intrinsics.areEqual(this.school, that.school)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.userName, that.userName);
         }
      }
   }

   public int hashCode() {
      // Both fields are declared non-null, so no null check comes before hashCode. For school "a"
      // (97) and user "b" (98) the result is 97*31+98 = 3105.
      return this.school.hashCode() * 31 + this.userName.hashCode();
   }

   @NotNull
   public String toString() {
      return "AuthPersistEntity(school=" + this.school + ", userName=" + this.userName + ")";
   }
}
