/*
 * Holds the suspended state of a SavingsSettingsCollector emit call. invokeSuspend records the
 * resumed result, marks the label and calls emit again with a null value and this object.
 */
package app.flow8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SavingsSettingsContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final SavingsSettingsCollector owner;

    public SavingsSettingsContinuation(SavingsSettingsCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label before re-entering emit.
        this.label = this.label + Integer.MIN_VALUE - (this.label & Integer.MIN_VALUE);
        return this.owner.emit(null, this);
    }
}
