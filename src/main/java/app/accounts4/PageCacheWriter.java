/*
 * Coroutine body that turns each ContextSnapshot in source.meta.value into one analytics event.
 * invoke makes a fresh copy through create and runs invokeSuspend, which first requires a non-null
 * callback and list. It then builds, for every snapshot, a map of its description and described
 * kind under decoded keys, and sends that map with a decoded event name through the callback cast
 * to AnalyticsTracker.
 */
package app.accounts4;

import com.google.android.gms.internal.measurement.f3_2;

import java.util.List;
import java.util.Map;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.base.Pair2;
import kotlin.Unit;
import app.collections.MapBuilder;
import app.compose.util.CoroutineScope;
import app.context.ContextSnapshot;
import app.core3.AbstractRecord;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.util3.Objects2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;

public final class PageCacheWriter extends ArityCompletionLambda implements Function2 {
   public final EventSender callback;
   public final FirebaseMessage source;

   /**
    * Arity 2 matches Function2's (scope, continuation) arguments; completion is handed to the base
    * class.
    */
   public PageCacheWriter(EventSender callback, FirebaseMessage source, Continuation completion) {
      super(2, completion);
      this.callback = callback;
      this.source = source;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new PageCacheWriter(this.callback, this.source, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      PageCacheWriter writer = (PageCacheWriter) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      writer.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      f3_2.q1(result);
      List entries = this.source.meta.value;
      short key = (short) (SeedProvider.seed() ^ 0x17c4);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      // Decode the obfuscated text.
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         codes[index] = codec.fromCode(codec.toCode(ch) - (key ^ index));
         index = (index & 1) + (index | 1);
      }
      String nullMessage = new String(codes, 0, index);
      EventSender callback = this.callback;
      // This check runs before the loop, so a null callback fails here with the decoded message.
      Objects2.requireNonNull(callback, nullMessage);
      int seed = SeedSourceD.seed();
      // entries must be non-null; an empty list passes this check and sends no events.
      Objects2.requireNonNull(entries, NetProbe.decode("", (short) ((seed | 0xffffac89) & (~seed | ~-21367))));

      for (ContextSnapshot snapshot : (List<ContextSnapshot>) entries) {
         String description = snapshot.getDescription();
         short key2 = (short) (SeedSourceF.seed() ^ 0xffffb813);
         int[] codes2 = new int["".length()];
         CharCursor cursor2 = new CharCursor("");
         int index2 = 0;
         // Decode the obfuscated text.
         while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // shift is key2 + index2, and (shift & code) + (shift | code) is shift + code, so each
            // code point is raised by the key plus its position.
            int shift = (key2 & index2) + (key2 | index2);
            codes2[index2] = codec.fromCode((shift & code) + (shift | code));
            index2++;
         }
         // Two pairs: the first decoded key maps to the snapshot's description, and the second
         // maps to the kind's text from AbstractRecord.describe.
         Pair2[] pairs = new Pair2[2];
         String firstKey = new String(codes2, 0, index2);
         pairs[0] = new Pair2(firstKey, description);
         String kind = AbstractRecord.describe(snapshot.getKind());
         int seed1 = RandomSource2.seed();
         String secondKey = LibraryLocator.decode("", (short) (~-25280 & seed1 | ~seed1 & ~0x62bf));
         pairs[1] = new Pair2(secondKey, kind);
         Map properties = MapBuilder.mapOf(pairs);
         // callback must also be an AnalyticsTracker; any other EventSender throws
         // ClassCastException here on the first snapshot.
         AnalyticsTracker tracker = (AnalyticsTracker) callback;
         int seed2 = MersenneRandom.seed();
         int seed3 = MersenneRandom.seed();
         tracker.track(IntegrityChecker.decodeWithKeys("", (short) (~-12370 & seed2 | ~seed2 & ~0x3051),
               (short) (~-1125 & seed3 | ~seed3 & ~0x464)), properties);
      }

      return Unit.INSTANCE;
   }
}
