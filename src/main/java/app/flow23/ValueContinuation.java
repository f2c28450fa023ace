/*
 * Keeps a SuspendDispatcher.emit call's result and label across a suspension; invokeSuspend
 * re-enters emit with itself so the dispatcher can pick up at the saved label.
 */
package app.flow23;

import app.dispatch4.SuspendDispatcher;

public final class ValueContinuation extends ha0.c_2 {
    public Object result;
    public int label;
    public final SuspendDispatcher owner;

    public ValueContinuation(SuspendDispatcher suspendDispatcher, fa0.e_2 continuation) {
        super(continuation);
        owner = suspendDispatcher;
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
