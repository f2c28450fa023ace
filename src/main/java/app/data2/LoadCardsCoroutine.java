/*
 * Runs one coroutine step that sends FLAG_ON to the card track view model and returns Unit. invoke
 * creates a new instance through create for the given continuation and runs its body once with
 * Unit. The view model is the only captured state.
 */
package app.data2;

import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.track.JazzCardTrackViewModel;

public final class LoadCardsCoroutine extends ArityCompletionLambda implements Function2 {
    public final JazzCardTrackViewModel viewModel;

    public LoadCardsCoroutine(JazzCardTrackViewModel jazzCardTrackViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = jazzCardTrackViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        JazzCardTrackViewModel jazzCardTrackViewModel = this.viewModel;
        return new LoadCardsCoroutine(jazzCardTrackViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadCardsCoroutine request = (LoadCardsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        request.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        FlagOn flag_on = FlagOn.FLAG_ON;
        // FLAG_ON here is the counterpart of the FLAG_OFF that BindTrackCoroutine sends to the
        // same kind of view model.
        this.viewModel.onAction(flag_on);
        return Unit.INSTANCE;
    }
}
