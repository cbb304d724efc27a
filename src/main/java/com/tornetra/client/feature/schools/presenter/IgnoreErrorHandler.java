/*
 * Error callback that accepts a Throwable and does nothing, always returning Unit.
 * SchoolsPresenter uses the shared INSTANCE to swallow failures from saving the chosen school.
 */
package com.tornetra.client.feature.schools.presenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorHandler extends Lambda implements Function1 {
   public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

   /**
    * Only checks that the error is non-null, then drops it.
    */
   public final void ignore(Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   public IgnoreErrorHandler() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      this.ignore((Throwable)value);
      return Unit.INSTANCE;
   }
}
