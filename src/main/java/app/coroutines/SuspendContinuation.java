/*
 * Holds resume state between suspensions of the collector's emit and passes itself back, so emit
 * can continue from the point where it suspended.
 */
package app.coroutines;

import app.filter.ModeSwitchCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Continuation for a suspending call to {@link ModeSwitchCollector#emit}.
 */
public final class SuspendContinuation extends ContinuationImpl {
   public Object result;

   public int label;

   public final ModeSwitchCollector function;

   public SuspendContinuation(ModeSwitchCollector collector, Continuation completion) {
      super(completion);
      this.function = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // 1 << 31 equals Integer.MIN_VALUE; setting it flags a resumption while the lower bits still
      // hold the suspension label.
      this.label |= 1 << 31;
      return function.emit(null, this);
   }
}
