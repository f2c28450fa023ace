/*
 * Wraps one constant value, held as the delegate, as an app.api.Component that supplies options,
 * key, label, name, JSON output and text. write checks the context first. When the delegate is a
 * ConstantValue, it emits a field name and then passes the writer, context and value to the
 * serializer found under Defaults.DEFAULT_KEY. Each text-producing method builds its string on
 * every call from a seed helper and keys, and no field holds the result. Equality and hashing rest
 * only on the delegate.
 */
package app.model26;

import app.api.ConstantValue;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.codec10.PersonNameListCodec;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.state.Header;
import app.util3.Objects2;

import com.launchdarkly.sdk.android.o0_2;

import json.JsonWriter;

public final class Component implements app.api.Component {
  /**
   * Shared by every instance; label() switches on its b field, with one branch for 26, one for 27
   * and one for any other value.
   */
  public static final com.launchdarkly.sdk.l_2 API_LEVEL = new com.launchdarkly.sdk.l_2(27, 0);
  /**
   * Set once in the constructor and never reassigned; equals, hashCode, write and toString all
   * read it.
   */
  public final o0_2 delegate;

  public Component(ConstantValue constantValue) {
    this.delegate = constantValue;
  }

  @Override
  // app.api.Component
  public final Options2 options() {
    PersonNameListCodec codec = PersonNameListCodec.INSTANCE;
    Header header = Defaults.DEFAULT_HEADER;
    // Returns a new Options2 on each call, pairing PersonNameListCodec.INSTANCE with the flag
    // false.
    return new Options2(codec, false);
  }

