/*
 * Continuation frame for a suspending FilteringCollector.emit; it saves the value it is resumed
 * with and calls emit again with null and itself.
 */
package app.beneficiaries;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import feedback.FilteringCollector;

public final class RefreshBeneficiariesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FilteringCollector repository;

    public RefreshBeneficiariesContinuation(FilteringCollector filteringCollector, Continuation continuation) {
        super(continuation);
        this.repository = filteringCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit changes: a label of 3 becomes Integer.MIN_VALUE + 3, and a label that
        // already has the bit set stays the same.
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
