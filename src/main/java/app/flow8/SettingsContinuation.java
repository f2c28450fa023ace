/*
 * Resume point for the kind-0 branch of SavingsSettingsCollector.emit; resuming stores the result
 * and calls emit again with a null state, which label 1 never reads.
 */
package app.flow8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SettingsContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SavingsSettingsCollector collector;

    public SettingsContinuation(SavingsSettingsCollector settingsCollector, Continuation continuation) {
        super(continuation);
        this.collector = settingsCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        int label = this.label;
        // Sets the sign bit so emit reuses this object as a resume.
        this.label = label + Integer.MIN_VALUE - (label & 0x80000000);
        return this.collector.emit(null, this);
    }
}
