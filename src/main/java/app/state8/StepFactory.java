/*
 * ScreenProvider that turns a RequestContext into a ScreenResult built from steps chosen by the
 * stage. Every step wraps an AddressErrorMapper made from the stored message and a numeric
 * variant. Stages 0, 3, 4 and 5 wrap one mapper around the context. Stages 1, 2 and every other
 * value build a three-level nest: a dispatch step, then a mapped step, then a chain. Two labels
 * are built before the switch and used as the null-check messages for the message and the context
 * in each branch.
 */
package app.state8;

import app.chain.Chain;
import app.chain.DispatchStep;
import app.labels.TypedInvoker;
import app.privacy.Dispatcher;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.reflect2.ThreadUtils2;
import app.steps.MappedStep;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import app.util3.Objects2;
import com.google.firebase.messaging.y_2;

public final class StepFactory implements ScreenProvider {
   public final int stage;
   public final y_2 message;

   /**
    * The parameters come in the order message, stage, which is the reverse of the field order.
    */
   public StepFactory(y_2 message, int stage) {
      this.stage = stage;
      this.message = message;
   }

   @Override
   public final ScreenResult provide(RequestContext context) {
      int stage = this.stage;
      int seed = SlotStore.getIntHashSeed();
      // ~-25986 is 0x6581, so the key is the complement of seed ^ 0x6581.
      String contextLabel = ThreadUtils2.decodeString("", (short) (~-25986 & seed | ~seed & ~0x6581));
      y_2 message = this.message;
      int seed1 = SeedProvider.getSeedInt();
      // 22945 is 0x59a1, so mask is seed1 ^ 0x59a1. offset below is seed2 ^ 0x2207, by the same
      // rule with 8711.
      short mask = (short) ((seed1 | 0x59a1) & (~seed1 | ~22945));
      int seed2 = SeedProvider.getSeedInt();
      short offset = (short) ((seed2 | 0x2207) & (~seed2 | ~8711));
      // decode the obfuscated literal
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         // Each code is lowered by mask + i, written as (mask & i) + (mask | i), and then by
         // offset.
         codes[i] = codec.fromCode(codec.toCode(ch) - ((mask & i) + (mask | i)) - offset);
         i++;
      }
      String messageLabel = new String(codes, 0, i);
      // Any stage outside 0 to 5, including a negative one, takes the default branch.
      switch (stage) {
         case 0:
            {
               Objects2.checkNotNull(message, messageLabel);
               Objects2.checkNotNull(context, contextLabel);
               AddressErrorMapper mapper = new AddressErrorMapper(message, 0);
               TypedInvoker invoker = new TypedInvoker(26, mapper);
               // Stage 0 chains mapper variant 0, under invoker kind 26, after the context.
               return new Chain(context, invoker, 1);
            }
         case 1:
            {
               Objects2.checkNotNull(message, messageLabel);
               Objects2.checkNotNull(context, contextLabel);
               // Each object built below takes the previous one as its first argument.
               // Construction therefore nests: context, then dispatch step, then mapped step, then
               // chain.
               AddressStateSelector selector = AddressStateSelector.negateFirst;
               Dispatcher dispatcher = new Dispatcher(7, selector);
               DispatchStep step = new DispatchStep(context, dispatcher, 1);
               // Mapper variant 10 under invoker kind 28 feeds the mapped step, and variant 1
               // under kind 29 feeds the outer chain.
               AddressErrorMapper mapper = new AddressErrorMapper(message, 10);
               TypedInvoker invoker = new TypedInvoker(28, mapper);
               MappedStep mapped = new MappedStep(step, invoker, 1);
               AddressErrorMapper mapper1 = new AddressErrorMapper(message, 1);
               TypedInvoker invoker1 = new TypedInvoker(29, mapper1);
               return new Chain(mapped, invoker1, 1);
            }
         case 2:
            {
               Objects2.checkNotNull(message, messageLabel);
               Objects2.checkNotNull(context, contextLabel);
               // Stage 2 has the same shape as stage 1, with the selector negateThird, dispatcher
               // kind 6, mapper variants 12 and 7, and invoker kinds 23 and 24.
               AddressStateSelector selector = AddressStateSelector.negateThird;
               Dispatcher dispatcher = new Dispatcher(6, selector);
               DispatchStep step = new DispatchStep(context, dispatcher, 1);
               AddressErrorMapper mapper = new AddressErrorMapper(message, 12);
               TypedInvoker invoker = new TypedInvoker(23, mapper);
               MappedStep mapped = new MappedStep(step, invoker, 1);
               AddressErrorMapper mapper1 = new AddressErrorMapper(message, 7);
               TypedInvoker invoker1 = new TypedInvoker(24, mapper1);
               return new Chain(mapped, invoker1, 1);
            }
         case 3:
            {
               Objects2.checkNotNull(message, messageLabel);
               Objects2.checkNotNull(context, contextLabel);
               AddressErrorMapper mapper = new AddressErrorMapper(message, 3);
               // Stage 3 skips Chain and calls context.flatMap directly with mapper variant 3
               // under invoker kind 27.
               return context.flatMap(new TypedInvoker(27, mapper));
            }
         case 4:
            {
               Objects2.checkNotNull(message, messageLabel);
               Objects2.checkNotNull(context, contextLabel);
               AddressErrorMapper mapper = new AddressErrorMapper(message, 9);
               // Route 0 makes RouteDispatcher cast the mapper's result to ScreenResult.
               return context.flatMap(new RouteDispatcher(0, mapper));
            }
         case 5:
            {
               Objects2.checkNotNull(message, messageLabel);
               Objects2.checkNotNull(context, contextLabel);
               AddressErrorMapper mapper = new AddressErrorMapper(message, 6);
               // Stage 5 has the same shape as stage 3, with mapper variant 6 and invoker kind 25.
               return context.flatMap(new TypedInvoker(25, mapper));
            }
         default:
            {
               Objects2.checkNotNull(message, messageLabel);
               Objects2.checkNotNull(context, contextLabel);
               AddressStateSelector selector = AddressStateSelector.negateSecond;
               Dispatcher dispatcher = new Dispatcher(8, selector);
               DispatchStep step = new DispatchStep(context, dispatcher, 1);
               AddressErrorMapper mapper = new AddressErrorMapper(message, 11);
               // Here RouteDispatcher replaces TypedInvoker: route 1 casts the result to
               // ScreenStream, and route 2 below casts it to State.
               RouteDispatcher route = new RouteDispatcher(1, mapper);
               MappedStep mapped = new MappedStep(step, route, 1);
               AddressErrorMapper mapper1 = new AddressErrorMapper(message, 4);
               RouteDispatcher route1 = new RouteDispatcher(2, mapper1);
               return new Chain(mapped, route1, 1);
            }
      }
   }
}
