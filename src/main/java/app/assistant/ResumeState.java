/*
 * Continuation frame used when SuspendDispatcher.emit resumes: it stores the result it was resumed
 * with and marks its label, then calls emit again with itself so emit can pick up from the saved
 * state.
 */
package app.assistant;

import app.dispatch4.SuspendDispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ResumeState extends ContinuationImpl {
    public Object result;
    /**
     * Resume point for emit; invokeSuspend sets its sign bit on every resume.
     */
    public int label;
    public final SuspendDispatcher function;

    public ResumeState(SuspendDispatcher suspendDispatcher, Continuation continuation) {
        super(continuation);
        this.function = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The null first argument and this frame are what emit receives on the resumed call.
        return this.function.emit(null, this);
    }
}
