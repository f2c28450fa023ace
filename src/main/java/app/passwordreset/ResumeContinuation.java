/*
 * Continuation frame for SuspendDispatcher.emit that stores the resumed result and calls emit
 * again with itself.
 */
package app.passwordreset;

import app.dispatch4.SuspendDispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
   public int state;
   public Object result;
   public final SuspendDispatcher owner;

   public ResumeContinuation(SuspendDispatcher owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Same as state | Integer.MIN_VALUE. Adding MIN_VALUE flips bit 31, and subtracting state &
      // MIN_VALUE restores it when it was already set.
      this.state = (this.state + Integer.MIN_VALUE) - (this.state & Integer.MIN_VALUE);
      return this.owner.emit(null, this);
   }
}
