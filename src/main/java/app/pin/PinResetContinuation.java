/*
 * Runs a one-shot step that calls clear() on the captured StoreSession and returns the unit value.
 * create passes the same store into a fresh instance, and invoke runs that instance once. Each run
 * therefore clears the session given to the constructor.
 */
package app.pin;

import com.google.android.gms.internal.measurement.f3_2;

import app.deps.StoreSession;

public final class PinResetContinuation extends ha0.i_2 implements oa0.n_2 {
    public final StoreSession $store;

    public PinResetContinuation(StoreSession dataStore, fa0.e_2 completion) {
        super(2, completion);
        this.$store = dataStore;
    }

    @Override
    public final fa0.e_2 create(Object value, fa0.e_2 completion) {
        return new PinResetContinuation(this.$store, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PinResetContinuation pinResetContinuation = (PinResetContinuation) create((dd0.b0_2) scope, (fa0.e_2) completion);
        ba0.u_2 unit = ba0.u_2.a;
        pinResetContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        this.$store.clear();
        return ba0.u_2.a;
    }
}
