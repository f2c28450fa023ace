/*
 * A coroutine body that sends one analytics event: it decodes an event name at run time and passes
 * it, with EventType.EMPTY properties, to the sender, which must be an AnalyticsTracker. invoke
 * clones the body through create and runs it at once, returning NoResult without suspending.
 */
package app.profile2;

import com.google.android.gms.internal.measurement.f3_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.NoResult;
import kotlinx.coroutines.CoroutineScope;
import app.coroutine.Resumable;
import app.coroutine.SuspendMarker;
import app.function.BinaryCallback;
import app.lambda.base.ArityCompletionLambda;
import app.collections.EventType;

public final class SecurityUpdateCoroutine extends ArityCompletionLambda implements BinaryCallback {
    public final EventSender sender;

    public SecurityUpdateCoroutine(EventSender sender, Resumable continuation) {
        // sender is set before super(2, continuation); 2 is the lambda's arity.
        this.sender = sender;
        super(2, continuation);
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new SecurityUpdateCoroutine(this.sender, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create does not use the scope argument. The clone's invokeSuspend runs synchronously,
        // and its return value is replaced by NoResult.INSTANCE.
        SecurityUpdateCoroutine coroutine = (SecurityUpdateCoroutine) this.create((CoroutineScope) obj, (Resumable) obj2);
        NoResult result = NoResult.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        f3_2.q1($result);
        EventType properties = EventType.EMPTY;
        // The cast throws ClassCastException if sender is any other EventSender type.
        AnalyticsTracker tracker = (AnalyticsTracker) this.sender;
        int seed = RandomSource.seed();
        short base = (short) ((seed | 0xfffff2b5) & (~seed | ~-3403));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // Each code is the measured value plus (base XOR index); for example, base 8 at index
            // 3 adds 11.
            codes[index] = codec.transform((base ^ index) + codec.measure(ch));
            index++;
        }
        // Exactly one track call happens per run, with no properties beyond EventType.EMPTY.
        tracker.track(new String(codes, 0, index), properties);
        return NoResult.INSTANCE;
    }
}
