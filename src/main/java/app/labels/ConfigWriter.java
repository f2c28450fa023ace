/*
 * A two-argument coroutine lambda that, when run, reports one analytics event through the
 * EventSender it captured. invoke builds a fresh instance through create with the given
 * continuation and runs invokeSuspend at once with Unit. The body has no suspension point. It
 * checks the sender against null, casts it to AnalyticsTracker and tracks a decoded event name
 * with EventType.DEFAULT, then returns Unit.
 */
package app.labels;

import kotlin.Unit;

import app.collections.EventType;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lambda.base.ArityCompletionLambda;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SlotStore;
import app.reflect2.TextCodec;

import app.function.Function2;

import app.util3.Objects2;

public final class ConfigWriter extends ArityCompletionLambda implements Function2 {
    /**
     * Passed unchanged into every instance that create makes, so all runs report through the same
     * sender.
     */
    public final EventSender target;

    public ConfigWriter(EventSender sender, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.target = sender;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConfigWriter(this.target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfigWriter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventSender sender = this.target;
        int nextInt = MersenneRandom.nextInt();
        // Since ~-29199 is 0x720e, s is the complement of nextInt ^ 0x720e kept to 16 bits.
        short s = (short) (~-29199 & nextInt | ~nextInt & ~0x720e);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i10 = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(next);
            // (s | i) & (~s | ~i) is s XOR i, so position 1 subtracts s with its low bit flipped.
            iArr[i10] = forCode.transform(forCode.measure(next) - ((s | i10) & (~s | ~i10)));
            // increments the index by carry propagation
            int carry = 1;
            // Adds 1 to i10, so the cursor loop advances one slot per code point.
            while (carry != 0) {
                int sum = i10 ^ carry;
                carry = (i10 & carry) << 1;
                i10 = sum;
            }
        }
        Objects2.requireNotNull(sender, new String(iArr, 0, i10));
        EventType b2 = EventType.DEFAULT;
        // The cast throws ClassCastException when the sender is some other EventSender.
        AnalyticsTracker tracker = (AnalyticsTracker) sender;
        int hashSeed = SlotStore.getIntHashSeed();
        // The key is the complement of hashSeed ^ 0x13dd, because 0xffffec22 and ~-5086 are the
        // two bitwise complements of each other.
        tracker.track(TextCodec.decodeText("",
                (short) ((hashSeed | 0xffffec22) & (~hashSeed | ~-5086))), b2);
        return Unit.INSTANCE;
    }
}
