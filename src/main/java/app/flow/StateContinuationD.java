/*
 * Continuation for a suspended FlowDispatcher.emit: resuming saves the result, sets the sign bit
 * of label to mark the resume, and re-enters emit with a null item and itself.
 */
package app.flow;

public final class StateContinuationD extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final FlowDispatcher dispatcher;

    public StateContinuationD(FlowDispatcher dispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.emit(null, this);
    }
}
