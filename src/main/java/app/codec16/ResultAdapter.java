/*
 * Serializes an AnalyticsTag to JSON. `write` checks the writer, context and tag against messages
 * decoded at run time, then writes one named field only when the tag's `user` value is a
 * ConstantValue, using Defaults.present around Defaults.valueAdapter. Every name and message comes
 * from a loop that shifts each code point of a CharCursor by a key derived from a seed source and
 * the character's position. `read` never yields a tag: it decodes a key and two messages and
 * throws the exception returned by ComposeUtils.checkedStateException.
 */
package app.codec16;

import com.launchdarkly.sdk.android.o0_2;

import app.analytics5.AnalyticsTag;
import app.api.Codec;
import app.api.ConstantValue;
import app.api.Context2;
import app.api.Defaults;
import app.compose.util2.ComposeUtils;
import json.JsonReader;
import json.JsonWriter;
import strings.BaseSeed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import strings.KeyCodec;
import strings.LabelCodec;
import app.reflect2.MersenneRandom;
import strings.OffsetSeed;
import strings.ShiftSeed;
import strings.SymbolCodec;
import strings.XorSeed;
import app.util3.Objects2;

public final class ResultAdapter implements Codec {
  public static final ResultAdapter INSTANCE = new ResultAdapter();

  @Override
  public final void write(JsonWriter jsonWriter, Context2 context, Object o) {
    AnalyticsTag tag = (AnalyticsTag) o;
    int seed = BaseSeed.next();
    // (seed | C) & (~seed | ~C) is seed XOR C, here with C taken from the paired constants, then
    // cut to 16 bits.
    short base = (short) ((seed | 0xffffeccf) & (~seed | ~-4913));
    // Decodes the encoded text one character at a time.
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int point = cursor.next();
      CharCodec codec = CharCodec.forChar(point);
      int decoded = codec.decode(point);
      // The first carry loop adds base again and the second adds index, giving 3*base + index;
      // base 2 and index 1 give 7.
      int sum = base + base;
      int carry = base;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      int indexCarry = index;
      while (indexCarry != 0) {
        int partial = sum ^ indexCarry;
        indexCarry = (sum & indexCarry) << 1;
        sum = partial;
      }
      // The a + b identity adds that sum to the decoded point before re-encoding.
      chars[index] = codec.encode((sum & decoded) + (sum | decoded));
      index++;
    }
    Objects2.checkNotNull(jsonWriter, new String(chars, 0, index));
    Objects2.checkNotNull(context, SymbolCodec.decode("", (short) (XorSeed.next() ^ 0xffffad24)));
    int seed1 = XorSeed.next();
    short offset = (short) (~-3889 & seed1 | ~seed1 & ~0xf30);
    short extra = (short) (XorSeed.next() ^ 0xfffffcc9);
    int[] valueChars = new int["".length()];
    CharCursor valueCursor = new CharCursor("");
    int valueIndex = 0;
    while (valueCursor.hasNext()) {
      int point = valueCursor.next();
      CharCodec codec = CharCodec.forChar(point);
      int decoded = codec.decode(point);
      // Each point becomes decoded + offset + valueIndex + extra, all three additions done through
      // the (a & b) + (a | b) identity.
      int shift = (offset & valueIndex) + (offset | valueIndex);
      int sum = (shift & decoded) + (shift | decoded);
      valueChars[valueIndex] = codec.encode((sum & extra) + (sum | extra));
      // Equivalent to valueIndex + 1.
      valueIndex = (valueIndex & 1) + (valueIndex | 1);
    }
    Objects2.checkNotNull(tag, new String(valueChars, 0, valueIndex));
    o0_2 value = tag.user;
    // Other value types are skipped, so the field name is only written together with its value.
    if (value instanceof ConstantValue) {
      int seed2 = OffsetSeed.next();
      short nameKey = (short) ((seed2 | 0xffffaee9) & (~seed2 | ~-20759));
      int[] nameChars = new int["".length()];
      CharCursor nameCursor = new CharCursor("");
      int nameIndex = 0;
      while (nameCursor.hasNext()) {
        int point = nameCursor.next();
        CharCodec codec = CharCodec.forChar(point);
        int decoded = codec.decode(point);
        int doubled = nameKey + nameKey;
        // Subtracts 2*nameKey + nameIndex from each point; nameKey 5 at position 3 lowers it by
        // 13.
        nameChars[nameIndex] = codec.encode(decoded - ((doubled & nameIndex) + (doubled | nameIndex)));
        int increment = 1;
        while (increment != 0) {
          int partial = nameIndex ^ increment;
          increment = (nameIndex & increment) << 1;
          nameIndex = partial;
        }
      }
      jsonWriter.name(new String(nameChars, 0, nameIndex));
      // The field's value is written by the wrapped valueAdapter, after the name so the pair stays
      // well formed.
      Defaults.present(Defaults.valueAdapter).write(jsonWriter, context, (ConstantValue) value);
    }
  }

  @Override
  public final Object read(JsonReader jsonReader, Context2 context) {
    String key = LabelCodec.decode("", (short) (OffsetSeed.next() ^ 0xffffb37b));
    short base = (short) (MersenneRandom.nextInt() ^ 0xffffff08);
    short step = (short) (MersenneRandom.nextInt() ^ 0xffffe581);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int point = cursor.next();
      CharCodec codec = CharCodec.forChar(point);
      // Each point has base + index subtracted and step added back by the carry loop that follows.
      int shifted = codec.decode(point) - (base + index);
      int carry = step;
      while (carry != 0) {
        int partial = shifted ^ carry;
        carry = (shifted & carry) << 1;
        shifted = partial;
      }
      chars[index] = codec.encode(shifted);
      index++;
    }
    // The throw ends every call that gets this far; no AnalyticsTag is ever built.
    throw ComposeUtils.checkedStateException(jsonReader, key, context, new String(chars, 0, index),
        KeyCodec.decode("", (short) (ShiftSeed.next() ^ 0xffffc84e),
            (short) (ShiftSeed.next() ^ 0xffffa491)));
  }
}
