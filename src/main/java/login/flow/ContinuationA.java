/*
 * ContinuationA records the source collector, a label and the last result, then re-enters the
 * collector's emit with itself as the continuation.
 */
package login.flow;

import app.flow13.SwitchingCollector;

public final class ContinuationA extends ha0.c_2 {
    public final SwitchingCollector source;
    public int label;
    public Object result;

    public ContinuationA(SwitchingCollector source, fa0.e_2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set, while its lower bits are kept, before emit is called again.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
