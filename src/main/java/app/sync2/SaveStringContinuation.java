/*
 * Runs a one-shot suspending block that sends the text of a section's label through an
 * EventSender. create copies the captured sender and section onto a new continuation. invoke
 * builds such a copy and runs its body at once, and the body returns Unit after the send, with no
 * suspension point of its own.
 */
package app.sync2;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lambda.base.ArityCompletionLambda;

import app.function.Function2;

import app.analytics2.EventSender;

import app.model36.Section;

public final class SaveStringContinuation extends ArityCompletionLambda implements Function2 {
    public final EventSender store;
    public final Section request;
    public SaveStringContinuation(EventSender eventSender, Section section, Continuation continuation) {
        super(2,continuation);
        this.store = eventSender;
        this.request = section;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveStringContinuation(this.store, this.request, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a fresh instance, so the captured fields are shared but no per-run state
        // is.
        return ((SaveStringContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // request.label.text is read when the body runs, not when the block is built.
        EventSender.send(this.store, this.request.label.text);
        return Unit.INSTANCE;
    }
}
