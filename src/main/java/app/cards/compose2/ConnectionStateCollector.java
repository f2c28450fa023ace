/*
 * Runs a coroutine body that reports one Boolean to a callback. It reads the resolver's state and
 * enabled status, then calls collector with true when the resolver is disabled or its state is
 * set. create copies the two captured values into a new instance bound to a fresh continuation,
 * and invoke builds that copy and runs invokeSuspend on it right away.
 */
package app.cards.compose2;

import app.state11.MessageTypeResolver;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectionStateCollector extends SuspendLambda implements Function2 {

    public final Function1 collector;
    public final MessageTypeResolver stateHolder;

    public ConnectionStateCollector(Function1 function1, MessageTypeResolver stateHolder,
            Continuation completion) {
        super(2, completion);

        this.collector = function1;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConnectionStateCollector(this.collector, this.stateHolder, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ConnectionStateCollector copy = (ConnectionStateCollector) create((CoroutineScope) p1, (Continuation) p2);

        Unit unit = Unit.INSTANCE;

        // invoke ignores what invokeSuspend returns and always returns Unit.
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        f3_2.q1(result);

        MessageTypeResolver messageType = this.stateHolder;
        // state must hold a Boolean, or the cast throws ClassCastException.
        int stateFlag = ((Boolean) messageType.state.getValue()).booleanValue() ? 1 : 0;

        int disabledFlag = !messageType.isEnabled() ? 1 : 0;

        // logical OR of both flags: true when disabled or when the state is set
        int combined = -1 - (-1 - disabledFlag & -1 - stateFlag);

        Boolean enabled = combined == 1;
        this.collector.invoke(enabled);

        return Unit.INSTANCE;
    }

}
