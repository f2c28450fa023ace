/*
 * Coroutine step that delivers a MapValue captured at construction to a change listener, then
 * dispatches GmsClient.INSTANCE to the transfer-tracking view model. The value is fixed when the
 * block is built, and create carries it into each copy together with the listener and view model.
 */
package app.transfer2;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.savings.ui.screens.transfer.track.TrackMyTransferViewModel;

import kotlin.coroutines.Continuation;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import app.compose.util.CoroutineScope;
import annotation.values.ChangeListener;
import annotation.values.MapValue;
import kotlin.Unit;

public final class PublishTransferEffect extends ArityCompletionLambda implements Function2 {
    public final TrackMyTransferViewModel $viewModel;
    public final MapValue $result;
    public final ChangeListener $handler;

    public PublishTransferEffect(ChangeListener stateChangeHandler, MapValue momentTypeList, TrackMyTransferViewModel trackMyTransferViewModel, Continuation continuation) {
        super(2, continuation);
        this.$handler = stateChangeHandler;
        this.$result = momentTypeList;
        this.$viewModel = trackMyTransferViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PublishTransferEffect($handler, $result, $viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PublishTransferEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The captured value is passed as is, with no null check, so a null value reaches the
        // listener.
        $handler.onChanged($result);
        // Sent after the listener call; the step completes without suspending and yields Unit.
        $viewModel.dispatch(GmsClient.INSTANCE);
        return Unit.INSTANCE;
    }
}
