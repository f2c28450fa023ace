/*
 * Continuation state for ModeSwitchCollector.emit that records the resumed result and re-enters
 * emit with itself as the continuation.
 */
package app.coroutines;

import app.filter.ModeSwitchCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ResumableState extends ContinuationImpl {

   public Object result;
   public int label;
   public final ModeSwitchCollector function;

   public ResumableState(ModeSwitchCollector collector, Continuation completion) {
      super(completion);
      this.function = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks a resumption rather than a fresh call, following the
      // Kotlin continuation convention; the lower bits keep the suspension point.
      this.label |= Integer.MIN_VALUE;
      return this.function.emit((Object)null, this);
   }
}
