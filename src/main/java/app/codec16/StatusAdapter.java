/*
 * Maps an Event2 constant to and from its string `value` in JSON, and serves as the element codec
 * that ErrorAdapter wraps in Defaults. `write` checks its arguments against run-time-decoded
 * messages, then writes the constant's value as a JSON string. `read` decodes a key and message,
 * reads one string through ComposeUtils.readString and returns the first Event2 whose value equals
 * it, or UNKNOWN__ when none does.
 */
package app.codec16;

import analytics.Event2;
import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import json.JsonReader;
import json.JsonWriter;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import strings.MaskSeed;
import strings.NameCodec;
import app.reflect2.SeedSourceF;
import strings.ShiftSeed;
import strings.StepSeed;
import strings.TextCodec;
import app.util3.Objects2;

public final class StatusAdapter implements Codec {
  public static final StatusAdapter INSTANCE = new StatusAdapter();

  @Override
  public final void write(JsonWriter jsonWriter, Context2 context, Object o) {
    Event2 event = (Event2) o;
    Objects2.checkNotNull(jsonWriter, TextCodec.decode("", (short) (SeedSourceF.next() ^ 0xffffc53b)));
    int seed = ShiftSeed.next();
    // Both keys use the complement-of-XOR form: (C & seed) | (~seed & ~C) equals ~(seed ^ C).
    short base = (short) (~-10485 & seed | ~seed & ~0x28f4);
    int seed1 = ShiftSeed.next();
    short offset = (short) (~-10811 & seed1 | ~seed1 & ~0x2a3a);
    // Decodes the encoded text one character at a time.
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int point = cursor.next();
      CharCodec codec = CharCodec.forChar(point);
      int decoded = codec.decode(point);
      // The carry loop adds index to base without +.
      int sum = base;
      int carry = index;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      // Each point drops by base + index + offset; base 10, index 2 and offset 1 lower it by 13.
      chars[index] = codec.encode(decoded - sum - offset);
      // This carry loop adds 1 to index, which also moves the write position in chars.
      int increment = 1;
      while (increment != 0) {
        int partial = index ^ increment;
        increment = (index & increment) << 1;
        index = partial;
      }
    }
    Objects2.checkNotNull(context, new String(chars, 0, index));
    int seed2 = MaskSeed.next();
    short key = (short) ((seed2 | 0x14e1) & (~seed2 | ~5345));
    int[] valueChars = new int["".length()];
    CharCursor valueCursor = new CharCursor("");
    int valueIndex = 0;
    while (valueCursor.hasNext()) {
      int point = valueCursor.next();
      CharCodec codec = CharCodec.forChar(point);
      int decoded = codec.decode(point);
      // (key & key) + (key | key) is 2*key; the next carry loop adds key again and the one after
      // that adds valueIndex, so the shift is 3*key + valueIndex.
      int sum = (key & key) + (key | key);
      int carry = key;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      int indexCarry = valueIndex;
      while (indexCarry != 0) {
        int partial = sum ^ indexCarry;
        indexCarry = (sum & indexCarry) << 1;
        sum = partial;
      }
      // Subtracting that shift gives the message character; key 4 at position 1 lowers it by 13.
      valueChars[valueIndex] = codec.encode(decoded - sum);
      int increment = 1;
      while (increment != 0) {
        int partial = valueIndex ^ increment;
        increment = (valueIndex & increment) << 1;
        valueIndex = partial;
      }
    }
    Objects2.checkNotNull(event, new String(valueChars, 0, valueIndex));
    // Only the constant's string is written, with no field name.
    jsonWriter.stringValue(event.value);
  }

  @Override
  public final Object read(JsonReader jsonReader, Context2 context) {
    int seed = StepSeed.next();
    String key = NameCodec.decode("", (short) (~-7410 & seed | ~seed & ~0x1cf1));
    int seed1 = ShiftSeed.next();
    // This formula reduces to seed1 XOR the constant, cut to a short.
    short mask = (short) ((seed1 | 0xffffff83) & (~seed1 | ~-125));
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int point = cursor.next();
      CharCodec codec = CharCodec.forChar(point);
      int decoded = codec.decode(point);
      // Each point has (mask XOR index) added via the a + b identity.
      int mixed = mask ^ index;
      chars[index] = codec.encode((mixed & decoded) + (mixed | decoded));
      index++;
    }
    String rawValue = ComposeUtils.readString(jsonReader, key, context, new String(chars, 0, index));
    Event2[] values = Event2.values();
    int length = values.length;
    int position = 0;
    // Scans values() in declaration order; equal values on two constants resolve to the earlier
    // one.
    while (true) {
      Event2 event;
      if (position < length) {
        event = values[position];
        if (!Objects2.areEqual(event.value, rawValue)) {
          // Equivalent to position + 1.
          position = (position & 1) + (position | 1);
          continue;
        }
      } else {
        event = null;
      }
      // No match, including a null raw string, returns UNKNOWN__ instead of null.
      return event == null ? Event2.UNKNOWN__ : event;
    }
  }
}
