/*
 * Saves FilterFlow.emit's state in its other mode across a suspension. invokeSuspend stores the
 * result, sets the resume bit on label and calls emit again with itself.
 */
package app.di;

public final class EmitContinuation extends ha0.c_2 {
    public final FilterFlow flow;
    public int label;
    public Object result;

    public EmitContinuation(FilterFlow flow, fa0.e_2 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit marks a resumed call for FilterFlow.emit
        this.label |= 0x80000000;
        return flow.emit(null, this);
    }

}
