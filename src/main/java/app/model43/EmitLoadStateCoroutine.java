/*
 * Sends one analytics event through the captured sender, as a suspending lambda that never
 * suspends. invoke creates a fresh instance for the continuation, runs its body once and returns
 * the unit value regardless of what the body returned. The body casts the sender to
 * AnalyticsTracker, builds the event name from a character cursor and calls track with x_2.b as
 * the properties.
 */
package app.model43;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;

import ba0.u_2;

import app.collections.x_2;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.b0_2;

public final class EmitLoadStateCoroutine extends ha0.i_2 implements oa0.n_2 {
    public final EventSender $callback;

    public EmitLoadStateCoroutine(EventSender widgetCallback, fa0.e_2 continuation) {
        super(2, continuation);
        this.$callback = widgetCallback;
    }

    @Override
    public final fa0.e_2 create(Object value, fa0.e_2 continuation) {
        return new EmitLoadStateCoroutine(this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        EmitLoadStateCoroutine coroutine = (EmitLoadStateCoroutine) create((b0_2) scope, (fa0.e_2) completion);
        u_2 unit = u_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        x_2 properties = x_2.b;
        // Throws ClassCastException if the sender given to the constructor is not an
        // AnalyticsTracker.
        AnalyticsTracker callback = (AnalyticsTracker) this.$callback;

        // decode the obfuscated event name character by character
        int seed3 = SeedProvider.getSeedInt();
        short xor3 = (short) ((seed3 | 0x5c1c) & (~seed3 | ~23580));
        int[] codes = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.nextChar();
            CharCodec codec3 = CharCodec.forCode(code);
            // Each code is the measured character minus the key XORed with its position; for
            // example key 5 at position 3 subtracts 5 ^ 3 = 6.
            codes[index] = codec3.transform(codec3.measure(code) - (xor3 ^ index));
            index = index + 1;
        }

        // index counts the codes written, so the string holds exactly the characters the cursor
        // produced.
        callback.track(new String(codes, 0, index), properties);
        return u_2.a;
    }
}
