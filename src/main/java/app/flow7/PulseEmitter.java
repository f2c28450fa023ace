/*
 * A coroutine body that snaps an Animatable to 1.0 and then animates it to 0.0 with
 * AnimationDefaults.DEFAULT_SPEC, giving one pulse from full to zero. The label field records
 * which suspension point to resume after. Each time a call suspends, invokeSuspend is later
 * re-entered and the switch on label picks the step that follows.
 */
package app.flow7;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.Unit;
import app.compose.util.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import state.Animatable;
import state.AnimationSpec;
import strings.SaltSeed;
import strings.XorDecoder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PulseEmitter extends ArityCompletionLambda implements Function2 {
    public int label;
    public final Animatable channel;

    public PulseEmitter(Animatable animatable, Continuation continuation) {
        super(2, continuation);
        this.channel = animatable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; each run gets a fresh instance at label 0 bound to the
        // same Animatable.
        return new PulseEmitter(this.channel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PulseEmitter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                f3_2.q1(obj);
                Animatable animatable = this.channel;
                // The label is set before the call, so that if snapTo suspends, resumption enters
                // case 1 and continues to the animation step.
                this.label = 1;
                if (animatable.snapTo(new Float(1.0f), (Continuation) this) == suspended) {
                    return suspended;
                }
                // If snapTo completes without suspending, control falls straight through to the
                // animateTo step below.
                break;
            case 1:
                f3_2.q1(obj);
                break;
            case 2:
                f3_2.q1(obj);
                return Unit.INSTANCE;
            default:
                // Any label other than 0, 1 or 2 is a state this body never sets.
                throw new IllegalStateException(XorDecoder.decode("", (short) (SaltSeed.seed() ^ 0xffffacd6)));
        }
        Animatable target = this.channel;
        Float end = new Float(0.0f);
        AnimationSpec animationSpec = AnimationDefaults.DEFAULT_SPEC;
        // Set before animating, so a resumption after animateTo suspends lands in case 2 and just
        // returns Unit.
        this.label = 2;
        if (Animatable.animateTo$default(target, end, animationSpec, this, 12) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
