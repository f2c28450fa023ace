/*
 * Coroutine lambda that records one analytics event through the captured EventSender. invoke
 * creates a fresh instance for the given continuation and runs invokeSuspend directly, which
 * rebuilds the event name from a literal and passes it with EventType.DEFAULT to record. The body
 * has no suspension point and returns Unit.
 */
package app.accounts4;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import com.google.android.gms.internal.measurement.f3_2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MessageSender extends ArityCompletionLambda implements Function2 {
  public final EventSender callback;

  public MessageSender(EventSender callback, Continuation continuation) {
    super(2, continuation);
    this.callback = callback;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new MessageSender(this.callback, continuation);
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    MessageSender sender = (MessageSender) create((CoroutineScope) coroutineScope, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    sender.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    f3_2.q1($result);
    EventType eventType = EventType.DEFAULT;
    // The captured sender is cast to AnalyticsTracker, so any other EventSender implementation
    // makes this throw ClassCastException.
    AnalyticsTracker tracker = (AnalyticsTracker) this.callback;
    int seed = RandomSource2.nextInt();
    short key = (short) (~-24635 & seed | ~seed & ~0x603a);
    int seed1 = RandomSource2.nextInt();
    short step = (short) ((seed1 | 0xffffeebd) & (~seed1 | ~-4419));
    // decodes the event name
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forCodePoint(ch);
      int code = codec.toIndex(ch);
      short tableValue = ShortTable.VALUES[index % ShortTable.VALUES.length];
      // offset starts at 2*key, since (key & key) + (key | key) is key + key, and the loop below
      // adds index*step to it with carries.
      int offset = (key & key) + (key | key);
      int carry = index * step;
      while (carry != 0) {
        int sum = offset ^ carry;
        carry = (offset & carry) << 1;
        offset = sum;
      }
      // (a | b) & (~a | ~b) equals a ^ b, so mixed is the table value XOR the offset.
      int mixed = (tableValue | offset) & (~tableValue | ~offset);
      // Adds the code point's index to mixed with carries, so e.g. mixed 3 and code 5 end as 8.
      while (code != 0) {
        int sum = mixed ^ code;
        code = (mixed & code) << 1;
        mixed = sum;
      }
      codes[index] = codec.fromIndex(mixed);
      // Same as index + 1; index ends as the count of code points written, which sizes the
      // resulting string.
      index = (index & 1) + (index | 1);
    }
    tracker.record(new String(codes, 0, index), eventType);
    return Unit.INSTANCE;
  }
}
