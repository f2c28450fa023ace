/*
 * Coroutine step that pushes the current MapValue of a compose slot to a change listener and then
 * sends GmsClient.INSTANCE to the transfer-tracking view model. invoke builds a fresh copy through
 * create, which keeps the listener, view model and slot and swaps in the given continuation. It
 * then runs invokeSuspend once; that method never returns the suspended marker, only Unit.
 */
package app.transfer2;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.savings.ui.screens.transfer.track.TrackMyTransferViewModel;

import app.cards.ui.ComposeSlot;
import app.util3.Objects2;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.NetProbe;
import app.reflect2.SeedSourceD;
import app.compose.util.CoroutineScope;
import annotation.values.ChangeListener;
import annotation.values.MapValue;
import kotlin.Unit;

public final class CollectTransfersEffect extends ArityCompletionLambda implements Function2 {
    public final TrackMyTransferViewModel $viewModel;
    public final ChangeListener $handler;
    public final ComposeSlot $stateFlow;

    public CollectTransfersEffect(ChangeListener stateChangeHandler, TrackMyTransferViewModel trackMyTransferViewModel, ComposeSlot momentTypeStateFlow, Continuation continuation) {
        // The 2 is the arity of the lambda and matches the scope and continuation arguments of
        // invoke.
        super(2, continuation);
        this.$handler = stateChangeHandler;
        this.$viewModel = trackMyTransferViewModel;
        this.$stateFlow = momentTypeStateFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CollectTransfersEffect($handler, $viewModel, $stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectTransfersEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        MapValue momentTypes = (MapValue) ($stateFlow.getValue());
        // The slot value must be non-null; otherwise requireNonNullValue stops the step before the
        // listener runs. The message key is SeedSourceD's next value XORed with a constant.
        Objects2.requireNonNullValue(momentTypes, NetProbe.decodeShifted("", (short) (SeedSourceD.nextValue() ^ -1851)));
        $handler.onChanged(momentTypes);
        // Runs only after the listener has received the value.
        $viewModel.dispatch(GmsClient.INSTANCE);
        return Unit.INSTANCE;
    }
}
