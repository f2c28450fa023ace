/*
 * Coroutine body that, when run, records one analytics event through the held sender. invoke
 * builds a fresh task bound to the same target through create, runs invokeSuspend with Unit, and
 * returns Unit whatever invokeSuspend returns. invokeSuspend checks that the target is non-null,
 * treats it as an AnalyticsTracker, assembles the event name from a seeded key, and tracks it with
 * the default event type.
 */
package app.route;

import com.google.android.gms.internal.measurement.f3_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import app.collections.UnitValue;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.ContinuationRef;
import app.function.BinaryFunction;
import app.lambda.base.ArityCompletionLambda;
import app.lambda.base.SuspendMarker;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class ClearPaymentsTask extends ArityCompletionLambda implements BinaryFunction {
   public final EventSender target;

   public ClearPaymentsTask(EventSender target, ContinuationRef continuation) {
      super(2, continuation);
      this.target = target;
   }

   /**
    * The value argument is ignored; only the target and the new continuation carry into the
    * returned task.
    */
   @Override
   public final ContinuationRef create(Object value, ContinuationRef continuation) {
      return new ClearPaymentsTask(target, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ClearPaymentsTask task = (ClearPaymentsTask)create((CoroutineScope)scope, (ContinuationRef)continuation);
      UnitValue unit = UnitValue.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
      // f3_2.q1 runs on the incoming result before any other step of the body.
      f3_2.q1(result);
      EventSender target = this.target;
      int seed = SeedSourceD.getSeed();
      int offsetSeed = SeedSourceD.getSeed();
      Objects2.checkNotNullParameter(target,
            ByteStreams.decodeStringWithKey("", (short)((seed | 0xffffc2e0) & (~seed | ~-15648)),
            (short)(~-2905 & offsetSeed | ~offsetSeed & ~0xb58)));
      EventType defaultType = EventType.DEFAULT;
      // The cast throws ClassCastException when the sender is not an AnalyticsTracker; the null
      // check above runs first, so a null target fails there instead.
      AnalyticsTracker tracker = (AnalyticsTracker)target;
      short key = (short)(SeedSourceF.getSeed() ^ 0xffffcfa8);
      int[] codePoints = new int[""
            .length()];
      CodePointCursor cursor = new CodePointCursor("");
      int i = 0;
      while(cursor.hasNext()) {
         int codePoint = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(codePoint);
         // Each code point is shifted down by key plus its index before the codec maps it back;
         // for example, the slot at index 2 subtracts key + 2.
         codePoints[i] = codec.transform(codec.measure(codePoint) - (key + i));
         i++;
      }
      // Only the first i filled slots form the event name passed to the tracker.
      tracker.track(new String(codePoints, 0, i), defaultType);
      return UnitValue.INSTANCE;
   }
}
