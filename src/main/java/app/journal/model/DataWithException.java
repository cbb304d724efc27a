/*
 * Wraps a result value and a failure together, so one object can report data, an error, both or
 * neither. Both fields are nullable, and nothing enforces that exactly one of them is set.
 */
package app.journal.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DataWithException<T> {
   @Nullable
   public final T data;
   @Nullable
   public final Throwable exception;

   public DataWithException(@Nullable T data, @Nullable Throwable exception) {
      super();
      this.data = data;
      this.exception = exception;
   }

   // Default-argument constructor: bit 2 of the mask leaves the exception null.
   public DataWithException(T data, Throwable exception, int defaultsMask, DefaultConstructorMarker marker) {
      this(data, (defaultsMask & 2) != 0 ? null : exception);
   }

   @Nullable
   public final T getData() {
      return this.data;
   }

   @Nullable
   public final Throwable getException() {
      return this.exception;
   }

   /**
    * The instanceof test is on the raw type, so wrappers with different type arguments can be
    * equal, for instance two that both hold null data and a null exception.
    */
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DataWithException)) {
         return false;
      } else {
         DataWithException that = (DataWithException)other;
         if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
         } else {
            // Throwable does not override equals, so unless a subclass does, this compares
            // exceptions by identity. Two separately created but identical errors therefore make
            // the wrappers unequal.
            return Intrinsics.areEqual(this.exception, that.exception);
         }
      }
   }

   public int hashCode() {
      Object value = this.data;
      int exceptionHash = 0;
      int dataHash;
      if (value == null) {
         dataHash = 0;
      } else {
         dataHash = value.hashCode();
      }

      value = this.exception;
      if (value != null) {
         exceptionHash = value.hashCode();
      }

      return dataHash * 31 + exceptionHash;
   }

   @NotNull
   public String toString() {
      return "DataWithException(data=" + this.data + ", exception=" + this.exception + ")";
   }
}
