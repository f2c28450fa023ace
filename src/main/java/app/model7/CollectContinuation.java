/*
 * Continuation for a suspending call on IndexedCollector: it records the resumed result, sets the
 * sign bit of label and calls owner.emit again with itself.
 */
package app.model7;

import app.accountclosure.IndexedCollector;

public final class CollectContinuation extends ha0.c_2 {

    public Object result;

    public int label;

    public final IndexedCollector owner;

    public CollectContinuation(IndexedCollector owner, fa0.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
