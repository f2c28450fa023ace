/*
 * Coroutine body that, when run, reports the captured AccountRef to a ChangeListener and then
 * sends ClosedTag.INSTANCE to the new-PIN view model's onAction. create copies all three captured
 * references into a fresh instance for a new continuation, and invoke chains create with
 * invokeSuspend. The body finishes without suspending.
 */
package app.pin2;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.pin.newpin.JazzNewPinViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PinPrompt extends ArityCompletionLambda implements Function2 {
    public final ChangeListener listener;
    /**
     * Passed unchanged to listener.onChanged each time the body runs.
     */
    public final AccountRef $authEffect;
    public final JazzNewPinViewModel $vm;

    public PinPrompt(ChangeListener changeListener, AccountRef accountRef, JazzNewPinViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.listener = changeListener;
        this.$authEffect = accountRef;
        this.$vm = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PinPrompt(this.listener, this.$authEffect, this.$vm, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PinPrompt) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The listener is told first, so it sees the account reference before the view model
        // handles the close action.
        this.listener.onChanged(this.$authEffect);
        this.$vm.onAction(ClosedTag.INSTANCE);
        return Unit.INSTANCE;
    }
}
