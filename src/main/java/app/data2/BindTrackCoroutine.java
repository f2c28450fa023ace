/*
 * Runs one coroutine step. It first notifies the change listener with the captured account
 * reference, then sends FLAG_OFF to the card track view model. invoke makes a fresh instance
 * through create, bound to the given continuation, and runs its body at once with Unit, returning
 * Unit.
 */
package app.data2;

import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.track.JazzCardTrackViewModel;

public final class BindTrackCoroutine extends ArityCompletionLambda implements Function2 {
    public final ChangeListener producer;
    public final AccountRef binder;
    public final JazzCardTrackViewModel viewModel;

    public BindTrackCoroutine(ChangeListener cardsProducer, AccountRef binder, JazzCardTrackViewModel jazzCardTrackViewModel, Continuation continuation) {
        super(2, continuation);
        this.producer = cardsProducer;
        this.binder = binder;
        this.viewModel = jazzCardTrackViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AccountRef binder = this.binder;
        JazzCardTrackViewModel jazzCardTrackViewModel = this.viewModel;
        // Copies all three captured values into the new instance so that each run carries its own
        // continuation.
        return new BindTrackCoroutine(this.producer, binder, jazzCardTrackViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindTrackCoroutine request = (BindTrackCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        request.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The listener is called before the view model, so it receives the binder before FLAG_OFF
        // is handled.
        this.producer.onChanged(this.binder);
        FlagOn flag_on = FlagOn.FLAG_OFF;
        this.viewModel.onAction(flag_on);
        return Unit.INSTANCE;
    }
}
