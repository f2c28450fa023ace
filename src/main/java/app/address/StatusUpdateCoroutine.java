/*
 * Coroutine body that derives an event name from seeds and records it through the sender, cast to
 * AnalyticsTracker, with EventType.DEFAULT. invoke creates a fresh instance bound to the same
 * sender and runs its body at once. invokeSuspend has no suspension points and returns
 * Unit.INSTANCE.
 */
package app.address;

import com.google.android.gms.internal.measurement.f3_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import app.compose.util.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import kotlin.Unit;
import app.util3.Objects2;
import kotlin.coroutines.Continuation;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import strings.KeySource;
import strings.MaskSource;

public final class StatusUpdateCoroutine extends ArityCompletionLambda implements Function2 {
   /**
    * Every copy made through create shares this sender and takes only the new continuation.
    */
   public final EventSender sender;

   public StatusUpdateCoroutine(EventSender sender, Continuation completion) {
      super(2, completion);
      this.sender = sender;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored; only the sender and the given continuation carry over.
      return (new StatusUpdateCoroutine(sender, completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      StatusUpdateCoroutine coroutine = (StatusUpdateCoroutine)this.create((CoroutineScope)p1, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      // The result of invokeSuspend is discarded and Unit is returned.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      f3_2.q1(result);
      int v = KeySource.nextInt2();
      short s = (short) ((v | -17408) & (~(v & -17408)));
      short v2 = (short) (KeySource.nextInt2() ^ -17903);
      // each loop rebuilds an encoded string one character at a time
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      while (cursor.hasNext()) {
         int i2 = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(i2);
         // diff is the measured value minus (s + i); v2 is then added using the identity (a & b) +
         // (a | b) = a + b.
         int diff = codec.measure(i2) - ((s & i) + (s | i));
         codes[i] = codec.transform((diff & v2) + (diff | v2));
         i++;
      }
      String str = new String(codes, 0, i);
      EventSender eventSender = this.sender;
      // The first rebuilt string goes to Objects2.store with the sender before the sender is cast.
      Objects2.store(eventSender, str);
      EventType eventType = EventType.DEFAULT;
      // The cast throws ClassCastException if the sender is not an AnalyticsTracker.
      AnalyticsTracker analyticsTracker = (AnalyticsTracker)eventSender;
      int xiv = MaskSource.nextInt();
      short s3 = (short) ((xiv | -2241) & (~(xiv & -2241)));
      int xiv2 = MaskSource.nextInt();
      // By De Morgan, (a | b) & (~a | ~b) is a XOR b, the same mask as the other seeds.
      short s4 = (short) ((xiv2 | -10119) & (~xiv2 | ~-10119));
      int[] codes2 = new int["".length()];
      CharCursor cursor2 = new CharCursor("");
      int i3 = 0;
      while (cursor2.hasNext()) {
         int i4 = cursor2.nextChar();
         CharCodec codec2 = CharCodec.forCode(i4);
         // The code is s3 + i3 + value - s4, so the offset rises by one per position.
         codes2[i3] = codec2.transform(s3 + i3 + codec2.measure(i4) - s4);
         i3 = (i3 & 1) + (i3 | 1);
      }
      String str3 = new String(codes2, 0, i3);
      analyticsTracker.track(str3, eventType);
      return Unit.INSTANCE;
   }
}
