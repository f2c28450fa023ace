/*
 * Runs one suspendable step of a float animation as a coroutine body. When animate is set, it
 * feeds the current value from valueState into Spring.step on animatable. Once that step finishes,
 * whether at once or after a resume, it sets animatingState to false. The stage field records
 * where execution resumes, so each launch needs a fresh instance that starts at stage 0.
 */
package animation2;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.function.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lambda.base.ArityCompletionLambda;

import app.reflect2.ByteOps;
import app.reflect2.RandomSource;

import runtime.LocalHolder;
import androidx.compose.runtime.MutableState;

import app.compose.util.CoroutineScope;

import spring.Spring;

public final class AnimateFloatAction extends ArityCompletionLambda implements Function2 {
    public final boolean animate;
    public final Spring animatable;
    public final MutableState animatingState;
    public final MutableState valueState;
    /**
     * Resume point: 0 before the first run, 1 after this continuation has been handed to
     * Spring.step.
     */
    public int stage;

    public AnimateFloatAction(
            boolean animate,
            Spring animatable,
            MutableState animatingState,
            MutableState valueState,
            Continuation continuation) {
        super(2, continuation);
        this.animate = animate;
        this.animatable = animatable;
        this.animatingState = animatingState;
        this.valueState = valueState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnimateFloatAction(
                this.animate, this.animatable, this.animatingState, this.valueState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and starts it, so each invocation
        // runs from stage 0 instead of reusing this object's stage.
        return ((AnimateFloatAction) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.stage;
        Boolean bool = Boolean.FALSE;
        // Stage 1 means Spring.step suspended earlier and the coroutine is now being resumed; any
        // other nonzero stage is not a valid resume point and throws.
        if (i != 0) {
            if (i != 1) {
                int seed = RandomSource.nextInt2();
                throw new IllegalStateException(
                        ByteOps.decodeChars(
                                "",
                                (short) (~-28237 & seed | ~seed & ~0x6e4c),
                                (short) (RandomSource.nextInt2() ^ 0xffffa32e)));
            }
            f3_2.q1(obj);
            this.animatingState.setValue(bool);
        } else {
            f3_2.q1(obj);
            // With animate false nothing is stepped and animatingState is left unchanged.
            if (this.animate) {
                LocalHolder holder = AnimationDefaults.holder;
                float floatValue = ((Number) this.valueState.getValue()).floatValue();
                Float f = new Float(floatValue);
                // Stage is set before the call because a suspending Spring.step resumes this same
                // object, which must then take the stage-1 branch.
                this.stage = 1;
                if (Spring.step(this.animatable, f, null, this, 14) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                // Reached only when Spring.step completed without suspending; the resumed path
                // clears the flag in the stage-1 branch instead.
                this.animatingState.setValue(bool);
            }
        }
        return Unit.INSTANCE;
    }
}
