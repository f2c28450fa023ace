/*
 * Coroutine body that sends one analytics event with two properties: a pair of computed strings,
 * and a computed key paired with the stored value. invoke builds a new instance with the same
 * sender and value and runs invokeSuspend once. The body never suspends and returns Unit. Both
 * pairs go through MapBuilder.mapOf into one map, and the event name is computed last, just before
 * tracking.
 */
package app.wellezo.effects;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;

import base.Pair2;
import kotlin.Unit;

import codec.BitMixer;
import codec.CodePointCursor;
import codec.KeySource;
import codec.LabelCodec;
import codec.OffsetSource;
import codec.PadSource;
import app.reflect2.ShortTable;
import codec.TokenCodec;

import app.collections.MapBuilder;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.coroutines.Continuation;

import app.function.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Map;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.compose.util.CoroutineScope;

public final class SaveEntryContinuation extends SuspendLambda implements Function2 {
    public final EventSender eventSender;
    public final String value;

    public SaveEntryContinuation(EventSender eventSender, String str, Continuation continuation) {
        super(2, continuation);
        this.eventSender = eventSender;
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveEntryContinuation(this.eventSender, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveEntryContinuation saveEntryContinuation = (SaveEntryContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveEntryContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        int seed = PadSource.get();
        // s is seed XOR -27001 through the OR/AND identity, and s1 is a seed XOR a constant; both
        // are truncated to short.
        short s = (short) ((seed | 0xffff9687) & (~seed | ~-27001));
        short s1 = (short) (PadSource.get() ^ 0xffffed09);
        int[] iArr = new int["".length()];
        CodePointCursor codePointCursor = new CodePointCursor("");
        int i = 0;
        while (codePointCursor.hasNext()) {
            int nextChar = codePointCursor.nextChar();
            BitMixer forCode = BitMixer.forCode(nextChar);
            // Each code point is measure minus (s + i) plus s1, since (x & s1) + (x | s1) equals x
            // + s1. The index step below is i + 1.
            int shifted = forCode.measure(nextChar) - (s + i);
            iArr[i] = forCode.transform((shifted & s1) + (shifted | s1));
            i = (i & 1) + (i | 1);
        }
        String str = new String(iArr, 0, i);
        // The second element of the first pair is computed from two KeySource seeds.
        String str2 = TokenCodec.decodePair("", (short) (KeySource.get() ^ 0xffffd712), (short) (KeySource.get() ^ 0xffff8f9c));
        Pair2 pair = new Pair2(str, str2);
        short s4 = (short) (KeySource.get() ^ 0xffffc224);
        int seed2 = KeySource.get();
        short s5 = (short) (~-32251 & seed2 | ~seed2 & ~0x7dfa);
        int[] iArr2 = new int["".length()];
        CodePointCursor codePointCursor2 = new CodePointCursor("");
        int i2 = 0;
        while (codePointCursor2.hasNext()) {
            int nextChar2 = codePointCursor2.nextChar();
            BitMixer forCode2 = BitMixer.forCode(nextChar2);
            int measure2 = forCode2.measure(nextChar2);
            short key = ShortTable.KEYS[i2 % ShortTable.KEYS.length];
            // The first carry loop doubles s4 and the second adds i2 * s5. The ShortTable key,
            // cycled by the index modulo the table length, is then XORed in before measure2 is
            // added. Example: s4=3, i2=1, s5=2 gives sum 6 and then 8; with key 1, 1 XOR 8 = 9, so
            // transform gets 9 + measure2.
            int sum = s4;
            int carry = s4;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int carry2 = i2 * s5;
            while (carry2 != 0) {
                int next = sum ^ carry2;
                carry2 = (sum & carry2) << 1;
                sum = next;
            }
            iArr2[i2] = forCode2.transform(((key | sum) & (~key | ~sum)) + measure2);
            i2 = (i2 & 1) + (i2 | 1);
        }
        // The array holds exactly the two pairs. The second pairs a computed key with the value
        // captured at construction.
        Pair2[] pairs = new Pair2[2];
        pairs[0] = pair;
        String str3 = new String(iArr2, 0, i2);
        String value = this.value;
        pairs[1] = new Pair2(str3, value);
        Map map = MapBuilder.mapOf(pairs);
        // The sender is cast to AnalyticsTracker, so a different EventSender implementation throws
        // ClassCastException before the event is sent.
        AnalyticsTracker tracker = (AnalyticsTracker) this.eventSender;
        int seed3 = OffsetSource.get();
        tracker.track(LabelCodec.decode("", (short) ((seed3 | 0xffffc757) & (~seed3 | ~-14505))), map);
        return Unit.INSTANCE;
    }
}
