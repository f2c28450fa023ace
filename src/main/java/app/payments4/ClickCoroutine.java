/*
 * Builds a two-argument suspend lambda that, when run, rejects a null EventSender, casts it to
 * AnalyticsTracker and records one tracking call with a decoded name and EventType.DEFAULT. create
 * makes a fresh instance with the same sender and a new Continuation. invoke builds that instance
 * and runs invokeSuspend once with Unit. The body has no suspension points and returns Unit.
 */
package app.payments4;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import app.compose.util.CoroutineScope;
import kotlin.Unit;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.util3.Objects2;
import com.google.android.gms.internal.measurement.f3_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ClickCoroutine extends ArityCompletionLambda implements Function2 {
    /**
     * Must also implement AnalyticsTracker, or invokeSuspend fails at the cast.
     */
    public final EventSender target;

    public ClickCoroutine(EventSender eventSender, Continuation continuation) {
        super(2, continuation);
        this.target = eventSender;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClickCoroutine(target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a new coroutine instance, so repeated invocations share only the sender.
        ClickCoroutine clickCoroutine = (ClickCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clickCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventSender target = this.target;
        int seed = RandomSource2.nextInt();
        short key = (short) (~-23308 & seed | ~seed & ~0x5b0b);
        short step = (short) (RandomSource2.nextInt() ^ 0xffffbf72);
        // decode the parameter name
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.toValue(codePoint);
            // The offset grows linearly with the index; XORed with the key it gives the amount
            // subtracted from each encoded value, e.g. index 2, step 3, key 1: 6 XOR 1 = 7.
            int offset = i * step;
            chars[i] = codec.fromValue(decoded - ((offset | key) & (~offset | ~key)));
            int increment = 1;
            // Increments i by carry-propagating addition; i is both the write position and, after
            // the loop, the decoded length.
            while (increment != 0) {
                int sum = i ^ increment;
                increment = (i & increment) << 1;
                i = sum;
            }
        }
        // Fails with the decoded name as message if the sender is null, before the cast below can
        // run.
        Objects2.checkNotNullParameter(target, new String(chars, 0, i));
        EventType eventType = EventType.DEFAULT;
        // Unchecked cast: a sender that is not an AnalyticsTracker throws ClassCastException.
        AnalyticsTracker tracker = (AnalyticsTracker) target;
        int seed1 = RandomSource.nextInt2();
        // Both decode keys come from fresh RandomSource values XORed with constants, drawn in
        // argument order.
        tracker.track(AppBootstrap.decodeStringTable("", (short) (~-29198 & seed1 | ~seed1 & ~0x720d), (short) (RandomSource.nextInt2() ^ 0xffffa4e1)), eventType);
        return Unit.INSTANCE;
    }
}
