/*
 * Runs as a two-argument block that reports an analytics event through the captured EventSender.
 * create rebinds the sender to a new continuation, and invoke runs that fresh copy. invokeSuspend
 * checks the sender, casts it to AnalyticsTracker and calls track with a decoded event name and
 * ca0.x_2.b, then returns ba0.u_2.a.
 */
package app.cards.activation;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.b0_2;

import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.MersenneRandom;

import app.analytics2.EventSender;
import app.analytics2.AnalyticsTracker;

public final class ActivationResultCollector extends ha0.i_2 implements oa0.n_2 {
    public final EventSender navigator;

    public ActivationResultCollector(EventSender navigator2, fa0.e_2 continuation3) {
        super(2, continuation3);
        this.navigator = navigator2;
    }

    @Override
    public final fa0.e_2 create(Object obj, fa0.e_2 continuation) {
        return new ActivationResultCollector(this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((ActivationResultCollector)this.create(((b0_2)obj), ((fa0.e_2)obj1))).invokeSuspend(ba0.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        f3_2.q1(object0);
        EventSender navigator = this.navigator;
        // key is seed ^ 0x39df, and key1 reduces to seed ^ 0x430c because 17164 is 0x430c. Each
        // code point becomes code - (key + index) - key1.
        short key = (short) (SeedProvider.seed() ^ 0x39df);
        int seed = SeedProvider.seed();
        short key1 = (short) ((seed | 0x430c) & (~seed | ~17164));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.read(ch);
            codes[index] = codec.write(code - (key + index) - key1);
            index++;
        }
        t70.k_2.v0(navigator, new String(codes, 0, index));
        ca0.x_2 empty = ca0.x_2.b;
        // The sender must also implement AnalyticsTracker; otherwise this cast throws
        // ClassCastException before any event is tracked.
        AnalyticsTracker tracker = (AnalyticsTracker) navigator;
        int seed1 = MersenneRandom.seed();
        tracker.track(CheckUtils.decode("",
                (short) (~-23454 & seed1 | ~seed1 & ~0x5b9d)), empty);
        return ba0.u_2.a;
    }
}
