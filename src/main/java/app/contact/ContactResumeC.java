/*
 * Keeps the resume label and resumption value for IndexedCollector.emit; on resumption it stores
 * the value, marks the label and calls emit again with itself and a null value.
 */
package app.contact;

import app.accountclosure.IndexedCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/** Continuation for {@link IndexedCollector#emit}. */
public final class ContactResumeC extends ContinuationImpl {

    public int resumeLabel;
    public Object result;
    public final IndexedCollector owner;

    public ContactResumeC(IndexedCollector flow, Continuation $super) {
        super($super);
        owner = flow;
    }

    /**
     * The label expression equals i | Integer.MIN_VALUE by De Morgan, so label 1 becomes
     * 0x80000001 before emit is re-entered.
     */
    @Override public final Object invokeSuspend(Object value) {
        this.result = value;
        int i = this.resumeLabel;
        // sets the sign bit to mark a resumption
        this.resumeLabel = -1 - ((-1 - i) & (-1 - Integer.MIN_VALUE));
        return owner.emit(null, this);
    }
}
