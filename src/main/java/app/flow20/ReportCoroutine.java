/*
 * A two-argument suspend lambda that, when run, reports one analytics event through the sender it
 * captured. The event name is decoded from a stored literal and passed to the tracker with
 * EventType.DEFAULT. create copies the captured sender into a fresh instance bound to a new
 * continuation. invoke builds that instance and runs invokeSuspend with the unit value, and
 * invokeSuspend completes without suspending.
 */
package app.flow20;

import com.google.android.gms.internal.measurement.f3_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

public final class ReportCoroutine extends ArityCompletionLambda implements oa0.n_2 {
    public final EventSender source;

    public ReportCoroutine(EventSender eventSender, fa0.e_2 continuation) {
        super(2, continuation);
        source = eventSender;
    }

    @Override
    public final fa0.e_2 create(Object obj, fa0.e_2 continuation) {
        return new ReportCoroutine(source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportCoroutine) create((dd0.b0_2) obj, (fa0.e_2) obj2)).invokeSuspend(ba0.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventType eventType = EventType.DEFAULT;
        // The captured sender is cast here, so it must actually be an AnalyticsTracker or a
        // ClassCastException is thrown.
        AnalyticsTracker tracker = (AnalyticsTracker) source;
        short base = (short) (SeedSourceD.nextSeed() ^ 0xffff8763);
        int seed = SeedSourceD.nextSeed();
        short step = (short) ((seed | 0xffffa1dc) & (~seed | ~-24100));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measure = codec.measure(ch);
            short key = ShortTable.table[i % ShortTable.table.length];
            // The offset doubles base and adds i * step. That offset is XORed with a repeating
            // ShortTable entry and added to the code point. For example, base 1, step 2 and index
            // 3 give offset 8, and a table entry of 5 adds 5 ^ 8 = 13.
            int offset = base + base + i * step;
            codes[i] = codec.transform((key ^ offset) + measure);
            i++;
        }
        // The tracker is called only after the whole name has been decoded.
        tracker.track(new String(codes, 0, i), eventType);
        return ba0.u_2.a;
    }
}
