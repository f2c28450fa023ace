/*
 * A two-argument suspendable job that reports one analytics event for the onboarding screen.
 * invoke first calls create to get a fresh copy bound to the completion, then runs invokeSuspend
 * on that copy. invokeSuspend builds a two-entry parameter map from the header text and the source
 * string. It passes the map to the tracker under a decoded event name and returns u_2.a in a
 * single step.
 */
package app.onboarding2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;

import app.collections.MapBuilder;

import app.lambda.base.ArityCompletionLambda;

import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import ba0.u_2;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.b0_2;

import java.util.Map;

public final class JazzOnboardingAnalyticsJob extends ArityCompletionLambda implements oa0.n_2 {
    public final EventSender analytics;
    public final JazzOnboardingTopNavTitle header;
    public final String source;

    public JazzOnboardingAnalyticsJob(EventSender analytics, JazzOnboardingTopNavTitle header, String source, fa0.e_2 completion) {
        super(2, completion);
        this.analytics = analytics;
        this.header = header;
        this.source = source;
    }

    @Override
    public fa0.e_2 create(Object value, fa0.e_2 completion) {
        // The value argument is ignored; only the captured analytics, header and source carry
        // over, so every copy reports the same event.
        return new JazzOnboardingAnalyticsJob(this.analytics, this.header, this.source, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 must be a b0_2 or the cast throws; the fresh copy's invokeSuspend result is returned
        // directly.
        return ((JazzOnboardingAnalyticsJob) create((b0_2) p1, (fa0.e_2) p2)).invokeSuspend(u_2.a);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1($result);
        String headerText = this.header.text;
        int seed = SeedSourceF.getInt();
        short key = (short) ((seed | 0xffffaadf) & (~seed | ~-21793));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        // decode the stored parameter name
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toInt(ch);
            // The table index wraps with pos modulo the table length, so text longer than the
            // table reuses entries from the start.
            short tableValue = ShortTable.TABLE[pos % ShortTable.TABLE.length];
            int shift = key;
            int carry = pos;
            // Adds pos to key without using +: xor gives the sum without carries, and the shifted
            // and feeds the carries back until none remain. For key 5 and pos 3, shift goes 6, 4,
            // 0 and ends at 8.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // The bitwise expression equals tableValue xor shift, so each code is the input value
            // minus (table entry xor (key + pos)).
            codes[pos] = codec.fromInt(value - ((tableValue | shift) & (~tableValue | ~shift)));
            pos++;
        }
        String headerKey = new String(codes, 0, pos);
        int sourceSeed = SlotStore.getIntHashSeed();
        String sourceKey = ByteOps.decodeKeyed("", (short) (~-30444 & sourceSeed | ~sourceSeed & ~0x76eb), (short) (SlotStore.getIntHashSeed() ^ 0xffff870e));
        // The header text and the source become the event's only two parameters, each under its
        // decoded name.
        Map params = MapBuilder.fromPairs(new ba0.h_2[] {
                new ba0.h_2(headerKey, headerText),
                new ba0.h_2(sourceKey, this.source)
        });
        // The EventSender passed in must be an AnalyticsTracker at runtime; any other
        // implementation makes this cast throw.
        AnalyticsTracker tracker = (AnalyticsTracker) this.analytics;
        int eventSeed = SlotStore.getIntHashSeed();
        tracker.track(SignatureUtils.decodeKeyed("", (short) ((eventSeed | 0xffffabdf) & (~eventSeed | ~-21537)), (short) (SlotStore.getIntHashSeed() ^ 0xffff951c)),
                params);
        return u_2.a;
    }
}
