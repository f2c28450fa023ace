/*
 * A coroutine body that notifies the handler with the stored action and then sets the view model's
 * mode to INACTIVE, finishing without suspending. create copies the three captured values into a
 * fresh instance bound to the new continuation. invoke runs that copy with Unit, the usual
 * SuspendLambda path for a two-argument lambda whose first argument is a CoroutineScope.
 */
package app.navigation2;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.mobilewallet.googlepay.GooglePayViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GooglePayLoader extends SuspendLambda implements Function2 {
    public final ChangeListener handler;
    public final AccountRef action;
    public final GooglePayViewModel viewModel;

    public GooglePayLoader(ChangeListener handler, AccountRef action, GooglePayViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.handler = handler;
        this.action = action;
        this.viewModel = viewModel;
    }

    public final Continuation create(Object value, Continuation continuation) {
        return new GooglePayLoader(this.handler, this.action, this.viewModel, continuation);
    }

    public Object invoke(Object value, Object continuation) {
        return ((GooglePayLoader) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object raw) {
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // f3_2.q1 receives the resume value before either side effect runs.
        f3_2.q1(raw);
        // Order matters here: the handler gets the action first, and only then is the mode reset
        // to INACTIVE.
        this.handler.onChanged(this.action);
        this.viewModel.updateMode(Mode.INACTIVE);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
