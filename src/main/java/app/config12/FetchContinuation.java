/*
 * Continuation for a suspending emit on SuspendDispatcher. On resumption it stores the result and
 * sets the sign bit of state as a resume marker. It then calls emit again, passing itself, so the
 * owner can continue.
 */
package app.config12;

import app.dispatch4.SuspendDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public int state;
   public Object result;
   public final SuspendDispatcher owner;

   public FetchContinuation(SuspendDispatcher owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
