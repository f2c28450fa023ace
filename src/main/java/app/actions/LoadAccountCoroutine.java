/*
 * A coroutine body that sends one tracking call when it runs. It requires the captured sender to
 * be non-null, casts it to AnalyticsTracker, and builds an event name by shifting each code point
 * of a source string. It then tracks that name with EventType.DEFAULT. create makes a fresh
 * instance per continuation that carries the same sender, and invoke runs create and then
 * invokeSuspend straight away, returning Unit.
 */
package app.actions;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.reflect2.CharCodec;
import codec.CodePointCursor;
import codec.KeySource;
import app.reflect2.SeedProvider;
import codec.StringDecoder;
import app.collections.EventType;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.compose.util.CoroutineScope;
import kotlin.Unit;
import app.util3.Objects2;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.coroutines.Continuation;

/**
 * Sends a single tracking call through the captured sender.
 */
public final class LoadAccountCoroutine extends ArityCompletionLambda implements Function2 {
    public final EventSender cache;

    /**
     * The arity of 2 passed to the base class matches invoke's two parameters, the scope and the
     * continuation.
     */
    public LoadAccountCoroutine(final EventSender $cache, final Continuation $completion) {
        super(2, $completion);
        this.cache = $cache;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        // The value argument is not kept; only the sender is carried into the new instance.
        return new LoadAccountCoroutine(this.cache, $completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        LoadAccountCoroutine coroutine = (LoadAccountCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        // Whatever invokeSuspend returns is discarded, and invoke always returns Unit.INSTANCE.
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        f3_2.q1($result);
        EventSender cache = this.cache;
        int seed = SeedProvider.seed();
        Objects2.requireNonNull(cache,
                StringDecoder.decode("", (short) (~-15432 & seed | ~seed & ~0x3c47),
                (short) (SeedProvider.seed() ^ 0xffff91da)));
        EventType properties = EventType.DEFAULT;
        // This cast throws ClassCastException if the sender passed the null check but is not an
        // AnalyticsTracker.
        AnalyticsTracker tracker = (AnalyticsTracker) cache;
        int keySeed = KeySource.seed();
        // The form (seed | C) & (~seed | ~C) equals seed XOR C, so key is the low 16 bits of seed
        // XOR 0xffffe3bd.
        short key = (short) ((keySeed | 0xffffe3bd) & (~keySeed | ~-7235));
        // decode the obfuscated literal
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is lowered by three times the key plus its index; with key 5, the
            // code point at i = 2 drops by 17.
            codePoints[i] = codec.encode(codec.decode(codePoint) - (key + key + key + i));
            i++;
        }
        // Only the first i slots are used, because the cursor can yield fewer code points than the
        // string has chars.
        tracker.track(new String(codePoints, 0, i), properties);
        return Unit.INSTANCE;
    }
}
