/*
 * Converts Level values to and from their raw strings. write emits rawValue as a JSON string. read
 * builds two strings from shifted character codes, reads the text through ReadHelpers.readString,
 * and returns the first Level whose rawValue equals it, or Level.DEFAULT when none does.
 */
package app.codec3;

import app.api.Codec;
import app.api.Context2;
import app.json.ReadHelpers;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSource;
import app.settings.Level;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class LevelCodec implements Codec {

    public static final LevelCodec INSTANCE = new LevelCodec();

    @Override
    public void write(JsonWriter writer, Context2 context, Object rawValue) {
        Level value = (Level) rawValue;
        writer.stringValue(value.rawValue);
    }

    @Override
    public Object read(JsonReader reader, Context2 context) {
        int seed = SeedSource.current();
        short key = (short) ((seed | 0xffffe7a8) & (~seed | ~-6232));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // (key | index) & (~key | ~index) is key ^ index; with key 6 and index 3, the code
            // drops by 5.
            codes[index] = codec.fromCode(codec.toCode(ch) - ((key | index) & (~key | ~index)));
            // Adds one to index without the + operator, e.g. 3 becomes 2 with carry 2, then 0 with
            // carry 4, then 4.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        String label = new String(codes, 0, index);
        short key2 = (short) (SeedSource.current() ^ 0xffffecf2);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            // In this second string the shift goes upward, adding key2 ^ index2 to each code.
            codes2[index2] = codec.fromCode((key2 ^ index2) + codec.toCode(ch));
            int carry = 1;
            while (carry != 0) {
                int sum = index2 ^ carry;
                carry = (index2 & carry) << 1;
                index2 = sum;
            }
        }
        // The text read here is compared against every Level constant's rawValue in declaration
        // order.
        String raw = ReadHelpers.readString(reader, label, context, new String(codes2, 0, index2));
        Level[] levels = Level.values();
        int length = levels.length;
        int position = 0;
        // unmatched values fall back to the default level
        while (true) {
            Level level;
            if (position < length) {
                level = levels[position];
                // On a mismatch position moves up by one and the loop restarts; the bounds check
                // above ends the search.
                if (!Objects2.areEqual(level.rawValue, raw)) {
                    int carry = 1;
                    while (carry != 0) {
                        int sum = position ^ carry;
                        carry = (position & carry) << 1;
                        position = sum;
                    }
                    continue;
                }
            } else {
                level = null;
            }
            // Unmatched or absent text gives DEFAULT rather than an exception.
            return level == null ? Level.DEFAULT : level;
        }
    }
}
