/*
 * A suspend lambda, run in a CoroutineScope, that reacts to the account held in a ComposeSlot.
 * Each invoke makes a new instance carrying the same slot, listener and view model, and runs
 * invokeSuspend once with Unit. When the slot holds a non-null AccountRef, the listener is called
 * first and the view model then receives PairSentinel.SECOND. A null value does nothing. The slot
 * is read only once per run, so a later change needs another invoke.
 */
package app.cards.preferences;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import kotlin.Unit;
import app.cards.ui.ComposeSlot;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.preferences.PreferencesViewModel;
import kotlin.coroutines.Continuation;

public final class PreferencesStateCollector extends ArityCompletionLambda implements Function2 {
    public final ChangeListener handler;
    public final ComposeSlot state;
    public final PreferencesViewModel viewModel;

    public PreferencesStateCollector(ComposeSlot composeSlot, ChangeListener changeListener, PreferencesViewModel preferencesViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = composeSlot;
        this.handler = changeListener;
        this.viewModel = preferencesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChangeListener handler = this.handler;
        PreferencesViewModel viewModel = this.viewModel;
        return new PreferencesStateCollector(state, handler, viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The slot value is cast to AccountRef, so a value of any other type fails with
        // ClassCastException before either callback runs.
        AccountRef accountRef = (AccountRef) state.getValue();
        if (accountRef != null) {
            // The listener call returns before onEvent runs, so the order of the two calls stays
            // fixed.
            handler.onChanged(accountRef);
            PairSentinel pairSentinel = PairSentinel.SECOND;
            viewModel.onEvent(pairSentinel);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreferencesStateCollector collector = (PreferencesStateCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }
}
