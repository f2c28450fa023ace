/*
 * Keeps the suspended state of SectionCollector.a for its default variant, which reads the two
 * flags; resuming stores the delivered value and re-enters owner with a null value.
 */
package app.contactus.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContactContinuation extends ContinuationImpl {
    public int label;
    public final SectionCollector owner;
    public Object result;

    public ContactContinuation(SectionCollector sectionCollector, Continuation continuation) {
        super(continuation);
        this.owner = sectionCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int label = this.label;
        // Adds MIN_VALUE only when the sign bit is clear, so the bit ends up set either way; for
        // example label 1 becomes 0x80000001, and a later call leaves it as it is.
        this.label = label + Integer.MIN_VALUE - (label & 0x80000000);
        return this.owner.a(null, this);
    }
}
