/*
 * Holds an auth token, a user password and a demo-mode flag as one immutable value. Equality and
 * hashing cover all three fields, so two instances built from the same inputs compare equal and
 * act as one key in hash-based collections.
 */
package app.journal.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AuthCredentials {
   @NotNull
   public final String authToken;
   @NotNull
   public final String userPassword;
   public final boolean demoMode;

   /**
    * Arguments are stored as given with no checks; the non-null annotations are the only guard on
    * the two strings.
    */
   public AuthCredentials(@NotNull String authToken, @NotNull String userPassword, boolean isDemoMode) {
      super();
      this.authToken = authToken;
      this.userPassword = userPassword;
      this.demoMode = isDemoMode;
   }

   @NotNull
   public final String getAuthToken() {
      return this.authToken;
   }

   public final boolean isDemoMode() {
      return this.demoMode;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AuthCredentials)) {
         return false;
      } else {
         AuthCredentials that = (AuthCredentials)other;
         if (!Intrinsics.areEqual(this.authToken, that.authToken)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userPassword, that.userPassword)) {
            return false;
         } else {
            return this.demoMode == that.demoMode;
         }
      }
   }

   public int hashCode() {
      int result = this.authToken.hashCode();
      // Folds the token, then the password, with the usual multiplier 31, then adds 1 or 0 for the
      // flag. For example, token "a" (97), password "b" (98) and demo true give (97*31+98)*31+1 =
      // 96256.
      result = (result * 31 + this.userPassword.hashCode()) * 31;
      int demo = this.demoMode ? 1 : 0;
      int demoHash = demo;
      if (demo != 0) {
         demoHash = 1;
      }

      return result + demoHash;
   }

   @NotNull
   public String toString() {
      return "AuthEntity(authToken=" + this.authToken + ", userPassword=" + this.userPassword + ", isDemoMode=" + this.demoMode + ")";
   }

   // Default-argument constructor: bit 2 of the mask substitutes an empty password.
   public AuthCredentials(String authToken, String userPassword, boolean isDemoMode, int defaultsMask, DefaultConstructorMarker marker) {
      // The token and the demo flag always pass straight through; only the password can be
      // replaced, and the marker argument is never read.
      this(authToken, (defaultsMask & 2) != 0 ? "" : userPassword, isDemoMode);
   }
}
