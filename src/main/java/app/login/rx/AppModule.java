/*
 * Splits an incoming request context into four typed streams and merges their results back into
 * one screen result. provide filters the context by event type, pairing Ready events with stepOne,
 * CrashToggle with stepTwo, KeyedToggle with stepThree and Empty with the route sink. The three
 * DispatchStep instances keep a reference back to this module and pass it on to
 * LoginStreamFactory.
 */
package app.login.rx;

import app.biometric.RouteFactory;
import app.flow11.Feed;
import app.flow11.Fetcher;
import app.flow11.SourceHolder;
import app.flow4.FlowFactory;
import app.login.AuthConfigSource;
import app.login.CrashToggle;
import app.login.Empty;
import app.login.KeyedToggle;
import app.login.Ready;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.TwoKeyDecoder;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import app.util3.Objects2;
import jazz.mapping.SessionRequest;

public final class AppModule implements ScreenProvider {
   /**
    * The injected collaborators are kept in public final fields; DispatchStep passes the whole
    * module on as owner instead of single services.
    */
   public final Fetcher primaryService;
   public final Feed secondaryService;
   public final SourceHolder tertiaryService;
   public final FlowFactory cacheService;
   public final SessionRequest loader;
   public final AuthConfigSource factory;
   /**
    * Created in the constructor with kinds 0, 1 and 2, which choose the branch each step takes in
    * DispatchStep.provide.
    */
   public final DispatchStep stepOne;
   public final DispatchStep stepTwo;
   public final DispatchStep stepThree;
   public final RouteFactory sink;

   public AppModule(
           Fetcher primary,
           Feed secondary,
           SourceHolder tertiary,
           FlowFactory cacheService,
           SessionRequest loader,
           AuthConfigFactory authConfigFactory
   ) {
      primaryService = primary;
      secondaryService = secondary;
      tertiaryService = tertiary;
      this.cacheService = cacheService;
      this.loader = loader;
      // The concrete AuthConfigFactory is stored under the AuthConfigSource interface type.
      factory = authConfigFactory;
      // Passing this from the constructor is allowed because the DispatchStep constructor only
      // stores the reference and reads nothing from the module yet.
      stepOne = new DispatchStep(this, 0);
      stepTwo = new DispatchStep(this, 1);
      stepThree = new DispatchStep(this, 2);
      sink = new RouteFactory(4);
   }

   @Override
   public ScreenResult provide(RequestContext context) {
      // Each seed is XORed with a constant and cut to a short, giving the two keys for the label
      // that goes to Objects2.checkParameter with context.
      int seed = MersenneRandom.nextInt();
      int seed1 = MersenneRandom.nextInt();
      Objects2.checkParameter(context,
              TwoKeyDecoder.decode("", (short) ((seed | 0xffffe171) & (~seed | ~-7823)),
              (short) ((seed1 | 0xffff873c) & (~seed1 | ~-30916))));
      // Each ofType filter is paired with the handler for that event type, and
      // RequestContext.merge combines the four resulting streams.
      RequestContext merged = RequestContext.merge(
            context.ofType(Ready.class).compose(stepOne),
            context.ofType(CrashToggle.class).compose(stepTwo),
            context.ofType(KeyedToggle.class).compose(stepThree),
            context.ofType(Empty.class).compose(sink)
      );
      int seed2 = SeedSourceD.getSeed();
      short key = (short) (~-10867 & seed2 | ~seed2 & ~0x2a72);
      int seed3 = SeedSourceD.getSeed();
      short shift = (short) ((seed3 | 0xffff8491) & (~seed3 | ~-31599));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int pos = 0;
      // Builds a label one character at a time: each code is the codec's measure plus key + pos
      // minus shift, since (key & pos) + (key | pos) equals key + pos. For example, position 2
      // with key 7 and shift 3 gives measure + 6.
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         codes[pos] = codec.transform((key & pos) + (key | pos) + codec.measure(ch) - shift);
         // The carry loop adds 1 to pos using only XOR, AND and shift. For pos 3 it gives sum 2
         // with carry 2, then sum 0 with carry 4, then sum 4 with carry 0, which leaves 4.
         int carry = 1;
         while (carry != 0) {
            int sum = pos ^ carry;
            carry = (pos & carry) << 1;
            pos = sum;
         }
      }
      // pos ends as the number of codes written, so the label covers exactly the filled part of
      // the array.
      Objects2.checkResult(merged, new String(codes, 0, pos));
      return merged;
   }
}
