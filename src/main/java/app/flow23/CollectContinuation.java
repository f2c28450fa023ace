/*
 * Keeps a DispatchCollector.emit call's result and label across a suspension; invokeSuspend
 * re-enters emit with itself so the collector can pick up at the saved label.
 */
package app.flow23;

import app.flow12.DispatchCollector;

public final class CollectContinuation extends ha0.c_2 {
    public Object result;
    public int label;
    public final DispatchCollector owner;

    public CollectContinuation(DispatchCollector dispatchCollector, fa0.e_2 continuation) {
        super(continuation);
        owner = dispatchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        int i = label;
        // Sets the high bit to mark a resumed call
        label = i + Integer.MIN_VALUE - (i & 0x80000000);
        return owner.emit(null, this);
    }
}
