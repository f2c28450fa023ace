/*
 * A coroutine body that starts one pulse. On its first run it builds a PulseEmitter on its own
 * Animatable and passes it, together with IdentityContextElement.INSTANCE, to f3_2.x1. It
 * completes with Unit once that call returns or is resumed.
 */
package app.flow7;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.Unit;
import app.compose.util.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import state.Animatable;
import strings.ShiftDecoder;
import strings.ShiftSeed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PulseLauncher extends ArityCompletionLambda implements Function2 {
    public int label;
    public final Animatable channel;

    public PulseLauncher(Animatable animatable, Continuation continuation) {
        super(2, continuation);
        this.channel = animatable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance at label 0 that shares the same Animatable.
        return new PulseLauncher(this.channel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PulseLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                f3_2.q1(obj);
                IdentityContextElement element = IdentityContextElement.INSTANCE;
                PulseEmitter emitter = new PulseEmitter(this.channel, null);
                // Set before the call, so a resumption after suspension enters case 1 and returns
                // Unit without building a second emitter.
                this.label = 1;
                if (f3_2.x1(element, emitter, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                f3_2.q1(obj);
                break;
            default:
                // Reached only when label is neither 0 nor 1, a state this body never sets.
                throw new IllegalStateException(ShiftDecoder.decode("", (short) (ShiftSeed.seed() ^ 0xffff92d8)));
        }
        return Unit.INSTANCE;
    }
}
