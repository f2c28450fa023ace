/*
 * Two-argument coroutine lambda that, when run, reports input to the held ChangeListener and then
 * sends Variant.second to the PIN set confirmation view model. invoke ignores its first argument,
 * builds a new instance through create with the same three fields, and runs it immediately. The
 * body has no suspension point and returns Unit.
 */
package app.pin3;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.pin.pinsetconfirmation.PinSetConfirmationViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class PinSetConfirmJob extends ArityCompletionLambda implements Function2 {
    public final ChangeListener handler;
    public final AccountRef input;
    public final PinSetConfirmationViewModel viewModel;

    public PinSetConfirmJob(ChangeListener changeListener, AccountRef accountRef, PinSetConfirmationViewModel pinSetConfirmationViewModel, Continuation continuation) {
        super(2, continuation);
        this.handler = changeListener;
        this.input = accountRef;
        this.viewModel = pinSetConfirmationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // All three captured fields are copied, so a created instance reports the same input to
        // the same listener and view model.
        return new PinSetConfirmJob(this.handler, this.input, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PinSetConfirmJob) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        // The listener runs first, so the view model gets its event only after onChanged returns
        // without throwing.
        this.handler.onChanged(this.input);
        this.viewModel.onEvent(Variant.second);
        return Unit.INSTANCE;
    }
}
