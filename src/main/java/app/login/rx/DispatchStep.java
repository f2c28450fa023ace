/*
 * Runs one of three login pipelines on a request context, chosen by the kind fixed at
 * construction. Every branch builds a LoginStreamFactory bound to the owning AppModule. Kinds 0
 * and 1 map each event through a ResultMapper. Any other kind first wraps the context in a
 * DispatchingRequestContext and then maps with a TypedResultFunction.
 */
package app.login.rx;

import app.biometric.TypedResultFunction;
import app.privacy.Dispatcher;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import app.stream.ops.DispatchingRequestContext;
import app.util3.Objects2;

public final class DispatchStep implements ScreenProvider {
   /**
    * Values 0 and 1 each have their own branch, and every other value falls to the default branch.
    */
   public final int kind;
   public final AppModule owner;

   public DispatchStep(AppModule owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public ScreenResult provide(RequestContext context) {
      int kind = this.kind;
      // Both labels are built on every call before the switch, whatever the kind. The first loop
      // writes measure + key + pos + shift for each character.
      int seed = SeedProvider.getSeedInt();
      short key = (short) (~10288 & seed | ~seed & 0x2830);
      int seed1 = SeedProvider.getSeedInt();
      short shift = (short) (~2549 & seed1 | ~seed1 & 0x9f5);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int pos = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int measured = codec.measure(ch);
         int offset = (key & pos) + (key | pos);
         codes[pos] = codec.transform((offset & measured) + (offset | measured) + shift);
         int carry = 1;
         while (carry != 0) {
            int sum = pos ^ carry;
            carry = (pos & carry) << 1;
            pos = sum;
         }
      }
      String contextLabel = new String(codes, 0, pos);
      AppModule owner = this.owner;
      int seed2 = PcgRandom.getInt();
      short key1 = (short) (~-28717 & seed2 | ~seed2 & ~0x702c);
      int[] codes1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int index = 0;
      while (cursor1.hasNext()) {
         int ch = cursor1.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int measured = codec.measure(ch);
         // The carry loop adds index to 2 * key1, so key1 5 at index 3 gives an offset of 13 and a
         // code of measure - 13.
         int offset = key1 + key1;
         int carry = index;
         while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
         }
         codes1[index] = codec.transform(measured - offset);
         index = (index & 1) + (index | 1);
      }
      String ownerLabel = new String(codes1, 0, index);
      switch (kind) {
      case 0: {
         Objects2.checkParameter(owner, ownerLabel);
         Objects2.checkParameter(context, contextLabel);
         // Kind 0 uses factory mode 3 with mapper kind 0, and kind 1 uses mode 1 with mapper kind
         // 1. The mapper kind only sets which cast ResultMapper applies to the factory's result.
         LoginStreamFactory factory = new LoginStreamFactory(owner, 3);
         return context.flatMap(new ResultMapper(0, factory));
      }
      case 1: {
         Objects2.checkParameter(owner, ownerLabel);
         Objects2.checkParameter(context, contextLabel);
         LoginStreamFactory factory = new LoginStreamFactory(owner, 1);
         return context.flatMap(new ResultMapper(1, factory));
      }
      default: {
         Objects2.checkParameter(owner, ownerLabel);
         Objects2.checkParameter(context, contextLabel);
         ResultChecks checks = ResultChecks.CHECK_TYPE_C;
         // Only the default branch adds a Dispatcher with code 25 and the CHECK_TYPE_C checks
         // around the context. It also uses factory mode 2 through TypedResultFunction 28 instead
         // of a ResultMapper.
         Dispatcher dispatcher = new Dispatcher(25, checks);
         RequestContext dispatching = new DispatchingRequestContext(context, dispatcher, 1);
         LoginStreamFactory factory = new LoginStreamFactory(owner, 2);
         return dispatching.flatMap(new TypedResultFunction(28, factory));
      }
      }
   }
}
