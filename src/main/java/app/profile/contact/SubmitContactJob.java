/*
 * Coroutine body that records one analytics event with no properties. create copies the sender
 * onto a new completion, invoke builds that copy and runs it, and invokeSuspend decodes the event
 * name and passes it to the tracker.
 */
package app.profile.contact;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;

import kotlin.Unit;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;

import kotlin.coroutines.Continuation;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SubmitContactJob extends ArityCompletionLambda implements Function2 {
   public final EventSender sender;

   public SubmitContactJob(EventSender sender, Continuation completion) {
      super(2, completion);
      this.sender = sender;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new SubmitContactJob(this.sender, completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SubmitContactJob)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      f3_2.q1($result);
      EventType properties = EventType.NONE;
      // The sender must be an AnalyticsTracker, and any other EventSender fails this cast with a
      // ClassCastException.
      AnalyticsTracker tracker = (AnalyticsTracker)this.sender;
      int seed = MersenneRandom.nextInt();
      // seed XOR the constant, since both constants have the same bits.
      short key = (short)((seed | 0xffffdd1e) & (~seed | ~-8930));
      seed = MersenneRandom.nextInt();
      // The second draw from the generator, turned into the complement of seed XOR the constant.
      short offset = (short)(~-20018 & seed | ~seed & ~0x4e31);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;

      // Decode the event name; the inner loops add without the + operator.
      while (cursor.hasNext()) {
         int code = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int measured = codec.measure(code);
         int shift = key;
         int carry = index;
         // Computes key + index by XOR and carry: key 5 and index 3 go 6/2, 4/4, 0/8, then give 8.
         while (carry != 0) {
            int sum = shift ^ carry;
            carry = (shift & carry) << 1;
            shift = sum;
         }

         // Each code is measured minus (key + index) minus offset.
         codes[index] = codec.transform(measured - shift - offset);
         int increment = 1;
         // Advances index by one, which also counts the decoded codes for the String below.
         while (increment != 0) {
            int next = index ^ increment;
            increment = (index & increment) << 1;
            index = next;
         }
      }

      tracker.track(new String(codes, 0, index), properties);
      return Unit.INSTANCE;
   }
}
