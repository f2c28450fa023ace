/*
 * Coroutine body that reads the current map value from a compose slot and insists it is non-null.
 * It hands that value to a change listener, then dispatches GmsClient.INSTANCE to the
 * transfer-tracking view model. create clones the block with the same three captures and a new
 * continuation, and invoke runs create then invokeSuspend. invokeSuspend finishes in one pass,
 * returning Unit without suspending.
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
import app.reflect2.ProbeUtil;
import app.reflect2.MersenneRandom;
import app.compose.util.CoroutineScope;
import annotation.values.ChangeListener;
import annotation.values.MapValue;
import kotlin.Unit;

public final class CollectTransferStatusEffect extends ArityCompletionLambda implements Function2 {
    public final TrackMyTransferViewModel $viewModel;
    public final ChangeListener $handler;
    public final ComposeSlot $stateFlow;

    public CollectTransferStatusEffect(ChangeListener stateChangeHandler, TrackMyTransferViewModel trackMyTransferViewModel, ComposeSlot momentTypeStateFlow, Continuation continuation) {
        // Arity 2 matches the two-argument invoke of Function2.
        super(2, continuation);
        this.$handler = stateChangeHandler;
        this.$viewModel = trackMyTransferViewModel;
        this.$stateFlow = momentTypeStateFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CollectTransferStatusEffect($handler, $viewModel, $stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectTransferStatusEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The slot is read once, when the coroutine runs, so later changes to the slot are not
        // seen by this run.
        MapValue momentTypes = (MapValue) ($stateFlow.getValue());
        int seed = MersenneRandom.nextInt();
        // A null slot value fails here before the listener or the view model is touched; the
        // message text is decoded with a key made from a seed XORed with a constant.
        Objects2.requireNonNullValue(momentTypes, ProbeUtil.decodeString("", (short) ((seed | 0xffffb49a) & (~seed | ~-19302))));
        $handler.onChanged(momentTypes);
        // The dispatch follows the listener call, so the listener has seen the value before the
        // view model reacts.
        $viewModel.dispatch(GmsClient.INSTANCE);
        return Unit.INSTANCE;
    }
}
