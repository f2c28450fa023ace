/*
 * Coroutine body that forwards a pending one-shot event from the OTP selection state to a listener
 * and then notifies the view model. create clones the lambda with a new continuation, invoke
 * builds that clone and runs invokeSuspend at once, and invokeSuspend reads the value held by
 * stateFlow at the moment it runs.
 */
package app.model13;

import app.lambda.base.ArityCompletionLambda;

import app.function.Function2;

import app.cards.ui.ComposeSlot;

import app.compose.util.CoroutineScope;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

import results.VoidValue;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import com.google.android.gms.internal.measurement.f3_2;

import com.selvenia.poc.feature.login.ui.screens.otpselection.OtpSelectionViewModel;

public final class OtpSelectionObserverCoroutine extends ArityCompletionLambda implements Function2 {
    public final ComposeSlot stateFlow;
    public final ChangeListener eventHandler;
    public final OtpSelectionViewModel viewModel;

    public OtpSelectionObserverCoroutine(ComposeSlot stateFlow, ChangeListener eventHandler, OtpSelectionViewModel viewModel, Continuation continuation) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.stateFlow = stateFlow;
        this.eventHandler = eventHandler;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ChangeListener eventHandler = this.eventHandler;
        OtpSelectionViewModel viewModel = this.viewModel;
        return new OtpSelectionObserverCoroutine(stateFlow, eventHandler, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object second) {
        // The clone, not this instance, runs the body; value must be a CoroutineScope and second a
        // Continuation, or these casts throw.
        OtpSelectionObserverCoroutine coroutine = (OtpSelectionObserverCoroutine) create((CoroutineScope) value, (Continuation) second);
        VoidValue unit = VoidValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(value);
        // The slot's value is cast to OtpSelectionState; a null pendingEvent means there is
        // nothing to deliver.
        AccountRef pendingEvent = ((OtpSelectionState) stateFlow.getValue()).pendingEvent;
        if (pendingEvent != null) {
            eventHandler.onChanged(pendingEvent);
            // Sent only after the listener has received the event; with no pending event the view
            // model is not called.
            Blank event = Blank.INSTANCE;
            viewModel.onEvent(event);
        }
        return VoidValue.INSTANCE;
    }
}
