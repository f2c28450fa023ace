/*
 * Coroutine body that reacts to the current options state. When a selection is present, it passes
 * that selection to the handler and then dispatches a single event to the view model. create and
 * invoke follow the same pattern as the other coroutine bodies: a fresh copy per call, then
 * invokeSuspend. The slot's value is read when the body runs, not when the object is built, so it
 * sees whatever state is current at that moment.
 */
package app.messaging3;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.mfa.ui.screens.options.OptionsViewModel;

import annotation.values.AccountRef;
import annotation.values.OnAccountSelectedHandler;
import app.cards.ui.ComposeSlot;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class OptionsEffectCollector extends SuspendLambda implements Function2 {
    public final OnAccountSelectedHandler $handler;
    public final OptionsViewModel $viewModel;
    public final ComposeSlot $effect;

    public OptionsEffectCollector(ComposeSlot composeSlot, OnAccountSelectedHandler onAccountSelectedHandler, OptionsViewModel optionsViewModel, Continuation continuation) {
        super(2, continuation);
        this.$effect = composeSlot;
        this.$handler = onAccountSelectedHandler;
        this.$viewModel = optionsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OptionsEffectCollector(this.$effect, this.$handler, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OptionsEffectCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The slot's value is cast to OptionsState, so a value of any other type throws
        // ClassCastException here.
        AccountRef mfaConfigId = ((OptionsState) this.$effect.getValue()).selected;
        // With no selection, the body does nothing: neither the handler nor the view model is
        // touched.
        if (mfaConfigId != null) {
            this.$handler.onChanged(mfaConfigId);
            // The event is dispatched only after the handler has received the selection, so the
            // view model reacts after the handler has seen the value.
            this.$viewModel.dispatch(SimpleUiEvent.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
