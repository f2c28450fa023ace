/*
 * Builds a ScreenResult for a request context in one of five ways, chosen by the kind fixed at
 * construction. Every branch first null-checks the container and the request context, using
 * messages that are decoded from seed-derived keys at call time. Kinds 0 to 3 each wrap either a
 * ChainResumer or an ActionExecutor, both built from the container, in a Choose with a fixed
 * number. Any other kind merges four type bindings taken from the container's providers.
 */
package app.referral;

import app.calendar.CalendarStyleHolder;
import app.util3.Objects2;
import app.flow.Chain;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.routing.RequestContext;
import app.routing.ScreenProvider;
import app.routing.ScreenResult;
import app.step.Choose;

public final class RouteBinder implements ScreenProvider {
   /**
    * Selects the branch in provide; any value outside 0 to 3 falls to the default merge.
    */
   public final int kind;
   /**
    * Source of the holder passed to resumers, of failureEvents for executors, and of the four
    * providers used by the default branch.
    */
   public final CalendarStyleHolder container;

   public RouteBinder(CalendarStyleHolder container, int kind) {
      this.kind = kind;
      this.container = container;
   }

   @Override
   public final ScreenResult provide(RequestContext requestContext) {
      int kind = this.kind;
      // Decodes the message used when the request context is null.
      int seed = SlotStore.getIntHashSeed();
      // (seed | c) & (~seed | ~c) equals seed ^ c, so the key is the seed XORed with a constant
      // and truncated to short.
      short key = (short) ((seed | 0xffffeb32) & (~seed | ~-5326));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forCodePoint(ch);
         int value = codec.decode(ch);
         // (a & b) + (a | b) equals a + b, so shift is key + index; the next line adds shift to
         // value. For example, key 10, index 2 and value 65 give 77.
         int shift = (key & index) + (key | index);
         codes[index] = codec.encode((shift & value) + (shift | value));
         index++;
      }
      String requestMessage = new String(codes, 0, index);
      CalendarStyleHolder container = this.container;
      // Decodes the message used when the container is null.
      int seed2 = SlotStore.getIntHashSeed();
      // Bitwise combination of the seed with a fixed mask, truncated to short.
      short key2 = (short) (~-20284 & seed2 | ~seed2 & ~0x4f3b);
      int[] codes2 = new int["".length()];
      CharCursor cursor2 = new CharCursor("");
      int index2 = 0;
      while (cursor2.hasNext()) {
         int ch = cursor2.next();
         CharCodec codec = CharCodec.forCodePoint(ch);
         int value = codec.decode(ch);
         // Doubles key2; the carry loop below then adds index2 bit by bit, so shift ends as 2 *
         // key2 + index2.
         int shift = (key2 & key2) + (key2 | key2);
         int carry = index2;
         while (carry != 0) {
            int sum = shift ^ carry;
            carry = (shift & carry) << 1;
            shift = sum;
         }
         codes2[index2] = codec.encode((shift & value) + (shift | value));
         // Carry loop that increments index2 by one.
         int step = 1;
         while (step != 0) {
            int next = index2 ^ step;
            step = (index2 & step) << 1;
            index2 = next;
         }
      }
      String holderMessage = new String(codes2, 0, index2);
      switch (kind) {
         case 0:
            {
               Objects2.checkNotNull(container, holderMessage);
               Objects2.checkNotNull(requestContext, requestMessage);
               // Case 0 constructs the Chain directly over the request context.
               ChainResumer resumer = new ChainResumer(container, 0);
               Choose choose = new Choose(4, resumer);
               return new Chain(requestContext, choose, 1);
            }
         case 1:
            {
               Objects2.checkNotNull(container, holderMessage);
               Objects2.checkNotNull(requestContext, requestMessage);
               ChainResumer resumer = new ChainResumer(container, 2);
               // Unlike the other cases, case 1 lets the request context build the chain from the
               // Choose.
               return requestContext.chain(new Choose(7, resumer));
            }
         case 2:
            {
               Objects2.checkNotNull(container, holderMessage);
               Objects2.checkNotNull(requestContext, requestMessage);
               // The cast throws ClassCastException if failureEvents is not a FailureEventFactory.
               ActionExecutor executor = new ActionExecutor(0, (FailureEventFactory) container.failureEvents);
               Choose choose = new Choose(6, executor);
               return new Chain(requestContext, choose, 1);
            }
         case 3:
            {
               Objects2.checkNotNull(container, holderMessage);
               Objects2.checkNotNull(requestContext, requestMessage);
               // Same shape as case 2, with different executor and Choose numbers.
               ActionExecutor executor = new ActionExecutor(3, (FailureEventFactory) container.failureEvents);
               Choose choose = new Choose(5, executor);
               return new Chain(requestContext, choose, 1);
            }
         default:
            {
               // Here the container is checked before the request message is decoded, so a null
               // container fails first.
               Objects2.checkNotNull(container, holderMessage);
               // Both key3 and the multiplier are a seed XORed with a constant.
               short key3 = (short) (SeedSourceF.getSeed() ^ 0xffffd5a2);
               short multiplier = (short) (SeedSourceF.getSeed() ^ 0xffffa7f6);
               int[] codes3 = new int["".length()];
               CharCursor cursor3 = new CharCursor("");
               int index3 = 0;
               while (cursor3.hasNext()) {
                  int ch = cursor3.next();
                  CharCodec codec = CharCodec.forCodePoint(ch);
                  int value = codec.decode(ch);
                  int product = index3 * multiplier;
                  // (p | k) & (~p | ~k) equals p ^ k, so each code is value minus (index3 *
                  // multiplier ^ key3). For example, index 2, multiplier 3 and key 5 give 6 ^ 5 =
                  // 3, which turns 70 into 67.
                  codes3[index3] = codec.encode(value - ((product | key3) & (~product | ~key3)));
                  int step = 1;
                  while (step != 0) {
                     int next = index3 ^ step;
                     step = (index3 & step) << 1;
                     index3 = next;
                  }
               }
               Objects2.checkNotNull(requestContext, new String(codes3, 0, index3));
               // Each provider is cast to ScreenProvider, which throws if a provider is of another
               // type.
               return RequestContext.merge(
                  requestContext.forType(Payload.class).bind((ScreenProvider) container.payloadProvider),
                  requestContext.forType(ConfirmTransferDataHolder.class).bind((ScreenProvider) container.transferProvider),
                  requestContext.forType(MenuItemHolder.class).bind((ScreenProvider) container.menuProvider),
                  requestContext.forType(Event2.class).bind((ScreenProvider) container.eventProvider)
               );
            }
      }
   }
}