  @Override
  // app.api.Component
  public final void write(JsonWriter jsonWriter, Context2 context) {
    int seed = SeedProvider.getSeedInt();
    // The expression is the seed XORed with 0x69b2 (27058), written as (~c & seed) | (~seed & c),
    // then cut to a short.
    short key = (short) (~27058 & seed | ~seed & 0x69b2);
    // Decode the obfuscated string.
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      int doubled = key + key;
      // (a & b) + (a | b) equals a + b, so each code is measured minus (2 * key + index); for
      // example, doubled 6 and index 3 give 2 + 7 = 9.
      codes[index] = codec.transform(measured - ((doubled & index) + (doubled | index)));
      // The carry loop adds 1 to index without using +: for index 3, 3^1=2 with carry 2, 2^2=0
      // with carry 4, then 0^4=4 with carry 0, leaving 4. index also ends as the number of codes
      // filled.
      int carry = 1;
      while (carry != 0) {
        int sum = index ^ carry;
        carry = (index & carry) << 1;
        index = sum;
      }
    }
    // Checks the context through Objects2 before any output, passing the built string as the
    // second argument.
    Objects2.checkNotNullParameter(context, new String(codes, 0, index));
    o0_2 delegate = this.delegate;
    // A null delegate fails this test, so nothing is written for it. Otherwise the name is emitted
    // first and the DEFAULT_KEY serializer writes the value after it, so these two calls must keep
    // this order.
    if (delegate instanceof ConstantValue) {
      jsonWriter.name(ProbeUtil.decodeString("", (short) (SeedSourceD.getValue() ^ 0xffff90b1)));
      Defaults.lookup(Defaults.DEFAULT_KEY).write(jsonWriter, context, (ConstantValue) delegate);
    }
  }

  @Override
  // app.api.Component
  public final String key() {
    int seed = SlotStore.getIntHashSeed();
    int seed2 = SlotStore.getIntHashSeed();
    // Each call reads two fresh seeds. The first key is the seed XOR -17278 and the second is
    // seed2 XOR -27768, the latter written as (a | c) & (~a | ~c).
    return SignatureUtils.decodeWith("", (short) (~-17278 & seed | ~seed & ~0x437d), (short) ((seed2 | 0xffff9388) & (~seed2 | ~-27768)));
  }

  @Override
  // app.api.Component
  public final String label() {
    String label;
    // Chooses the text builder by API_LEVEL.b: 26 and 27 each use their own helper and keys, and
    // any other value falls to the MersenneRandom branch.
    switch (API_LEVEL.b) {
      case 26:
        label = AppBootstrap.decodeShiftedString("", (short) (SeedSourceD.getValue() ^ 0xffffa53c));
        break;
      case 27:
        {
          short key = (short) (SeedProvider.getSeedInt() ^ 0x36c6);
          int seed = SeedProvider.getSeedInt();
          label = ByteStreams.decodeStringWithKey("", key, (short) (~9442 & seed | ~seed & 0x24e2));
          break;
        }
      default:
        {
          int seed = MersenneRandom.nextInt();
          int seed2 = MersenneRandom.nextInt();
          label = ByteOps.decodeChars("", (short) ((seed | 0xffffe930) & (~seed | ~-5840)), (short) ((seed2 | 0xffffed97) & (~seed2 | ~-4713)));
          break;
        }
    }
    return label;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Component)) {
      return false;
    }
    Component component = (Component) obj;
    if (!Objects2.areEqual(this.delegate, component.delegate)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Requires a non-null delegate; equal delegates give equal hashes, which keeps this consistent
    // with equals.
    return this.delegate.hashCode();
  }

  @Override
  // app.api.Component
  public final String name() {
    int seed = RandomSource.nextInt2();
    short key = (short) (~-3369 & seed | ~seed & ~0xd28);
    int seed2 = RandomSource.nextInt2();
    // Two shorts come from successive RandomSource.nextInt2 calls. key is combined with the index
    // for each character, while key2 is subtracted as a flat amount.
    short key2 = (short) (~-21360 & seed2 | ~seed2 & ~0x536f);
    // Decode the obfuscated string.
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      // This loop adds index to key through XOR and carry, so shift ends as key + index; for
      // example, key 5 and index 2 give 5^2=7 with no carry.
      int shift = key;
      int carry = index;
      while (carry != 0) {
        int sum = shift ^ carry;
        carry = (shift & carry) << 1;
        shift = sum;
      }
      // Each code is therefore measured − (key + index) − key2, mapped back through the same
      // codec.
      codes[index] = codec.transform(measured - shift - key2);
      int step = 1;
      while (step != 0) {
        int sum = index ^ step;
        step = (index & step) << 1;
        index = sum;
      }
    }
    // index serves as both the write position and the final length.
    return new String(codes, 0, index);
  }

  @Override
  public final String toString() {
    int seed = SlotStore.getIntHashSeed();
    short key = (short) (~-11907 & seed | ~seed & ~0x2e82);
    // Decode the obfuscated string.
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      int tripled = key + key + key;
      // tripled is 3 * key, and (t & i) + (t | i) = t + i, so each code is measured − (3 * key +
      // index).
      codes[index] = codec.transform(measured - ((tripled & index) + (tripled | index)));
      index++;
    }
    String prefix = new String(codes, 0, index);
    // The delegate goes in through StringBuilder.append(Object), so its toString is used, or
    // "null" when it is null.
    StringBuilder sb = new StringBuilder(prefix).append(this.delegate);
    int seed2 = SeedSourceD.getValue();
    short key2 = (short) (~-6071 & seed2 | ~seed2 & ~0x17b6);
    int[] codes2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext()) {
      int ch = cursor2.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      // (k | i) & (~k | ~i) is k XOR i, so in this loop the index is XORed into key2 rather than
      // added.
      codes2[index2] = codec.transform(codec.measure(ch) - ((key2 | index2) & (~key2 | ~index2)));
      // (i & 1) + (i | 1) equals i + 1; for example, 4 gives 0 + 5 = 5.
      index2 = (index2 & 1) + (index2 | 1);
    }
    return sb.append(new String(codes2, 0, index2)).toString();
  }
}
