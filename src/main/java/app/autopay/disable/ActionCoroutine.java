/*
 * Runs one coroutine step that first passes the stored EventSender, with a decoded tag, to k_2.v0.
 * It then treats the same sender as an AnalyticsTracker and records one decoded event action with
 * type ca0.x_2.b. create copies the sender into a new instance bound to the given continuation,
 * and invoke builds that instance and runs invokeSuspend on it once.
 */
package app.autopay.disable;

import com.google.android.gms.internal.measurement.f3_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;

import app.compose.util.b0_2;

import app.reflect2.CharCodec;
import strings.CodePointCursor;
import app.reflect2.MersenneRandom;
import strings.SeedDecoder;
import app.reflect2.SeedSourceD;

import app.util3.k_2;

public final class ActionCoroutine extends ha0.i_2 implements oa0.n_2 {
    public final EventSender presenter;
    public ActionCoroutine(EventSender eventSender, fa0.e_2 continuation) {
        super(2, continuation);
        this.presenter = eventSender;
    }

    @Override
    public final fa0.e_2 create(Object value, fa0.e_2 completion) {
        return new ActionCoroutine(presenter, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ActionCoroutine coroutineLambda = (ActionCoroutine) create(
            (b0_2) p1, (fa0.e_2) p2);
        ba0.u_2 unit = ba0.u_2.a;
        // The value invokeSuspend returns is dropped here; invoke returns the unit value in every
        // case.
        coroutineLambda.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ga0.a_2 coroutineSuspended = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        EventSender eventSender = this.presenter;
        // Decode the name for the null check.
        int seed = SeedSourceD.next();
        // (a | C) & (~a | ~C) equals a XOR C, so s is the seed XOR this mask, cut to 16 bits; the
        // same form recurs in the other files.
        short s = (short) ((seed | 0xffffca6a) & (~seed | ~-13718));
        short s1 = (short) (SeedSourceD.next() ^ 0xffff950c);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int sum = s;
            int carry = i;
            // This shift-and-XOR loop adds i to s, e.g. s=3, i=2 gives 1 with carry 4, then 5. (x
            // & y) + (x | y) on the next line is also x + y, so each code becomes decode + s + i -
            // s1.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes[i] = codec.encode((sum & value) + (sum | value) - s1);
            i++;
        }
        String contextTag = new String(codes, 0, i);
        k_2.v0(eventSender, contextTag);

        ca0.x_2 eventType = ca0.x_2.b;
        // The cast throws ClassCastException if the sender given to the constructor is not also an
        // AnalyticsTracker.
        AnalyticsTracker tracker = (AnalyticsTracker) eventSender;

        short s2 = (short) (MersenneRandom.nextInt() ^ 0xfffffedf);
        int seed1 = MersenneRandom.nextInt();
        String eventAction = SeedDecoder.decode("", s2, (short) (~-5571 & seed1 | ~seed1 & ~0x15c2));
        tracker.track(eventAction, eventType);
        return ba0.u_2.a;
    }
}
