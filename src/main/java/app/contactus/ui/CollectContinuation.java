/*
 * Keeps the suspended state of SectionCollector.a for variant 0: label marks where to resume,
 * result takes the value delivered on resumption, and owner is the collector that gets re-entered.
 */
package app.contactus.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl {
    public int label;
    public final SectionCollector owner;
    public Object result;

    public CollectContinuation(SectionCollector sectionCollector, Continuation continuation) {
        super(continuation);
        this.owner = sectionCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This equals label | Integer.MIN_VALUE, so the sign bit gets set and a treats this call
        // as a resume and clears the bit again.
        this.label = -1 - ((-1 - this.label) & (-1 - Integer.MIN_VALUE));
        return this.owner.a(null, this);
    }
}
