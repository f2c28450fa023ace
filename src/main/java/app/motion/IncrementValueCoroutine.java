/*
 * Suspending step that moves a SwipeState's offset animatable by a fixed amount without animating.
 * It runs as a two-state machine on L$0: state 0 reads the current value, adds increment and calls
 * snapTo. State 1 is the resume point after snapTo suspends, and any other state throws
 * IllegalStateException.
 */
package app.motion;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;

import app.reflect2.PcgRandom;
import app.reflect2.AppBootstrap;

import app.function.Function1;

import app.lambda.base.ArityCompletionLambda;

import app.state11.Animatable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class IncrementValueCoroutine extends ArityCompletionLambda implements Function1 {
    /**
     * Resume label: 0 means not started, 1 means waiting on snapTo.
     */
    public int L$0;
    public final float increment;
    public final SwipeState host;

    public IncrementValueCoroutine(SwipeState swipeState, float f, Continuation continuation) {
        super(1, continuation);
        host = swipeState;
        increment = f;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new IncrementValueCoroutine(host, increment, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke builds a fresh copy bound to the given continuation, so runs never share
        // L$0.
        return ((IncrementValueCoroutine)
                create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (L$0) {
            case 0:
                f3_2.q1(obj);
                Animatable offsetAnimatable = host.offsetAnimatable;
                Object value = offsetAnimatable.getValue();
                // The current value must be a Number; for example 12.5 plus an increment of -3
                // snaps to 9.5.
                Float f = new Float(
                        increment + (((Number) value).floatValue()));
                // Set before snapTo so that a suspended call resumes in state 1 rather than adding
                // the increment again.
                L$0 = 1;
                if (offsetAnimatable.snapTo(f, this) == coroutinesingletons) return coroutinesingletons;
                break;
            case 1:
                f3_2.q1(obj);
                break;
            default:
                int raw = PcgRandom.nextInt();
                short firstKey = (short) ((raw | 0xffffb765) & (~raw | ~-18587));
                int raw2 = PcgRandom.nextInt();
                short secondKey = (short) ((raw2 | 0xffff8a0f) & (~raw2 | ~-30193));
                throw new IllegalStateException(AppBootstrap.decodeStringTable("", firstKey, secondKey));
        }
        return Unit.INSTANCE;
    }
}
