/*
 * Sends one analytics event for a submitted request: a two-argument coroutine body captures an
 * event sender, a token and a request. It builds a two-entry property map from the token and the
 * request's label, derives the event name at run time and hands both to the tracker. create copies
 * the captured values onto a new continuation, invoke runs that copy, and invokeSuspend does all
 * the work in one pass, returning u_2.a without suspending.
 */
package app.request2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.nav3.NavTitle;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import ba0.u_2;
import app.collections.d0_2;
import com.google.android.gms.internal.measurement.f3_2;
import app.compose.util.b0_2;

import java.util.Map;

public final class SubmitRequestCoroutine extends ha0.i_2 implements oa0.n_2 {
    public final EventSender eventSender;
    public final String token;
    public final NavTitle request;

    public SubmitRequestCoroutine(EventSender eventSender, String token, NavTitle request, fa0.e_2 continuation) {
        super(2, continuation);
        this.eventSender = eventSender;
        this.token = token;
        this.request = request;
    }

    @Override
    public final fa0.e_2 create(Object obj, fa0.e_2 continuation) {
        return new SubmitRequestCoroutine(this.eventSender, this.token, this.request, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((SubmitRequestCoroutine) create((b0_2) receiver, (fa0.e_2) continuation)).invokeSuspend(u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(result);

        // 1) Build event properties
        ba0.h_2[] pairs = new ba0.h_2[2];
        int seed;
        pairs[0] = new ba0.h_2(
                ByteCodec.decodeString("", (short) (((seed = PcgRandom.getInt()) | 0xffffd560) & (~seed | ~-10912)),
                        (short) (PcgRandom.getInt() ^ 0xffffc036)),
                this.token
        );
        String label = request.label;
        int hashSeed;
        pairs[1] = new ba0.h_2(
                CheckUtils.decodeString("", (short) (((hashSeed = SlotStore.getIntHashSeed()) | 0xffffa8ff) & (~hashSeed | ~-22273))),
                label
        );
        Map props = d0_2.G1(pairs);

        // 2) Track with the analytics tracker
        AnalyticsTracker tracker = (AnalyticsTracker) this.eventSender;
        int nameSeed = MersenneRandom.nextInt();
        // Equivalent to the seed XOR 0xfffff658 cut to 16 bits; for a seed of 0 the key is (short)
        // 0xf658, that is -2472.
        short key = (short) ((nameSeed | 0xfffff658) & (~nameSeed | ~-2472));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The offset is index XOR key, so it changes per character: with key -2472, index 0
            // subtracts -2472 and index 1 subtracts -2471.
            codes[i] = codec.toChar(codec.toValue(ch) - (~i & key | ~key & i));
            // (i & 1) + (i | 1) equals i + 1, so i is both the write index and, after the loop,
            // the name's length.
            i = (i & 1) + (i | 1);
        }
        tracker.track(new String(codes, 0, i), props);

        return u_2.a;
    }
}
