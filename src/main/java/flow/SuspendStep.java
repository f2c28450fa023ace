/*
 * Suspension frame that, on resumption, stores the result, sets the sign bit of stateFlags and
 * calls o0_2.o0 with itself as the continuation.
 */
package flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.launchdarkly.sdk.android.o0_2;
import kotlin.coroutines.Continuation;
import app.function.Function0;

public final class SuspendStep extends ContinuationImpl {
   public int stateFlags;
   public Function0 owner;
   public Object result;

   public SuspendStep(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return o0_2.o0(null, null, this);
   }
}
