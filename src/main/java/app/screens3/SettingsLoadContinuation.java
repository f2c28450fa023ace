/*
 * Keeps the state of a suspended SuspendDispatcher.emit call: invokeSuspend records the result,
 * marks label and calls emit again with null and this continuation.
 */
package app.screens3;

import app.dispatch4.SuspendDispatcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Continuation for the suspending emit call of SuspendDispatcher.
 */
public final class SettingsLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher this$0;

    public SettingsLoadContinuation(final SuspendDispatcher suspendDispatcher, final Continuation continuation) {
        this.this$0 = suspendDispatcher;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit lets emit tell a resumption from a first call, per Kotlin's coroutine
        // convention.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
