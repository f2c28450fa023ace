/*
 * Builds a ScreenResult for a RequestContext, and the integer code fixed at construction decides
 * how. The constructor stores a y_2 component and the code. create first checks the component and
 * the context for null. For code 0 it wraps the context in a Chain around an IndexedFunction and a
 * DispatchLambda that hold the component. For any other code it combines two providers from the
 * context, one keyed by Token and one by BaseItem, bound to the component's d and e fields.
 */
package app.content;

import app.chain.Chain;
import app.mapping3.DispatchLambda;
import app.payments4.IndexedFunction;
import app.provider.RequestContext;
import app.provider.ScreenProvider;
import app.provider.ScreenResult;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.DualCodec;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;
import com.google.firebase.messaging.y_2;

public final class Factory implements ScreenProvider {
  public final int code;
  public final y_2 owner;

  public Factory(y_2 component, int callType) {
    this.code = callType;
    this.owner = component;
  }

  @Override
  public final ScreenResult create(RequestContext context) {
    int code = this.code;
    y_2 component = this.owner;
    int seed = PcgRandom.getInt();
    // This equals seed ^ -5547, because -5547 is ~5546. Truncated to a short, it is the base
    // offset for each decoded character.
    short shift = (short) (seed & 5546 | ~seed & (-5547));
    // Decode the obfuscated parameter label.
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      int sum = shift;
      int carry = index;
      // Adds index to sum without the plus operator: each pass keeps the carry-free bits with XOR
      // and moves the carries left. For 3 + 1 the passes give 2 with carry 2, then 0 with carry 4,
      // and end at 4.
      while (carry != 0) {
        int next = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = next;
      }
      codes[index] = codec.transform(sum + measured);
      // (index & 1) + (index | 1) equals index + 1, so the loop moves one slot per character.
      index = (index & 1) + (index | 1);
    }
    String ownerLabel = new String(codes, 0, index);
    // Only code 0 takes the Chain path; every other value, negatives included, falls to the
    // default branch.
    switch (code) {
      case 0:
        Objects2.requireNonNull(component, ownerLabel);
        short contextKey = (short) (SeedSourceF.nextSeedValue() ^ (-32172));
        int seed2 = SeedSourceF.nextSeedValue();
        Objects2.requireNonNull(context, DualCodec.decodeString("", contextKey, (short) (seed2 & 23713 | ~seed2 & (-23714))));

        return new Chain(context, new IndexedFunction(24, new DispatchLambda(20, component)), 1);

      default:
        Objects2.requireNonNull(component, ownerLabel);
        int seed3 = SeedProvider.getSeedInt();
        short shift2 = (short) (seed3 & (-26056) | ~seed3 & 26055);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
          int ch = cursor2.nextChar();
          CharCodec codec = CharCodec.forCode(ch);
          int measured = codec.measure(ch);
          int sum = (shift2 & shift2) + (shift2 | shift2) + index2;
          while (measured != 0) {
            int next = sum ^ measured;
            measured = (sum & measured) << 1;
            sum = next;
          }
          codes2[index2] = codec.transform(sum);
          index2 = (index2 & 1) + (index2 | 1);
        }
        Objects2.requireNonNull(context, new String(codes2, 0, index2));

        // The casts require component.d and component.e to be ScreenProvider instances; otherwise
        // a ClassCastException is thrown here.
        return RequestContext.combine(context.provider(Token.class).bind((ScreenProvider) component.d), context.provider(BaseItem.class).bind((ScreenProvider) component.e));
    }
  }
}
