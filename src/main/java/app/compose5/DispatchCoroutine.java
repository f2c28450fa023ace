/*
 * A two-argument coroutine lambda that carries one EventSender. invoke builds a fresh instance
 * bound to the given continuation and runs its body at once. The body checks that the sender is
 * not null and uses it as an AnalyticsTracker to track an event name derived from seeded keys,
 * with EventType.EMPTY as properties. It then passes a Pair2 of two derived strings to o0_2.g1.
 * The body has no suspension point and returns Unit.INSTANCE.
 */
package app.compose5;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.util3.Objects2;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.collections.EventType;
import core.Pair2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import app.compose.util.CoroutineScope;

import com.google.android.gms.internal.measurement.f3_2;
import com.launchdarkly.sdk.android.o0_2;

public final class DispatchCoroutine extends ArityCompletionLambda implements Function2 {

    public DispatchCoroutine(EventSender callback, Continuation continuation) {
        // The arity of 2 matches the two arguments Function2.invoke receives.
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the callback is copied into the new instance.
        return new DispatchCoroutine(this.callback, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation, or the casts throw
        // ClassCastException.
        DispatchCoroutine coroutine = (DispatchCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;

        // The body's result is discarded, and invoke always returns Unit.
        coroutine.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        f3_2.q1(p1);
        EventSender callback = this.callback;
        short key = (short) (SeedSourceF.nextSeed() ^ 0xffffad99);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // sum starts at 2 * key. The next loop adds key again, the loop after adds the slot
            // index, and the last adds measured. So for key 2, count 1 and measured 30 the codec
            // gets 37.
            int sum = key + key;
            int addend = key;
            while (addend != 0) {
                int bits = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = bits;
            }
            int offset = count;
            while (offset != 0) {
                int bits = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = bits;
            }
            while (measured != 0) {
                int bits = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = bits;
            }
            chars[count] = codec.transform(sum);
            count = (count & 1) + (count | 1);
        }
        // The null check runs before the cast and the track call, so a null callback fails here
        // with the derived message.
        Objects2.checkNotNull(callback, new String(chars, 0, count));
        EventType properties = EventType.EMPTY;
        // The sender must be an AnalyticsTracker at runtime, or this cast throws
        // ClassCastException.
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) callback;
        int seed = SeedSourceD.nextSeed();
        // ~0x178 equals -377, so key1 is seed XOR -377 as a short.
        short key1 = (short) (~-377 & seed | ~seed & ~0x178);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int count1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // The modulo makes the index wrap, so the table repeats when there are more slots than
            // table entries.
            short tableValue = ShortTable.VALUES[count1 % ShortTable.VALUES.length];
            int doubled = (key1 & key1) + (key1 | key1);
            int sum = (doubled & count1) + (doubled | count1);
            // ~a & b | ~b & a is a XOR b, so sum is mixed with the table entry before measured is
            // added.
            int mixed = ~sum & tableValue | ~tableValue & sum;
            while (measured != 0) {
                int bits = mixed ^ measured;
                measured = (mixed & measured) << 1;
                mixed = bits;
            }
            chars1[count1] = codec.transform(mixed);
            count1 = (count1 & 1) + (count1 | 1);
        }
        analyticsTracker.track(new String(chars1, 0, count1), properties);
        int seed1;
        int seed2;
        // Both shorts for the first string are seed XOR a constant: 0xfffff57c is -2692 and
        // 0xfffffbed is -1043.
        o0_2.g1(new Pair2(ArchiveUtils.decodeString("", (short) (((seed1 = RandomSource.nextInt2()) | 0xfffff57c) & (~seed1 | ~-2692)),
                (short) (((seed2 = RandomSource.nextInt2()) | 0xfffffbed) & (~seed2 | ~-1043))),
                NetProbe.decodeShifted("", (short) (SlotStore.getIntHashSeed() ^ 0xffff92b7))));
        return Unit.INSTANCE;
    }


    /**
     * Set once by the constructor and passed on by create, so every instance made through create
     * uses the same sender.
     */
    public final EventSender callback;

}
