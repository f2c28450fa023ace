/*
 * Coroutine body that decodes an analytics event name and passes it to the tracker with
 * EventType.DEFAULT, then completes with Unit. invoke builds a fresh instance through create and
 * runs invokeSuspend once. The name is decoded from a seed-derived key combined with a table value
 * that cycles with each character's position.
 */
package app.referral;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SubmitReferralCoroutine extends SuspendLambda implements Function2 {
   /**
    * Cast to AnalyticsTracker when the body runs; any other implementation throws
    * ClassCastException there.
    */
   public final EventSender eventSender;

   public SubmitReferralCoroutine(EventSender eventSender, Continuation continuation) {
      super(2, continuation);
      this.eventSender = eventSender;
   }

   @Override
   public final Continuation create(Object object, Continuation continuation) {
      return new SubmitReferralCoroutine(this.eventSender, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      SubmitReferralCoroutine coroutine = (SubmitReferralCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      f3_2.q1(result);
      EventType eventType = EventType.DEFAULT;
      AnalyticsTracker tracker = (AnalyticsTracker) this.eventSender;
      // Decodes the event name sent to the tracker.
      int seed = SeedSourceF.getSeed();
      // Bitwise combination of the seed with a fixed mask, truncated to short.
      short key = (short) (~-12008 & seed | ~seed & ~0x2ee7);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forCodePoint(ch);
         int value = codec.decode(ch);
         // The index modulo the table length makes table values repeat once the name is longer
         // than the table.
         short tableValue = ShortTable.values[index % ShortTable.values.length];
         // Doubles key; the carry loop below adds index, so shift ends as 2 * key + index.
         int shift = key + key;
         int carry = index;
         while (carry != 0) {
            int sum = shift ^ carry;
            carry = (shift & carry) << 1;
            shift = sum;
         }
         // Each code is value plus (tableValue ^ shift). For example, table value 3, shift 5 and
         // value 60 give 3 ^ 5 = 6 and a result of 66.
         int mask = tableValue ^ shift;
         codes[index] = codec.encode((mask & value) + (mask | value));
         // Equals index + 1.
         index = (index & 1) + (index | 1);
      }
      tracker.track(new String(codes, 0, index), eventType);
      return Unit.INSTANCE;
   }
}
