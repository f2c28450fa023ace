/*
 * A two-argument coroutine body that, when run, reads the current value of an observed state,
 * null-checks it, passes it to a change listener, and then dispatches CardStateHolder.INSTANCE to
 * the settings view model. create clones the body with a new continuation, and invoke runs that
 * clone in one step.
 */
package app.profile2;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.profile.ui.screens.security.SecuritySettingsViewModel;

import app.reflect2.ByteStreams;
import app.reflect2.MersenneRandom;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.cards.ui.ObservedState;
import app.checks.AlarmSnapshot;
import app.collections.NoResult;
import kotlinx.coroutines.CoroutineScope;
import app.coroutine.Resumable;
import app.coroutine.SuspendMarker;
import app.function.BinaryCallback;
import app.lambda.base.ArityCompletionLambda;

public final class SecuritySettingsCollector extends ArityCompletionLambda implements BinaryCallback {
    public final ChangeListener updater;
    public final SecuritySettingsViewModel viewModel;
    public final ObservedState stateFlow;

    public SecuritySettingsCollector(ChangeListener changeListener, SecuritySettingsViewModel settingsViewModel,
            ObservedState stateFlow, Resumable continuation) {
        // The three captured values are assigned before super(2, continuation); 2 is the lambda's
        // arity.
        this.updater = changeListener;
        this.viewModel = settingsViewModel;
        this.stateFlow = stateFlow;
        super(2, continuation);
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        SecuritySettingsViewModel securitySettingsViewModel = this.viewModel;
        ObservedState stateFlow = this.stateFlow;
        return new SecuritySettingsCollector(this.updater, securitySettingsViewModel, stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but create ignores it. The fresh instance runs synchronously,
        // and invoke returns NoResult.INSTANCE rather than what invokeSuspend returns.
        SecuritySettingsCollector collector = (SecuritySettingsCollector) create((CoroutineScope) obj, (Resumable) obj2);
        NoResult result = NoResult.INSTANCE;
        collector.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The listener always receives the value before the view model dispatch. A null value
        // fails the check, and then neither call runs.
        AccountRef value = (AccountRef) this.stateFlow.getValue();
        AlarmSnapshot.checkNotNullExpressionValue(value,
                ByteStreams.decode("", (short) (MersenneRandom.seed() ^ 0xffffc1ec)));
        this.updater.onChanged(value);
        CardStateHolder state = CardStateHolder.INSTANCE;
        this.viewModel.dispatch(state);
        return NoResult.INSTANCE;
    }
}
