/*
 * Continuation that records the resume value, sets the sign bit of label and calls the
 * SuspendDispatcher's emit again with null and itself.
 */
package consent.status;

import app.dispatch4.SuspendDispatcher;

public final class ContinuationNegated extends ha0.c_2
{
  public Object result;
  public int label;
  public final SuspendDispatcher invoker;
  
  public ContinuationNegated(SuspendDispatcher paramUnmanagedDispatcher, fa0.e_2 paramContinuation)
  {
    super(paramContinuation);
    invoker = paramUnmanagedDispatcher;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    result = paramObject;
    // -1 - x is ~x, so this is ~(~label & ~MIN_VALUE), which equals label | Integer.MIN_VALUE.
    label = (int) -1 - ( (int) -1 - label & (int) -1 - ( int ) Integer . MIN_VALUE );
    final Object obj = invoker.emit(null, this);
    return obj;
  }
}
