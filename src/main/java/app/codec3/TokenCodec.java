/*
 * Converts ModeKind values: write emits rawValue as a JSON string, and read builds two strings
 * from shifted character codes, reads text through ReadHelpers.readString and passes it to
 * ModeKindLookup.fromRawValue.
 */
package app.codec3;

import app.api.Codec;
import app.api.Context2;
import app.json.ReadHelpers;
import app.lookup.ModeKindLookup;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.MaskProvider;
import app.reflect2.ShortTable;
import app.settings.ModeKind;
import json.JsonReader;
import json.JsonWriter;

public final class TokenCodec implements Codec {

    public static final TokenCodec INSTANCE = new TokenCodec();

    @Override
    public void write(JsonWriter writer, Context2 context, Object rawValue) {
        // The cast throws ClassCastException for any input that is not a ModeKind.
        ModeKind value = (ModeKind) rawValue;
        writer.stringValue(value.rawValue);
    }

    @Override
    public Object read(JsonReader reader, Context2 context) {
        short key = (short) (MaskProvider.current() ^ 0xffffd253);
        int seed = MaskProvider.current();
        short step = (short) (~-21024 & seed | ~seed & ~0x521f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // By precedence, the subtracted amount is TABLE entry ^ (index * step + key), because
            // multiplication and addition bind tighter than XOR.
            codes[index] = codec.fromCode(codec.toCode(ch) - (ShortTable.TABLE[index % ShortTable.TABLE.length] ^ index * step + key));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        String label = new String(codes, 0, index);
        int keySeed = KeySource.current();
        short key2 = (short) ((keySeed | 0xffffba63) & (~keySeed | ~-17821));
        short step2 = (short) (KeySource.current() ^ 0xffffb4d1);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int scaled = index2 * step2;
            // (~key2 & scaled | ~scaled & key2) is key2 ^ scaled, so each code rises by key2 ^
            // (index2 * step2); key2 1, index2 2 and step2 3 give 1 ^ 6 = 7.
            codes2[index2] = codec.fromCode((~key2 & scaled | ~scaled & key2) + code);
            index2++;
        }
        String raw = ReadHelpers.readString(reader, label, context, new String(codes2, 0, index2));
        // What unknown text maps to is decided by ModeKindLookup.fromRawValue, since this method
        // adds no fallback of its own.
        return ModeKindLookup.fromRawValue(raw);
    }
}
