/*
 * Serializes an AnalyticsUser to JSON by checking that the writer, context and user are not null
 * and then, only when the user's `user` value is a ConstantValue, writing one named field through
 * a codec built from Defaults wrappers around StatusAdapter. The messages and field names are
 * produced at run time by per-character arithmetic loops over CharCursor, each keyed by a short
 * derived from a seed source. `read` never returns a value: it builds a key and message the same
 * way and throws the exception returned by ComposeUtils.checkedStateException.
 */
package app.codec16;

import com.launchdarkly.sdk.android.o0_2;

import app.analytics5.AnalyticsUser;
import app.api.Codec;
import app.api.ConstantValue;
import app.api.Context2;
import app.api.Defaults;
import app.compose.util2.ComposeUtils;
import json.JsonReader;
import json.JsonWriter;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import strings.KeyCodec;
import strings.LabelCodec;
import strings.MaskSeed;
import app.reflect2.MersenneRandom;
import strings.OffsetSeed;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import strings.StepSeed;
import strings.StringCodec;
import app.util3.Objects2;

public final class ErrorAdapter implements Codec {
  public static final ErrorAdapter INSTANCE = new ErrorAdapter();

  @Override
  public final void write(JsonWriter jsonWriter, Context2 context, Object o) {
    AnalyticsUser user = (AnalyticsUser) o;
    int seed = MersenneRandom.nextInt();
    // The bit formula here equals the complement of (seed XOR constant), and the short cast keeps
    // only its low 16 bits.
    short key = (short) (~-180 & seed | ~seed & ~0xb3);
    // Decodes the encoded text one character at a time.
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int point = cursor.next();
      CharCodec codec = CharCodec.forChar(point);
      int decoded = codec.decode(point);
      // Cycles through ShortTable.VALUES by position, so the table must be non-empty or the modulo
      // throws ArithmeticException.
      short mask = ShortTable.VALUES[index % ShortTable.VALUES.length];
      // The carry loop below adds index to 2*key without using +; for example, key 3 and index 2
      // give 6+2 = 8.
      int sum = key + key;
      int carry = index;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      // This is sum XOR mask; with sum 8 and mask 1 it gives 9.
      int mixed = ~sum & mask | ~mask & sum;
      // (a & b) + (a | b) equals a + b, so each output code point is the decoded point plus the
      // mixed value, re-encoded by the same CharCodec.
      chars[index] = codec.encode((mixed & decoded) + (mixed | decoded));
      index++;
    }
    Objects2.checkNotNull(jsonWriter, new String(chars, 0, index));
    int seed1 = SeedSourceF.next();
    int seed2 = SeedSourceF.next();
    Objects2.checkNotNull(context,
        StringCodec.decode("", (short) (~-18441 & seed1 | ~seed1 & ~0x4808),
            (short) ((seed2 | 0xffff8416) & (~seed2 | ~-31722))));
    int seed3 = MaskSeed.next();
    short valueKey = (short) ((seed3 | 0x29e1) & (~seed3 | ~10721));
    int[] valueChars = new int["".length()];
    CharCursor valueCursor = new CharCursor("");
    int valueIndex = 0;
    while (valueCursor.hasNext()) {
      int point = valueCursor.next();
      CharCodec codec = CharCodec.forChar(point);
      // Each code point is shifted down by 2*valueKey plus its position, and valueIndex then
      // advances by one.
      valueChars[valueIndex] = codec.encode(codec.decode(point) - ((valueKey & valueKey) + (valueKey | valueKey) + valueIndex));
      valueIndex = (valueIndex & 1) + (valueIndex | 1);
    }
    Objects2.checkNotNull(user, new String(valueChars, 0, valueIndex));
    o0_2 value = user.user;
    // Any other kind of value writes nothing, so the field is left out of the output entirely.
    if (value instanceof ConstantValue) {
      int seed4 = SeedSourceF.next();
      jsonWriter.name(LabelCodec.decode("", (short) ((seed4 | 0xffffc1a2) & (~seed4 | ~-15966))));
      Defaults.present(Defaults.nullable(Defaults.list(Defaults.nullable(StatusAdapter.INSTANCE))))
          .write(jsonWriter, context, (ConstantValue) value);
    }
  }

  @Override
  public final Object read(JsonReader jsonReader, Context2 context) {
    // Deserialization is not supported; this method only prepares the arguments for the exception
    // it throws at the end.
    short base = (short) (SeedSourceF.next() ^ 0xffffe824);
    int seed = SeedSourceF.next();
    short step = (short) ((seed | 0xffff9716) & (~seed | ~-26858));
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int point = cursor.next();
      CharCodec codec = CharCodec.forChar(point);
      // Subtracts base plus position, then adds step, using the a + b identity.
      int shifted = codec.decode(point) - (base + index);
      chars[index] = codec.encode((shifted & step) + (shifted | step));
      // This carry loop adds 1 to index.
      int carry = 1;
      while (carry != 0) {
        int partial = index ^ carry;
        carry = (index & carry) << 1;
        index = partial;
      }
    }
    String key = new String(chars, 0, index);
    int seed1 = StepSeed.next();
    int seed2 = StepSeed.next();
    String contextName = KeyCodec.decode("", (short) ((seed1 | 0xffffd23d) & (~seed1 | ~-11715)),
        (short) (~-5737 & seed2 | ~seed2 & ~0x1668));
    int seed3 = OffsetSeed.next();
    short offset = (short) (~-18323 & seed3 | ~seed3 & ~0x4792);
    short factor = (short) (OffsetSeed.next() ^ 0xffffe23d);
    int[] valueChars = new int["".length()];
    CharCursor valueCursor = new CharCursor("");
    int valueIndex = 0;
    while (valueCursor.hasNext()) {
      int point = valueCursor.next();
      CharCodec codec = CharCodec.forChar(point);
      int decoded = codec.decode(point);
      short mask = ShortTable.VALUES[valueIndex % ShortTable.VALUES.length];
      // The carry loop doubles offset, and scaled is then added to it, so the shift is 2*offset +
      // valueIndex*factor, XORed with the table mask and added to the decoded point.
      int doubled = offset;
      int carry = offset;
      while (carry != 0) {
        int partial = doubled ^ carry;
        carry = (doubled & carry) << 1;
        doubled = partial;
      }
      int scaled = valueIndex * factor;
      int sum = (doubled & scaled) + (doubled | scaled);
      int result = (mask | sum) & (~mask | ~sum);
      while (decoded != 0) {
        int partial = result ^ decoded;
        decoded = (result & decoded) << 1;
        result = partial;
      }
      valueChars[valueIndex] = codec.encode(result);
      int increment = 1;
      while (increment != 0) {
        int partial = valueIndex ^ increment;
        increment = (valueIndex & increment) << 1;
        valueIndex = partial;
      }
    }
    // The reader, both keys, the context and the decoded message all go to
    // ComposeUtils.checkedStateException, whose result is thrown.
    throw ComposeUtils.checkedStateException(jsonReader, key, context, contextName, new String(valueChars, 0, valueIndex));
  }
}
