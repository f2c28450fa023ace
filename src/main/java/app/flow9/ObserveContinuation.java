/*
 * Continuation that records the value it is resumed with and then re-enters
 * SwitchingCollector.emit, passing itself.
 */
package app.flow9;

import app.flow13.SwitchingCollector;

public final class ObserveContinuation extends ha0.c_2 {
  public Object result;
  public int label;
  public final SwitchingCollector flow;
  public ObserveContinuation(SwitchingCollector flow, fa0.e_2 completion) {
    super(completion);
    this.flow = flow;
  }
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets bit 31 of label and keeps its lower bits before re-entering emit.
    this.label |= (1 << 31);
    return flow.emit(null, this);
  }
}
