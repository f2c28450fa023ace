/*
 * Builds a ScreenResult for a RequestContext by choosing, from the kind fixed at construction, one
 * of six pipeline shapes that run the context's items past the shared StateFlowFactory target. Two
 * null-check messages are decoded first, from keys drawn from KeySeed and SaltSeed. Every branch
 * then checks target and the context for null before it builds any stage. Kinds 0 to 4 wrap the
 * context in map, flat-map, chain and join stages, reaching target through a RouterBridge. Any
 * other kind merges six typed sub-streams, each composed with one member of target.
 */
package app.biometric;

import app.adapters.AdapterFunction;
import app.mappers.MapperFunction;
import app.reflect2.BaseSeed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySeed;
import app.reflect2.SaltSeed;
import app.reflect2.WordDecoder;
import app.runtime.Checks;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import app.stream.ChainStage;
import app.stream.JoinStage;
import app.stream.MapStage;

public final class PipelineSource implements ScreenProvider {
   /**
    * Selects the branch in provide: 0 to 4 pick a staged pipeline, and every other value,
    * negatives included, falls to the merge branch.
    */
   public final int kind;
   /**
    * Shared by every branch: RouterBridge instances wrap it, and the default branch reads six of
    * its members directly.
    */
   public final StateFlowFactory target;

   /**
    * The first argument becomes target and the second becomes kind, so callers pass the factory
    * before the branch selector.
    */
   public PipelineSource(StateFlowFactory subscriptionTarget, int supportFactoryId) {
      this.kind = supportFactoryId;
      this.target = subscriptionTarget;
   }

   @Override
   public final ScreenResult provide(RequestContext value) {
      int kind = this.kind;
      // A fresh KeySeed value is XORed with a fixed mask and cut to 16 bits, so the key may be
      // negative.
      short key = (short) (KeySeed.next() ^ 0xffffe54a);
      // decodes the null-check message for the context parameter
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int code = codec.codeOf(ch);
         // (key & index) + (key | index) equals key + index, because a & b plus a | b is a + b;
         // key 5 and index 2 give 0 + 7 = 7, so each position gets its own shift.
         int shift = (key & index) + (key | index);
         codes[index] = codec.get((shift & code) + (shift | code));
         index++;
      }

      String contextMessage = new String(codes, 0, index);
      StateFlowFactory target = this.target;
      int seed = SaltSeed.next();
      // (seed | m) & (~seed | ~m) with m = 0xffffcc92 (that is, -13166) is seed ^ 0xffffcc92,
      // truncated to a short.
      short key1 = (short) ((seed | 0xffffcc92) & (~seed | ~-13166));
      // decodes the null-check message for the target
      int[] codes1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int index1 = 0;
      while (cursor1.hasNext()) {
         int ch = cursor1.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int code = codec.codeOf(ch);
         // The inner loop adds index1 to key1 + key1 without using +: XOR keeps the partial sum
         // and AND shifted left carries, e.g. 6 and 3 give 5 carry 4, then 1 carry 8, then 9.
         int sum = key1 + key1;
         int carry = index1;
         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }
         codes1[index1] = codec.get(sum + code);
         index1++;
      }

      String targetMessage = new String(codes1, 0, index1);
      switch(kind) {
      case 0: {
         // Target is checked before the context here and in every other branch.
         Checks.checkNotNull(target, targetMessage);
         Checks.checkNotNull(value, contextMessage);
         // Each staged branch gives RouterBridge a different id (1, 4, 3, 2, 5 and 0 across kinds
         // 0 to 4) around the same target.
         RouterBridge bridge = new RouterBridge(1, target);
         StageFunction function = new StageFunction(0, bridge);
         return new MapStage(value, function, 1);
      }
      case 1: {
         Checks.checkNotNull(target, targetMessage);
         Checks.checkNotNull(value, contextMessage);
         RouterBridge bridge = new RouterBridge(4, target);
         MapperFunction mapper = new MapperFunction(26, bridge);
         return new MapStage(value, mapper, 1);
      }
      case 2: {
         Checks.checkNotNull(target, targetMessage);
         Checks.checkNotNull(value, contextMessage);
         RouterBridge bridge = new RouterBridge(3, target);
         // Unlike the others, this branch hands the bridge to the context's own flatMap instead of
         // wrapping it in a MapStage.
         return value.flatMap(new StageFunction(1, bridge));
      }
      case 3: {
         Checks.checkNotNull(target, targetMessage);
         Checks.checkNotNull(value, contextMessage);
         RouterBridge bridge = new RouterBridge(2, target);
         MapperFunction mapper = new MapperFunction(27, bridge);
         return new MapStage(value, mapper, 1);
      }
      case 4: {
         Checks.checkNotNull(target, targetMessage);
         Checks.checkNotNull(value, contextMessage);
         // Four stages are chained, each taking the previous one as its source: adapter over
         // SECOND, join with mapper 28, adapter over THIRD, then mapper 29; reordering them
         // changes what later stages receive.
         PipelineSteps second = PipelineSteps.SECOND;
         AdapterFunction adapter = new AdapterFunction(17, second);
         ChainStage chain = new ChainStage(value, adapter, 1);
         RouterBridge bridge = new RouterBridge(5, target);
         MapperFunction mapper = new MapperFunction(28, bridge);
         JoinStage join = new JoinStage(2, chain, mapper, false);
         PipelineSteps third = PipelineSteps.THIRD;
         AdapterFunction adapter1 = new AdapterFunction(18, third);
         ChainStage chain1 = new ChainStage(join, adapter1, 1);
         RouterBridge bridge1 = new RouterBridge(0, target);
         MapperFunction mapper1 = new MapperFunction(29, bridge1);
         return new MapStage(chain1, mapper1, 1);
      }
      default:
         Checks.checkNotNull(target, targetMessage);
         // This branch takes its context message from WordDecoder with two BaseSeed keys instead
         // of the decoding loop above.
         Checks.checkNotNull(value, WordDecoder.decode("", (short) (BaseSeed.next() ^ 0xffff8fd9), (short) (BaseSeed.next() ^ 0xffffaaff)));
         // Splits the context by renderer type, composes each part with its own member of target,
         // and merges the six results into one.
         return RequestContext.merge(value.ofType(SecondRenderer.class).compose(target.primary), value.ofType(FifthRenderer.class).compose(target.secondary), value.ofType(FourthRenderer.class).compose(target.tertiary), value.ofType(ThirdRenderer.class).compose(target.quaternary), value.ofType(ConfigRenderer.class).compose(target.quinary), value.ofType(FirstRenderer.class).compose(target.senary));
      }
   }

}
