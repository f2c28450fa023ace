/*
 * Continuation that stores the resume value, sets label's sign bit and calls the
 * DispatchCollector's emit again with null and itself, returning whatever emit returns.
 */
package consent.status;

import app.flow12.DispatchCollector;

public final class ContinuationSetSign extends ha0.c_2
{
  public Object result;
  public int label;
  public final DispatchCollector invoker;
  
  public ContinuationSetSign(DispatchCollector paramCollectProvider, fa0.e_2 paramContinuation)
  {
    super(paramContinuation);
    invoker = paramCollectProvider;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    result = paramObject;
    label |=  Integer . MIN_VALUE ;
    final Object obj = invoker.emit(null, this);
    return obj;
  }
}
