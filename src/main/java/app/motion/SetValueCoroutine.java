/*
 * Suspending step that animates a SwipeState's offset animatable to a target value. State 0 starts
 * Animatable.animateTo with the target and this coroutine as continuation, and state 1 takes the
 * resumed result. Any other L$0 throws IllegalStateException.
 */
package app.motion;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;

import app.function.Function1;

import app.lambda.base.ArityCompletionLambda;

import app.reflect2.IntegrityChecker;
import app.reflect2.SlotStore;

import app.state11.Animatable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class SetValueCoroutine extends ArityCompletionLambda implements Function1 {
    public int L$0;
    public final SwipeState host;
    public final float offset;

    public SetValueCoroutine(SwipeState swipeState, float f, Continuation continuation) {
        super(1, continuation);
        host = swipeState;
        offset = f;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SetValueCoroutine(host, offset, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SetValueCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (L$0) {
            case 0:
                f3_2.q1(obj);
                Animatable offsetAnimatable = host.offsetAnimatable;
                Float f = new Float(offset);
                // Set before animateTo so a suspension resumes in state 1 instead of starting a
                // second animation.
                L$0 = 1;
                Object obj2 = Animatable.animateTo(offsetAnimatable, f, null, this, 14);
                if (obj2 == coroutinesingletons) return coroutinesingletons;
                // Unlike IncrementValueCoroutine, this returns animateTo's result rather than
                // Unit, whether it finished at once or after resuming.
                obj = obj2;
                break;
            case 1:
                f3_2.q1(obj);
                break;
            default:
                short firstKey = (short) (SlotStore.getIntHashSeed() ^ 0xffff9116);
                // The second key is ~(raw ^ 0x2fb) from a separate getIntHashSeed call, since
                // ~-764 equals 0x2fb.
                int raw = SlotStore.getIntHashSeed();
                throw new IllegalStateException(IntegrityChecker.decodeString("",
                        firstKey, (short) (~-764 & raw | ~raw & ~0x2fb)));
        }
        return obj;
    }
}
