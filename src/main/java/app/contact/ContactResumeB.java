/*
 * Keeps the resume label and resumption value for IndexedCollector.emit; on resumption it stores
 * the value, sets the label's sign bit and calls emit again with itself and a null value.
 */
package app.contact;

import app.accountclosure.IndexedCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/** Continuation for {@link IndexedCollector#emit}. */
public final class ContactResumeB extends ContinuationImpl {

    public int resumeLabel;
    public Object result;
    public final IndexedCollector owner;

    public ContactResumeB(IndexedCollector owner, Continuation $super) {
        super($super);
        this.owner = owner;
    }

    /**
     * Example: a label of 1 becomes 0x80000001 before emit is re-entered.
     */
    @Override public final Object invokeSuspend(Object value) {
        this.result = value;
        int i = this.resumeLabel;
        // sets the sign bit to mark a resumption
        this.resumeLabel = i + Integer.MIN_VALUE - (-2147483648 & i);
        return owner.emit(null, this);
    }
}
