/*
 * Keeps the resume state for a suspending call on SettleAction: invokeSuspend stores the incoming
 * result, sets the label flag, and re-enters action.a with this continuation.
 */
package app.renvozo.flow;

public final class CollectContinuation2 extends ha0.c_2 {
    public Object result;

    public final SettleAction action;

    public int label;

    public CollectContinuation2(SettleAction action, fa0.e_2 continuation) {
        super(continuation);
        this.action = action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= 0x80000000;
        return this.action.a(null, this);
    }
}
