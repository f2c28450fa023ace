/*
 * Coroutine body that, if the enabled slot holds true when it runs, passes two child coroutines to
 * f3_2.P0 in the receiving scope. The first child waits firstDelay and then calls firstAction; the
 * second waits secondDelay and then calls secondAction. When the slot holds false nothing is
 * started. The body has no suspension point and returns unit.
 */
package app.flows;

import ba0.u_2;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.b0_2;

import app.function.n_2;

import app.cards.ui.ComposeSlot;

public final class ConditionalLaunch extends ha0.i_2 implements n_2 {
    /**
     * Receives the receiver object given to create, which invokeSuspend reads back as the
     * coroutine scope.
     */
    public Object L$0;
    public final ComposeSlot enabled;
    public final long firstDelay;
    public final oa0.a_2 firstAction;
    public final long secondDelay;
    public final oa0.a_2 secondAction;

    public ConditionalLaunch(ComposeSlot enabled, long firstDelay, oa0.a_2 firstAction, long secondDelay, oa0.a_2 secondAction, fa0.e_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.firstDelay = firstDelay;
        this.firstAction = firstAction;
        this.secondDelay = secondDelay;
        this.secondAction = secondAction;
    }

    @Override
    public final fa0.e_2 create(Object L, fa0.e_2 continuation) {
        ConditionalLaunch conditionalLaunch = new ConditionalLaunch(this.enabled, this.firstDelay, this.firstAction, this.secondDelay, this.secondAction, continuation);
        // Storing the receiver here is what gives invokeSuspend its scope. invoke runs the copy
        // made by create, never this instance.
        conditionalLaunch.L$0 = L;
        return conditionalLaunch;
    }

    @Override
    public final Object invoke(Object L, Object obj) {
        ConditionalLaunch conditionalLaunch = (ConditionalLaunch) create(L, (fa0.e_2) obj);
        u_2 unit = u_2.a;
        conditionalLaunch.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        b0_2 scope = (b0_2) this.L$0;
        // The cast assumes the slot holds a Boolean; a null there throws NullPointerException on
        // unboxing.
        if ((Boolean) this.enabled.getValue()) {
            // Both children are built with a null continuation. They take the receiver from the
            // scope when f3_2.P0 starts them.
            f3_2.P0(scope, null, 0, new DelayedAction(this.firstDelay, this.firstAction, null), 3);
            f3_2.P0(scope, null, 0, new DelayedCallback(this.secondDelay, this.secondAction, null), 3);
        }

        return u_2.a;
    }
}
