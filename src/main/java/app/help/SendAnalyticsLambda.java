/*
 * Coroutine body that sends one analytics event carrying key as a property. Each run builds a
 * property name and an event name from computed strings. It passes a map made by o0_2.g1 from the
 * pair of name and key, together with the event name, to the EventSender, which must be an
 * AnalyticsTracker. invoke makes a fresh instance through create and runs it at once, and the body
 * has no suspension point.
 */
package app.help;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;

import ba0.u_2;

import com.google.android.gms.internal.measurement.f3_2;
import com.launchdarkly.sdk.android.o0_2;

import app.compose.util.b0_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

import java.util.Map;

public final class SendAnalyticsLambda extends ha0.i_2 implements oa0.n_2
{
    /**
     * Cast to AnalyticsTracker when the event is sent, so any other implementation throws
     * ClassCastException there.
     */
    public final EventSender callback;

    public final String key;

    public SendAnalyticsLambda(final EventSender callback, final String key, final fa0.e_2 continuation) {
        this.callback = callback;
        this.key = key;
        super(2, continuation);
    }

    @Override
    public final fa0.e_2 create(final Object o, final fa0.e_2 continuation) {
        return new SendAnalyticsLambda(this.callback, this.key, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Runs the body on a new copy with the same sender and key, so each invocation starts from
        // the initial state, and then returns u_2.a.
        final SendAnalyticsLambda sendAnalyticsLambda = (SendAnalyticsLambda)this.create((b0_2)o, (fa0.e_2)o2);
        final u_2 instance = u_2.a;
        sendAnalyticsLambda.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final ga0.a_2 coroutine_SUSPENDED = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(o);
        // decodes the obfuscated property name
        final short base = (short)(SeedSourceD.nextValue() ^ 0xFFFFF27B);
        final int nextValue = SeedSourceD.nextValue();
        final short step = (short)((nextValue | 0xFFFF906C) & (~nextValue | ~-28564));
        final int[] array = new int["".length()];
        final CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            final int codePoint = charCursor.nextChar();
            final CharCodec code = CharCodec.forCode(codePoint);
            final int measure = code.measure(codePoint);
            final short tableValue = ShortTable.table[index % ShortTable.table.length];
            // (base & base) + (base | base) is 2 * base, and the carry loop adds index * step. For
            // example base 4, step 3 and index 2 give 14. Each character is transform((table entry
            // XOR that sum) + measure).
            int sum = (base & base) + (base | base);
            int addend = index * step;
            while (addend != 0) {
                final int partial = sum ^ addend;
                addend = ((sum & addend) << 1);
                sum = partial;
            }
            array[index] = code.transform(((tableValue | sum) & (~tableValue | ~sum)) + measure);
            ++index;
        }
        final Map map = o0_2.g1(new ba0.h_2(new String(array, 0, index), this.key));
        final AnalyticsTracker callback = (AnalyticsTracker) this.callback;
        // decodes the obfuscated event name
        final int nextInt = RandomSource2.nextInt();
        // offset is a seed XORed with a constant. Each character is transform(measure - (offset +
        // index)), because (offset & i) + (offset | i) is offset + i.
        final short offset = (short)((nextInt | 0xFFFFDC05) & (~nextInt | ~-9211));
        final int[] array2 = new int["".length()];
        final CharCursor charCursor2 = new CharCursor("");
        int index2 = 0;
        while (charCursor2.hasNext()) {
            final int codePoint2 = charCursor2.nextChar();
            final CharCodec code2 = CharCodec.forCode(codePoint2);
            array2[index2] = code2.transform(code2.measure(codePoint2) - ((offset & index2) + (offset | index2)));
            index2 = (index2 & 0x1) + (index2 | 0x1);
        }
        // The event name and the one-pair map go out in a single track call.
        callback.track(new String(array2, 0, index2), map);
        return u_2.a;
    }
}
