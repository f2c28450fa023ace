/*
 * Coroutine body that passes the current AccountRef to a listener and then resets the payment view
 * model's card state. invoke creates a fresh job and runs invokeSuspend at once, without
 * suspending. The run reads the ComposeSlot value and fails if it is null. It notifies the
 * ChangeListener with that value, then calls update on the view model with
 * CardStateHolder.DEFAULT.
 */
package app.flow24;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.payment.amountSelection.JazzPaymentViewModel;

import codec.MessageDecoder;
import app.reflect2.RandomSource;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.compose.util.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.cards.ui.ComposeSlot;
import kotlin.Unit;
import util.Checks;
import annotation.values.AccountRef;
import annotation.values.ChangeListener;

public final class PaymentUpdateJob extends SuspendLambda implements Function2 {
    public final ChangeListener callback;
    public final JazzPaymentViewModel viewModel;
    public final ComposeSlot state;

    /**
     * The three captured values are assigned before the SuspendLambda constructor runs with arity
     * 2.
     */
    public PaymentUpdateJob(ChangeListener changeListener, JazzPaymentViewModel jazzPaymentViewModel, ComposeSlot composeSlot, Continuation continuation) {
        this.callback = changeListener;
        this.viewModel = jazzPaymentViewModel;
        this.state = composeSlot;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        JazzPaymentViewModel viewModel = this.viewModel;
        ComposeSlot state = this.state;
        // Create copies all three captured references into the new job. Only the continuation
        // differs.
        return new PaymentUpdateJob(this.callback, viewModel, state, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The result of invokeSuspend is ignored, and Unit is returned.
        PaymentUpdateJob job = (PaymentUpdateJob) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(object);
        // The slot's value is read once here. A later change to the slot does not affect this run.
        AccountRef accountRef = (AccountRef) this.state.getValue();
        int seed = RandomSource.nextInt();
        // Both decoder keys come from RandomSource draws. A null value throws here, before the
        // listener or the view model is touched.
        Checks.checkNotNull(accountRef, MessageDecoder.decode("",
                (short) ((seed | 0xffff8ff0) & (~seed | ~-28688)), (short) (RandomSource.nextInt() ^ 0xffffe12a)));
        // The listener is notified before the card state is reset.
        this.callback.onChanged(accountRef);
        CardStateHolder cardDetail = CardStateHolder.DEFAULT;
        // The shared default instance is passed in place of a new CardStateHolder.
        this.viewModel.update(cardDetail);
        return Unit.INSTANCE;
    }
}
