/*
 * Keeps the state of a suspended ModeSwitchCollector.emit call: invokeSuspend records the result,
 * marks label and re-enters emit with null and itself.
 */
package app.screens3;

import app.filter.ModeSwitchCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Continuation for the suspending emit call of ModeSwitchCollector.
 */
public final class ProfileSaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ModeSwitchCollector this$0;

    public ProfileSaveContinuation(final ModeSwitchCollector collector, final Continuation continuation) {
        this.this$0 = collector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit tells emit it is resuming, per Kotlin's coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
