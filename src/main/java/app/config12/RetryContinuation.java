/*
 * Continuation for a suspending execute on CloseAccountStep. On resumption it stores the result
 * and sets the sign bit of state as a resume marker. It then calls execute again with itself, so
 * the step can continue.
 */
package app.config12;

import app.accountclosure.CloseAccountStep;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
   public int state;
   public Object result;
   public final CloseAccountStep owner;

   public RetryContinuation(CloseAccountStep owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
