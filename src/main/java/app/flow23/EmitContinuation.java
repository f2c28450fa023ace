/*
 * Keeps the state of EventCollector's mode-0 emit across a suspension; invokeSuspend flags the
 * label and calls emit again with itself.
 */
package app.flow23;

public final class EmitContinuation extends ha0.c_2 {
    public Object result;
    public int label;
    public final EventCollector owner;

    public EmitContinuation(EventCollector eventCollector, fa0.e_2 continuation) {
        super(continuation);
        owner = eventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        int i = label;
        // Sets the high bit to mark a resumed call
        label = i + Integer.MIN_VALUE - (i & 0x80000000);
        // The null value is never read: emit sets label 1 before it can suspend, and the label 1
        // branch only finishes.
        return owner.emit(null, this);
    }
}
