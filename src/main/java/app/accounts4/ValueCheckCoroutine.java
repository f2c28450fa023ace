/*
 * Coroutine body that reads the current ConfigSnapshot from valueFlow. When one is present and its
 * verbose flag is false, it sends one event with EventType.DEFAULT properties through the callback
 * cast to AnalyticsTracker. invoke makes a fresh instance with create, runs invokeSuspend at once
 * and returns Unit whether or not anything was tracked.
 */
package app.accounts4;

import com.google.android.gms.internal.measurement.f3_2;

import java.util.List;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.cards.ui.ComposeSlot;
import app.collections.EventType;
import app.compose.util.CoroutineScope;
import app.config.ConfigSnapshot;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.util3.Objects2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;

public final class ValueCheckCoroutine extends ArityCompletionLambda implements Function2 {
   public final EventSender callback;
   public final ComposeSlot valueFlow;

   /**
    * Arity 2 fits Function2's scope and continuation; valueFlow and callback are the only state
    * that create copies.
    */
   public ValueCheckCoroutine(ComposeSlot valueFlow, EventSender callback, Continuation completion) {
      super(2, completion);
      this.valueFlow = valueFlow;
      this.callback = callback;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ComposeSlot valueFlow = this.valueFlow;
      EventSender callback = this.callback;
      return new ValueCheckCoroutine(valueFlow, callback, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Runs on a new instance from create, so each invocation starts from its own state.
      ValueCheckCoroutine coroutine = (ValueCheckCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      f3_2.q1(result);
      List brandColors = LandingScreenKt.brandColors;
      // The cast fails if the slot holds anything other than a ConfigSnapshot or null.
      ConfigSnapshot config = (ConfigSnapshot)this.valueFlow.getValue();
      // With no config, nothing is checked or sent, not even the callback null check.
      if (config != null) {
         EventSender callback = this.callback;
         int seed = PcgRandom.seed();
         int seed1 = PcgRandom.seed();
         Objects2.requireNonNull(callback,
               AppBootstrap.decodeWithKeys("", (short) (~-21124 & seed | ~seed & ~0x5283),
                     (short) (~-24870 & seed1 | ~seed1 & ~0x6125)));
         // Only a non-verbose config leads to tracking; a verbose one ends the body here.
         if (!config.verbose) {
            EventType properties = EventType.DEFAULT;
            AnalyticsTracker tracker = (AnalyticsTracker) callback;
            short key = (short) (SeedSourceF.seed() ^ 0xfffff64b);
            short step = (short) (SeedSourceF.seed() ^ 0xffffee6b);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            // Decode the obfuscated text.
            while (cursor.hasNext()) {
               int ch = cursor.next();
               CharCodec codec = CharCodec.forChar(ch);
               int code = codec.toCode(ch);
               int offset = index * step;
               // (offset | key) & (~offset | ~key) is offset XOR key, with offset = index * step.
               // Step 3 at index 2 with key 5 gives 6 ^ 5 = 3.
               int sum = (offset | key) & (~offset | ~key);
               // Adds code into sum by carry propagation, so each stored value is code + ((index *
               // step) XOR key).
               while (code != 0) {
                  int partial = sum ^ code;
                  code = (sum & code) << 1;
                  sum = partial;
               }
               codes[index] = codec.fromCode(sum);
               index = (index & 1) + (index | 1);
            }
            tracker.track(new String(codes, 0, index), properties);
         }
      }

      return Unit.INSTANCE;
   }
}
