/*
 * FloatAnimator that settles with a spring. animate builds a spring state from zero to the
 * requested distance and hands it, with the stored spec and the initial velocity, to
 * MotionAnimator.settleOffset. The constructor derives a name by adjusting character codes with
 * random-seeded values and attaches it to the spec.
 */
package animation;

import app.core2.Descriptor;
import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.flow17.MotionScope;
import app.state11.IndicationInstance;

public final class SpringFloatAnimator implements FloatAnimator {
    public final IndicationInstance spec;

    public SpringFloatAnimator(IndicationInstance spec) {
        // decode the parameter name
        int seed = RandomSource2.nextInt();
        // The bitwise expression mixes the random seed with a fixed constant. Together, offset and
        // shift set the per-character adjustment in the loop below.
        short offset = (short) (~-1542 & seed | ~seed & ~0x605);
        short shift = (short) (RandomSource2.nextInt() ^ 0xffff8a9f);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec charCodec = CharCodec.of(ch);
            // Each code is lowered by offset plus index and then raised by shift. For example,
            // with offset 3, shift 5 and index 2, a value of 100 becomes 100 - 5 + 5 = 100.
            int code = charCodec.toValue(ch) - (offset + index);
            chars[index] = charCodec.toChar(code + shift);
            index++;
        }
        Objects2.attachName(spec, new String(chars, 0, index));
        this.spec = spec;
    }

    @Override
    public final Object animate(MotionScope scope, Float velocity, Float distance, CardStateHolder holder, FloatAnimationContinuation continuation) {
        float floatValue2 = distance.floatValue();
        // The spring state starts at 0 and ends at the distance, and 28 is passed unchanged to
        // createSpringState.
        Object runSpringLoop = MotionAnimator.settleOffset(scope, velocity.floatValue(), Descriptor.createSpringState(0.0f, floatValue2, 28), this.spec, holder, continuation);
        // The suspension marker is returned as is, so the caller suspends too; any other value is
        // cast to AnimationResult.
        return runSpringLoop == CoroutineSingletons.COROUTINE_SUSPENDED ? runSpringLoop : (AnimationResult) runSpringLoop;
    }
}
