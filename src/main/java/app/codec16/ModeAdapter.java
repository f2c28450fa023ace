/*
 * Maps a ConnectionMetadata constant to and from its string `value` in JSON. `write` checks its
 * three arguments against run-time-decoded messages and emits the constant's value as a JSON
 * string. `read` decodes a key and message, reads one string via ComposeUtils.readString, then
 * searches ConnectionMetadata.values() for the first constant whose value matches, falling back to
 * UNKNOWN.
 */
package app.codec16;

import analytics.ConnectionMetadata;
import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import json.JsonReader;
import json.JsonWriter;
import strings.BaseSeed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import strings.FieldCodec;
import app.reflect2.MersenneRandom;
import strings.OffsetSeed;
import strings.ShiftSeed;
import strings.TextCodec;
import strings.TokenCodec;
import strings.XorSeed;
import app.util3.Objects2;

public final class ModeAdapter implements Codec {
  public static final ModeAdapter INSTANCE = new ModeAdapter();

  @Override
  public final void write(JsonWriter jsonWriter, Context2 context, Object o) {
    ConnectionMetadata metadata = (ConnectionMetadata) o;
    // The base key is a seed XORed with a constant and truncated to a short.
    short base = (short) (BaseSeed.next() ^ 0xffffd41d);
    // Decodes the encoded text one character at a time.
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int point = cursor.next();
      CharCodec codec = CharCodec.forChar(point);
      int decoded = codec.decode(point);
      // Both sums use (a & b) + (a | b) = a + b, so each point becomes decoded + base + index;
      // with base 4 and index 2, the point rises by 6.
      int shift = (base & index) + (base | index);
      chars[index] = codec.encode((shift & decoded) + (shift | decoded));
      index++;
    }
    Objects2.checkNotNull(jsonWriter, new String(chars, 0, index));
    Objects2.checkNotNull(context, FieldCodec.decode("", (short) (ShiftSeed.next() ^ 0xffffe069)));
    int seed = MersenneRandom.nextInt();
    Objects2.checkNotNull(metadata, TokenCodec.decode("", (short) (~-8588 & seed | ~seed & ~0x218b),
        (short) (MersenneRandom.nextInt() ^ 0xffffd439)));
    // Only the string field is written; a null `value` is passed to stringValue as is.
    jsonWriter.stringValue(metadata.value);
  }

  @Override
  public final Object read(JsonReader jsonReader, Context2 context) {
    short base = (short) (XorSeed.next() ^ 0xffff80a2);
    int seed = XorSeed.next();
    // The decoded key and the message built below are both handed to readString, which yields the
    // raw string to match.
    String key = TextCodec.decodeWithStep("", base, (short) (~-15512 & seed | ~seed & ~0x3c97));
    short offset = (short) (OffsetSeed.next() ^ 0xffffb1e6);
    int seed1 = OffsetSeed.next();
    short factor = (short) (~-31255 & seed1 | ~seed1 & ~0x7a16);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int point = cursor.next();
      CharCodec codec = CharCodec.forChar(point);
      int decoded = codec.decode(point);
      int scaled = index * factor;
      // This is offset XOR (index*factor); the carry loop that follows adds the decoded point to
      // it.
      int result = ~offset & scaled | ~scaled & offset;
      while (decoded != 0) {
        int partial = result ^ decoded;
        decoded = (result & decoded) << 1;
        result = partial;
      }
      chars[index] = codec.encode(result);
      // Equivalent to index + 1.
      index = (index & 1) + (index | 1);
    }
    String rawValue = ComposeUtils.readString(jsonReader, key, context, new String(chars, 0, index));
    ConnectionMetadata[] values = ConnectionMetadata.values();
    int length = values.length;
    int position = 0;
    // Linear search in declaration order: the first constant whose value equals rawValue wins, so
    // a duplicate value never reaches later constants.
    while (true) {
      ConnectionMetadata metadata;
      if (position < length) {
        metadata = values[position];
        if (!Objects2.areEqual(metadata.value, rawValue)) {
          int increment = 1;
          // The carry loop adds 1 to position; for example, 5 becomes 6 after three rounds.
          while (increment != 0) {
            int partial = position ^ increment;
            increment = (position & increment) << 1;
            position = partial;
          }
          continue;
        }
      } else {
        metadata = null;
      }
      // Running past the end without a match, including on a null or unknown string, yields
      // UNKNOWN rather than null.
      return metadata == null ? ConnectionMetadata.UNKNOWN : metadata;
    }
  }
}
