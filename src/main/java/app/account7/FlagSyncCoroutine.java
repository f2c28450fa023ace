/*
 * Runs a coroutine body that takes two arguments and reports one analytics event without
 * suspending. It derives a property name and an event name from seed-driven character transforms,
 * builds a Map around the stored key, and hands both to the tracker. create and invoke give each
 * run a fresh instance holding the same sender and key.
 */
package app.account7;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;

import ba0.h_2;
import ba0.u_2;

import com.google.android.gms.internal.measurement.f3_2;
import com.launchdarkly.sdk.android.o0_2;

import app.compose.util.b0_2;

import fa0.e_2;

import ga0.a_2;

import java.util.Map;

public final class FlagSyncCoroutine extends ha0.i_2 implements oa0.n_2 {
    public final EventSender callback;
    public final String key;

    public FlagSyncCoroutine(EventSender eventSender, String str, e_2 continuation) {
        super(2, continuation);
        this.callback = eventSender;
        this.key = str;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new FlagSyncCoroutine(this.callback, this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlagSyncCoroutine) create((b0_2) obj, (e_2) obj2)).invokeSuspend(u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        int seed;
        int seed1;
        Map map = o0_2.g1(new h_2(SignatureUtils.decodeWith("", (short) (~-22536 & (seed = SeedSourceF.seed()) | ~seed & ~0x5807),
                (short) (((seed1 = SeedSourceF.seed()) | 0xffffc622) & (~seed1 | ~-14814))), this.key));
        // The stored sender must actually be an AnalyticsTracker, or this cast throws
        // ClassCastException.
        AnalyticsTracker tracker = (AnalyticsTracker) this.callback;
        int seed2 = SeedProvider.getSeed();
        short offset = (short) ((seed2 | 0x4968) & (~seed2 | ~18792));
        short step = (short) (SeedProvider.getSeed() ^ 0x513);
        // decode the string
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // (offset & index) + (offset | index) always equals offset + index. For example,
            // offset 5 and index 3 give 1 + 7 = 8.
            codes[index] = codec.transform((offset & index) + (offset | index) + codec.measure(code) - step);
            int carry = 1;
            // Adds 1 to index using only XOR and shifted AND. For index 3: sum 2, carry 2; then
            // sum 0, carry 4; then sum 4, carry 0, giving 4.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // index ends equal to the number of characters read, so exactly the filled part of codes
        // becomes the event name.
        tracker.track(new String(codes, 0, index), map);
        return u_2.a;
    }
}
