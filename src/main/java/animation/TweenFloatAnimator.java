/*
 * FloatAnimator driven by velocity. animate builds a spring state toward the distance and adds the
 * speed to a duration read from the clock's current frame. It signs that sum by the direction of
 * the distance and passes it, with the velocity and spec, to MotionAnimator.settleSpeed. The
 * constructor attaches a derived name to each of its three arguments, and animate attaches another
 * to the value holder on every call. Each name comes from a loop that shifts every character code
 * by seed-derived amounts and its index.
 */
package animation;

import app.core2.Descriptor;
import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import geom.packed.DensityScope;
import app.flow17.MotionScope;
import app.state11.AnimationState;
import app.state11.SessionManager;
import ui.drag.AnimationClock;

public final class TweenFloatAnimator implements FloatAnimator {
    public final SessionManager spec;
    public final AnimationClock animationClock;
    public final DensityScope valueHolder;

    public TweenFloatAnimator(SessionManager spec, AnimationClock animationClock, DensityScope valueHolder) {
        // decode the parameter names
        int seed = SeedSourceD.getSeed();
        // The OR/AND mix of the seed with two constants gives a 16-bit offset. Adding the index
        // makes each character's shift one larger than the last.
        short offset = (short) ((seed | 0xffff994d) & (~seed | ~-26291));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec charCodec = CharCodec.of(ch);
            int code = charCodec.toValue(ch);
            chars[index] = charCodec.toChar(offset + index + code);
            index++;
        }
        Objects2.attachName(spec, new String(chars, 0, index));

        // This shift is applied twice per character, plus the index, so the character at index 0
        // moves by 2 × shift.
        short shift = (short) (PcgRandom.getInt() ^ 0xffffd338);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec charCodec = CharCodec.of(ch);
            int code = charCodec.toValue(ch);
            chars1[index1] = charCodec.toChar(shift + shift + index1 + code);
            index1++;
        }
        Objects2.attachName(animationClock, new String(chars1, 0, index1));

        int seed1 = SlotStore.getIntHashSeed();
        short mask = (short) (~-503 & seed1 | ~seed1 & ~0x1f6);
        int seed2 = SlotStore.getIntHashSeed();
        short step = (short) ((seed2 | 0xffffe28d) & (~seed2 | ~-7539));
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec charCodec = CharCodec.of(ch);
            // Each code is reduced by index × step XOR mask, and multiplication binds tighter than
            // XOR. With step 2, mask 1 and index 3, the reduction is (3 × 2) ^ 1 = 7.
            chars2[index2] = charCodec.toChar(charCodec.toValue(ch) - (index2 * step ^ mask));
            index2++;
        }
        Objects2.attachName(valueHolder, new String(chars2, 0, index2));
        this.spec = spec;
        this.animationClock = animationClock;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object animate(MotionScope scope, Float velocity, Float distance, CardStateHolder holder, FloatAnimationContinuation continuation) {
        float velocity2 = velocity.floatValue();
        float distance2 = distance.floatValue();
        AnimationState model = Descriptor.createSpringState(0.0f, distance2, 28);
        // startValue is the speed without direction; the sign is reapplied below from the
        // distance, not from the velocity.
        float startValue = Math.abs(velocity2);
        AnimationClock animationClock = this.animationClock;
        // getClass() here only forces a null check, so a null clock fails before any further work.
        animationClock.getClass();
        // decode the name checked for the value holder
        int seed = SeedSourceF.getSeed();
        short offset = (short) ((seed | 0xffffabef) & (~seed | ~-21521));
        int seed1 = SeedSourceF.getSeed();
        short step = (short) ((seed1 | 0xffffc333) & (~seed1 | ~-15565));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec charCodec = CharCodec.of(ch);
            int code = charCodec.toValue(ch);
            // Keys repeat every ShortTable.VALUES.length characters, so one table serves text of
            // any length.
            short key = ShortTable.VALUES[index % ShortTable.VALUES.length];
            int mixed = index * step + offset;
            // The code is lowered by key XOR (index × step + offset), so both the table key and a
            // linear index term shape each character.
            chars[index] = charCodec.toChar(code - (key ^ mixed));
            index++;
        }
        Objects2.attachName(this.valueHolder, new String(chars, 0, index));
        // Frame duration plus speed: with a duration of 0.3 and a velocity of -1.2, duration
        // becomes 1.5.
        float duration = animationClock.frameSource.current().duration() + startValue;
        // With a distance of -40, signum gives -1 and the value passed on is -1.5. A zero distance
        // yields 0.
        float signum = Math.signum(distance2) * duration;
        Object runTweenLoop = MotionAnimator.settleSpeed(scope, signum, velocity2, model, this.spec, holder, continuation);
        // Suspension is passed through to the caller; any other result is cast to AnimationResult.
        return runTweenLoop == CoroutineSingletons.COROUTINE_SUSPENDED ? runTweenLoop : (AnimationResult) runTweenLoop;
    }
}
