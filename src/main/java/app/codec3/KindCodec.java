/*
 * Converts Kind values to and from their raw strings. write emits rawValue as a JSON string. read
 * builds two strings by shifting character codes, passes them to ReadHelpers.readString, then
 * searches Kind.values() for the first constant whose rawValue equals the text read, falling back
 * to Kind.DEFAULT when none matches.
 */
package app.codec3;

import app.api.Codec;
import app.api.Context2;
import app.json.ReadHelpers;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MaskProvider;
import app.reflect2.SeedSource;
import app.settings.Kind;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class KindCodec implements Codec {

    public static final KindCodec INSTANCE = new KindCodec();

    @Override
    public void write(JsonWriter writer, Context2 context, Object rawValue) {
        // The cast throws ClassCastException for any input that is not a Kind.
        Kind value = (Kind) rawValue;
        writer.stringValue(value.rawValue);
    }

    @Override
    public Object read(JsonReader reader, Context2 context) {
        int seed = MaskProvider.current();
        short key = (short) (~-24866 & seed | ~seed & ~0x6121);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The loop below adds the character code to key + index; code 100, key 2 and index 3
            // give 105.
            int sum = key + index;
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            codes[index] = codec.fromCode(sum);
            index = (index & 1) + (index | 1);
        }
        String label = new String(codes, 0, index);
        short key2 = (short) (SeedSource.current() ^ 0xffffac2a);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // doubled is 2*key2, and (a & b) + (a | b) on the next line equals a + b, so each code
            // gains 2*key2 + index2.
            int doubled = key2 + key2;
            int sum = (doubled & index2) + (doubled | index2);
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            codes2[index2] = codec.fromCode(sum);
            index2++;
        }
        // Both built strings go to readString along with the reader and context, and the returned
        // text is what the search below compares.
        String raw = ReadHelpers.readString(reader, label, context, new String(codes2, 0, index2));
        Kind[] kinds = Kind.values();
        int length = kinds.length;
        // This is a linear search: each mismatch adds one to position through the carry loop and
        // restarts the loop, so if raw values repeat, the first match wins.
        int position = 0;
        // unmatched values fall back to the default kind
        while (true) {
            Kind kind;
            if (position < length) {
                kind = kinds[position];
                if (!Objects2.areEqual(kind.rawValue, raw)) {
                    int carry = 1;
                    while (carry != 0) {
                        int sum = position ^ carry;
                        carry = (position & carry) << 1;
                        position = sum;
                    }
                    continue;
                }
            } else {
                // Past the end kind is null, and the return maps that to DEFAULT, so an empty
                // values array also yields DEFAULT.
                kind = null;
            }
            return kind == null ? Kind.DEFAULT : kind;
        }
    }
}
