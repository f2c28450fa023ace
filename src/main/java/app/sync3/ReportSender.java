/*
 * A two-argument coroutine body that records one analytics event for a TransactionListState.
 * create copies the captured tracker and request onto a new instance with a new continuation, and
 * invoke runs that copy at once. invokeSuspend passes a decoded key and the request's note to
 * androidx.activity.b_2.t and keeps the returned Map. It then decodes the event name and hands
 * both to EventSender.track. It returns unit directly and never checks for a suspended marker.
 */
package app.sync3;

import app.account5.TransactionListState;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Config;
import app.reflect2.SignatureUtils;

import ba0.u_2;

import com.google.android.gms.internal.measurement.f3_2;

import fa0.e_2;

import app.lambda.base.i_2;

import java.util.Map;

import app.function.n_2;

public final class ReportSender extends i_2 implements n_2 {
    public final AnalyticsTracker $cache;
    public final TransactionListState $request;

    public ReportSender(AnalyticsTracker $cache, TransactionListState $request, e_2 continuation) {
        super(2, continuation);
        this.$cache = $cache;
        this.$request = $request;
    }

    @Override
    public final e_2 create(Object value, e_2 completion) {
        return new ReportSender(this.$cache, this.$request, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invocation runs on its own instance built by create.
        ReportSender job = (ReportSender) create(p1, (e_2) p2);
        u_2 unit = u_2.a;
        // The result of invokeSuspend is discarded, and unit is returned instead.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ga0.a_2 coroutine_suspended = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1($result);
        String str = this.$request.note;
        int seed = Config.nextInt();
        Map map = androidx.activity.b_2.t(SignatureUtils.decodeString("", (short) ((seed | 0xffffb007) & (~seed | ~-20473))), str);
        // The tracker is cast to EventSender, so a tracker of another type throws
        // ClassCastException.
        EventSender sender = (EventSender) this.$cache;
        int seed2 = Config.nextInt();
        short key = (short) ((seed2 | 0xfffff50c) & (~seed2 | ~-2804));
        short shift = (short) (Config.nextInt() ^ 0xffff8e07);
        // decode the event name character by character
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            int offset = (key & i) + (key | i);
            // offset is key + i, and adding value gives value + key + i.
            int sum = (offset & value) + (offset | value);
            // This loop then adds shift, so character i becomes value + key + i + shift; for value
            // 10, key 1, i 2 and shift 3 that is 16.
            int carry = shift;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[i] = codec.fromValue(sum);
            i++;
        }
        // The event is sent under the decoded name with the map built above.
        sender.track(new String(codes, 0, i), map);
        return u_2.a;
    }
}
