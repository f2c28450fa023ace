/*
 * Runs a two-argument coroutine body. It checks the captured EventSender and casts it to
 * AnalyticsTracker. It then records one event whose name is built at run time, with
 * EventType.DEFAULT as its properties. create and invoke rebuild the instance around a new
 * completion and run it at once, returning the unit value.
 */
package app.reportcard;

import com.google.android.gms.internal.measurement.f3_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.StringUnmasker;
import app.util3.Objects2;
import app.lambda.base.ArityCompletionLambda;

public final class ScreenStarter extends ArityCompletionLambda implements oa0.n_2 {
    public final EventSender sender;

    public ScreenStarter(EventSender sender, fa0.e_2 completion) {
        this.sender = sender;
        super(2, completion);
    }

    @Override
    public final fa0.e_2 create(Object value, fa0.e_2 completion) {
        return new ScreenStarter(this.sender, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ScreenStarter starter = (ScreenStarter) create((dd0.b0_2) scope, (fa0.e_2) completion);
        ba0.u_2 unit = ba0.u_2.a;
        starter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        EventSender sender = this.sender;
        int seed = SeedSourceD.getInt();
        // The key and the step come from two separate random draws, and each is cut to 16 bits.
        short key = (short) (~-24199 & seed | ~seed & ~0x5e86);
        int stepSeed = SeedSourceD.getInt();
        short step = (short) (~-10015 & stepSeed | ~stepSeed & ~0x271e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Decodes an obfuscated string one code point at a time.
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            // Multiplication binds tighter than ^, so each code is offset by (index × step) XOR
            // key. For index 2, step 3 and key 5, this is 6 ^ 5 = 3.
            codes[index] = codec.transform(codec.measure(code) - (index * step ^ key));
            index++;
        }
        // The check comes before the cast, and its message is the string built above.
        Objects2.checkParameter(sender, new String(codes, 0, index));
        EventType properties = EventType.DEFAULT;
        // If the sender is not an AnalyticsTracker, this line throws a ClassCastException.
        AnalyticsTracker tracker = (AnalyticsTracker) sender;
        int nameSeed = RandomSource.nextInt2();
        // The event name is rebuilt by StringUnmasker.unmask from two short keys, each taken from
        // its own random draw.
        tracker.track(StringUnmasker.unmask("",
                (short) (~-4397 & nameSeed | ~nameSeed & ~0x112c), (short) (RandomSource.nextInt2() ^ 0xffff926e)), properties);
        // The body never suspends and always returns the unit value.
        return ba0.u_2.a;
    }
}
