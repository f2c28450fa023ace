/*
 * Suspend state for the contact-action branch of SwitchCollector.emit, holding the resumed result
 * and label between calls.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContactActionEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchCollector collector;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Since -1 - x equals ~x, this works out to label | Integer.MIN_VALUE, so emit sees the
        // high bit and resumes with this object.
        this.label = -1 - (-1 - this.label & -1 - Integer.MIN_VALUE);
        return this.collector.emit(null, this);
    }

    public ContactActionEmitContinuation(SwitchCollector switchCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchCollector;
    }
}
