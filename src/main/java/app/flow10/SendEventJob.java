/*
 * Coroutine body that sends one analytics event. It casts the captured EventSender to
 * AnalyticsTracker and calls track with a decoded event name and the shared EventType.instance.
 * invoke creates a fresh job for the given completion, runs invokeSuspend directly and returns
 * Unit.
 */
package app.flow10;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SendEventJob extends SuspendLambda implements Function2 {
   public final EventSender $it;

   public SendEventJob(EventSender sender, Continuation completion) {
      super(2, completion);
      this.$it = sender;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // A new job is built for each completion and carries over the same sender; the scope value
      // is not stored.
      return new SendEventJob(this.$it, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      SendEventJob job = (SendEventJob)this.create(scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // The body contains no suspension points, so its return is discarded and Unit is returned
      // directly.
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      f3_2.q1(result);
      EventType properties = EventType.instance;
      // The cast throws ClassCastException when the captured sender is not an AnalyticsTracker.
      AnalyticsTracker tracker = (AnalyticsTracker)this.$it;
      int seed = KeySource.nextInt();
      short key = (short)((seed | 0xffffb762) & (~seed | ~-18590));
      short offset = (short)(KeySource.nextInt() ^ 0xffff9bd0);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // Each code point moves by offset - (key + index), with key and offset taken from
         // separate KeySource draws.
         codes[index] = codec.transform(codec.measure(ch) - (key + index) + offset);
         index++;
      }
      tracker.track(new String(codes, 0, index), properties);
      return Unit.INSTANCE;
   }
}
