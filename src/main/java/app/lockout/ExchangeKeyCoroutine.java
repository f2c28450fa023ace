/*
 * Runs a coroutine body that reports one analytics event. invoke builds a fresh instance through
 * create, which keeps the same callback, and runs invokeSuspend at once. invokeSuspend casts the
 * stored EventSender to AnalyticsTracker and tracks a single event name with the fixed type
 * ca0.x_2.b. invoke returns the unit value whatever invokeSuspend returns.
 */
package app.lockout;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.b0_2;

public final class ExchangeKeyCoroutine extends ha0.i_2 implements oa0.n_2 {
    public final EventSender callback;

    public ExchangeKeyCoroutine(EventSender callback, fa0.e_2 completion) {
        // The 2 matches the two arguments that invoke accepts: the scope and the completion.
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final fa0.e_2 create(Object value, fa0.e_2 completion) {
        return new ExchangeKeyCoroutine(callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is only cast, not kept; each call runs on a new instance, so runs share
        // nothing except the callback.
        ExchangeKeyCoroutine coroutine = (ExchangeKeyCoroutine) create((b0_2) scope, (fa0.e_2) completion);
        ba0.u_2 unit = ba0.u_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        ca0.x_2 eventType = ca0.x_2.b;
        // A callback that is some other EventSender makes this cast throw ClassCastException.
        AnalyticsTracker tracker = (AnalyticsTracker) this.callback;
        // Decodes the obfuscated event name.
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xffff9ee1);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(code);
            chars[index] = charCodec.transform(key + key + key + index + charCodec.measure(code));
            index++;
        }
        tracker.track(new String(chars, 0, index), eventType);
        return ba0.u_2.a;
    }
}
