/*
 * Serializes a ValueTriple as up to three named JSON fields, one for each of its first, second and
 * third slots that holds a ConstantValue; a slot holding anything else writes nothing. Each field
 * name is built at run time from a seeded key. The value is delegated to a codec looked up through
 * Defaults, with a different lookup key for each slot. decode never returns a value: it derives
 * three strings and throws.
 */
package app.codec11;

import app.api.Codec;
import app.api.ConstantValue;
import app.api.Defaults;
import app.model27.ValueTriple;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySeedSource;
import app.reflect2.NameSeedSource;
import app.reflect2.PairKeyDecoder;
import com.launchdarkly.sdk.android.o0_2;
import json.JsonReader;
import json.JsonWriter;

public final class ContextCodec implements Codec {
  /**
   * Shared instance; the class keeps no per-call state, so one object serves every call.
   */
  public static final ContextCodec INSTANCE = new ContextCodec();

  @Override
  public void encode(JsonWriter jsonWriter, app.api.Context2 context, Object object) {
    ValueTriple sdkTriple = (ValueTriple) object;
    o0_2 first = sdkTriple.first;
    if (first instanceof ConstantValue) {
      // The key depends on the next KeySeedSource draw, so the order of calls into that source
      // decides the decoded name.
      short key = (short) (KeySeedSource.next() ^ 0xffff8ffa);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      // Decodes the field name one character at a time; the inner loop adds via carry propagation.
      while (cursor.hasNext()) {
        int ch = cursor.nextChar();
        CharCodec codec = CharCodec.forChar(ch);
        int code = codec.toValue(ch);
        int offset = key;
        int carry = length;
        // Adds key and length without '+', ending with offset = key + length; e.g. key 5 and
        // length 3 give 6/2, then 4/4, then 0/8, then 8 with no carry.
        while (carry != 0) {
          int sum = offset ^ carry;
          carry = (offset & carry) << 1;
          offset = sum;
        }
        codes[length] = codec.toChar(code - offset);
        // Equals length + 1, because (a & b) + (a | b) = a + b; for length 2 it gives 0 + 3 = 3.
        length = (length & 1) + (length | 1);
      }
      // Only the first length entries are used, so the name holds just the decoded characters.
      jsonWriter.name(new String(codes, 0, length));
      var modeCodec = Defaults.codecFor(Defaults.DEFAULT_KEY);
      // The first slot's value is encoded by the codec registered under the default key.
      modeCodec.encode(jsonWriter, context, (ConstantValue) first);
    }
    o0_2 second = sdkTriple.second;
    if (second instanceof ConstantValue) {
      // Two successive NameSeedSource draws feed the two keys passed to PairKeyDecoder, so their
      // order matters.
      int seed = NameSeedSource.next();
      int seed2 = NameSeedSource.next();
      jsonWriter.name(PairKeyDecoder.decode("", (short) (~-20511 & seed | ~seed & ~0x501e),
          (short) ((seed2 | 0xfffff086) & (~seed2 | ~-3962))));
      // The second slot uses the codec that Defaults registers under AuthStatusCodec.INSTANCE's
      // key.
      var modeCodec = Defaults.codecFor(Defaults.keyOf(AuthStatusCodec.INSTANCE));
      modeCodec.encode(jsonWriter, context, (ConstantValue) second);
    }
    o0_2 third = sdkTriple.third;
    if (third instanceof ConstantValue) {
      int seed = NameSeedSource.next();
      short key = (short) ((seed | 0xffffe078) & (~seed | ~-8072));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int ch = cursor.nextChar();
        CharCodec codec = CharCodec.forChar(ch);
        int code = codec.toValue(ch);
        int doubled = key + key;
        // Because (a & b) + (a | b) = a + b, offset starts at three times the key; e.g. key 4
        // gives doubled 8 and offset 12, before the loop below adds the index.
        int offset = (doubled & key) + (doubled | key);
        int carry = length;
        while (carry != 0) {
          int sum = offset ^ carry;
          carry = (offset & carry) << 1;
          offset = sum;
        }
        codes[length] = codec.toChar(code - offset);
        length = (length & 1) + (length | 1);
      }
      jsonWriter.name(new String(codes, 0, length));
      // The third slot uses the codec registered under the alternate key.
      var modeCodec = Defaults.codecFor(Defaults.ALT_KEY);
      modeCodec.encode(jsonWriter, context, (ConstantValue) third);
    }
  }

  @Override
  public Object decode(JsonReader in, app.api.Context2 context) {
    // Each of the three strings is keyed by its own random draw.
    int nextInt = app.reflect2.PcgRandom.getInt();
    String fieldName = app.reflect2.ReflectiveUtils
        .decodeString("", (short) (~-19614 & nextInt | ~nextInt & ~0x4c9d));
    int nextInt2 = app.reflect2.RandomSource2.nextInt();
    String fieldValue = app.reflect2.NetProbe
        .decodeText("", (short) ((nextInt2 | 0xffff8435) & (~nextInt2 | ~-31691)));
    int nextInt3 = app.reflect2.PcgRandom.getInt();
    String tag879 = app.reflect2.ByteStreams
        .decodeString("", (short) (~-24395 & nextInt3 | ~nextInt3 & ~0x5f4a));
    // The exception that checkedStateException builds from the reader, context and the three
    // strings is thrown, so decode never completes normally.
    throw app.compose.util2.ComposeUtils.checkedStateException(in, fieldName, context, fieldValue, tag879);
  }
}
