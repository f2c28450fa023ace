/*
 * Continuation that records the resume value, sets the sign bit of label and calls the
 * DispatchCollector's emit again with null and itself.
 */
package consent.status;

import app.flow12.DispatchCollector;

public final class ContinuationClearSign extends ha0.c_2
{
  public Object result;
  public int label;
  public final DispatchCollector invoker;
  
  public ContinuationClearSign(DispatchCollector paramCollectProvider, fa0.e_2 paramContinuation)
  {
    super(paramContinuation);
    invoker = paramCollectProvider;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    result = paramObject;
    // -Integer.MIN_VALUE overflows back to MIN_VALUE, so a clear sign bit gets added and a set one
    // cancels out; label 1 becomes 0x80000001.
    label = label + (int) ( - Integer . MIN_VALUE ) - (label &  Integer . MIN_VALUE );
    final Object obj = invoker.emit(null, this);
    return obj;
  }
}
