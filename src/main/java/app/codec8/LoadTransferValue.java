/*
 * Two-argument coroutine body that reads the current value from a ComposeSlot, passes it to a
 * ChangeListener, and then dispatches the idle result state to the transfer view model. create
 * copies the captured listener, view model and slot into a fresh instance for the given
 * completion. invoke builds that instance and runs invokeSuspend once with Unit.
 */
package app.codec8;

import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.compose.util.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import kotlin.Unit;
import app.util3.Objects2;
import app.cards.ui.ComposeSlot;
import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.savings.ui.screens.transfer.maketransfer.MakeTransferViewModel;
import kotlin.coroutines.Continuation;

public final class LoadTransferValue extends ArityCompletionLambda implements Function2 {
    public final ComposeSlot $valueFlow;
    public final ChangeListener $onReceived;
    public final MakeTransferViewModel this$0;

    public LoadTransferValue(ChangeListener changeListener, MakeTransferViewModel makeTransferViewModel, ComposeSlot composeSlot, Continuation continuation) {
        super(2, continuation);
        this.$onReceived = changeListener;
        this.this$0 = makeTransferViewModel;
        this.$valueFlow = composeSlot;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadTransferValue(this.$onReceived, this.this$0, this.$valueFlow, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadTransferValue job = (LoadTransferValue) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend always returns Unit.INSTANCE here, so its result is dropped and Unit is
        // returned directly.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        // The slot value is cast to AccountRef and passed to Objects2.checkNotNull before the
        // listener receives it.
        AccountRef value = (AccountRef) this.$valueFlow.getValue();
        int seed = RandomSource.seed();
        Objects2.checkNotNull(value,
                NetProbe.decode("",
                (short) ((seed | 0xffffac2a) & (~seed | ~-21462))));
        // The listener is notified first, so idle is dispatched only after onChanged returns.
        this.$onReceived.onChanged(value);
        this.this$0.dispatch(ResultState.idle);
        return Unit.INSTANCE;
    }
}
