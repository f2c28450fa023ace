/*
 * Runs as a two-argument coroutine body that reports one analytics event through the captured
 * EventSender. It passes the sender, with a decoded text, to t70.k_2.v0, casts it to
 * AnalyticsTracker and calls track with a decoded event name and x_2.b. invoke builds a fresh
 * instance for the given continuation and runs the body once, always returning unit.
 */
package app.autopay.intro;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import ba0.u_2;
import app.collections.x_2;
import com.google.android.gms.internal.measurement.f3_2;
import app.compose.util.b0_2;

public final class AutoPayReportCoroutine extends ha0.i_2 implements oa0.n_2 {
    public final EventSender sink;

    public AutoPayReportCoroutine(EventSender sink, fa0.e_2 continuation) {
        super(2, continuation);
        this.sink = sink;
    }

    @Override
    public final fa0.e_2 create(Object value, fa0.e_2 completion) {
        return new AutoPayReportCoroutine(sink, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is only cast and is not kept by the new instance.
        AutoPayReportCoroutine coroutine = (AutoPayReportCoroutine) create((b0_2) p1, (fa0.e_2) p2);
        u_2 unit = u_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        EventSender sink = this.sink;
        // Decodes the message for the sink null check.
        short seed = (short) (RandomSource.nextInt2() ^ 0xffffcbd1);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // Three times the seed plus the index is added to each code. With seed 2, the
            // character at index 4 gets 10.
            codes[length] = codec.fromCode(seed + seed + seed + length + code);
            length++;
        }
        t70.k_2.v0(sink, new String(codes, 0, length));
        x_2 event = x_2.b;
        // The sender must also be an AnalyticsTracker; any other EventSender throws
        // ClassCastException here, after the earlier call has already run.
        AnalyticsTracker tracker = (AnalyticsTracker) sink;
        // Decodes the name of the tracked event.
        short nameSeed = (short) (MersenneRandom.nextInt() ^ 0xffffa3c2);
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The table index wraps with modulo, so the mask repeats every
            // ShortTable.values.length characters.
            short mask = ShortTable.values[nameLength % ShortTable.values.length];
            // With seed 3, index 1 gives an offset of 7, which is XORed with the mask before being
            // added.
            int offset = nameSeed + nameSeed + nameLength;
            nameCodes[nameLength] = codec.fromCode((mask ^ offset) + code);
            nameLength++;
        }
        // The event argument is the shared x_2.b instance read above.
        tracker.track(new String(nameCodes, 0, nameLength), event);
        return u_2.a;
    }
}
