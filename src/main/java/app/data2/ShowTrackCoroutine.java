/*
 * Runs one coroutine step that reads the current Tab from a compose slot. When the tab has a
 * report tag, it builds a GmsClient from the tag's label and hands it to the host. It then
 * launches the navigator with the tag's badge and sends ResetAction to the view model. When the
 * tag is null, nothing happens. invoke creates a fresh instance through create and runs the body
 * at once with Unit.
 */
package app.data2;

import androidx.compose.ui.platform.d1_2;

import app.compose.util.CoroutineScope;
import app.lambda.base.ArityCompletionLambda;
import app.cards.ui.ComposeSlot;
import app.flow25.ScopedMutex;
import app.function.Function2;
import app.core4.GmsClient;
import app.reportcard.model.ReportTag;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.track.JazzCardTrackViewModel;

public final class ShowTrackCoroutine extends ArityCompletionLambda implements Function2 {
    public final ComposeSlot state;
    public final d1_2 host;
    public final ScopedMutex navigator;
    public final JazzCardTrackViewModel viewModel;

    public ShowTrackCoroutine(ComposeSlot cardsState, d1_2 activity, ScopedMutex navigator, JazzCardTrackViewModel jazzCardTrackViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = cardsState;
        this.host = activity;
        this.navigator = navigator;
        this.viewModel = jazzCardTrackViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ComposeSlot cardsState = this.state;
        d1_2 activity = this.host;
        ScopedMutex navigator = this.navigator;
        JazzCardTrackViewModel jazzCardTrackViewModel = this.viewModel;
        return new ShowTrackCoroutine(cardsState, activity, navigator, jazzCardTrackViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowTrackCoroutine request = (ShowTrackCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        request.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The slot value is cast to Tab, so the slot must hold a Tab or the cast throws
        // ClassCastException.
        ReportTag model = ((Tab) this.state.getValue()).reportTag;
        // A null report tag skips every call below.
        if (model != null) {
            String card_state = model.label;
            GmsClient navigationState = new GmsClient(card_state, null, 6);
            this.host.c(navigationState);
            // The navigator gets the badge together with true.
            this.navigator.launch(model.badge, true);
            ResetAction action = ResetAction.INSTANCE;
            // ResetAction is sent last, after the host and navigator calls have returned.
            this.viewModel.onAction(action);
        }
        return Unit.INSTANCE;
    }
}
