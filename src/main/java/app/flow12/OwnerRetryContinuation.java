/*
 * Resumption frame with the same pattern as OwnerContinuation, but it holds a DispatchCollector
 * and re-enters that collector's emit with itself.
 */
package app.flow12;

public final class OwnerRetryContinuation extends ha0.c_2 {
    public Object result;
    public final DispatchCollector owner;
    public int label;

    public OwnerRetryContinuation(DispatchCollector dispatchCollector, fa0.e_2 continuation) {
        super(continuation);
        this.owner = dispatchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed before control goes back into the owner's emit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
