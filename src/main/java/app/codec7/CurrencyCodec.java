/*
 * Serializes a CurrencyCode as its value string and reads one back. Reading decodes two name
 * strings at runtime and hands them, with the reader and context, to ComposeUtils.getCheckedName.
 * The returned text is matched against every CurrencyCode value, and CurrencyCode.DEFAULT is the
 * fallback. The single shared instance holds no state.
 */
package app.codec7;

import app.api.Codec;
import app.api.Context2;

import app.compose.util2.ComposeUtils;

import app.model.CurrencyCode;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;

import app.util3.Objects2;

import json.JsonReader;
import json.JsonWriter;

public final class CurrencyCodec implements Codec {
    public static final CurrencyCodec instance = new CurrencyCodec();

    @Override
    public void write(JsonWriter writer, Context2 ctx, Object value) {
        // The cast throws ClassCastException for any value that is not a CurrencyCode.
        CurrencyCode currency = (CurrencyCode) value;

        writer.stringValue(currency.value);
    }

    @Override
    public Object read(JsonReader reader, Context2 ctx) {
        // both names are decoded at runtime
        int seed = SeedProvider.getSeedInt();
        // Casting to short keeps only the low 16 bits of the seed mixed with the constant.
        short shift = (short) (~13952 & seed | ~seed & 0x3680);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each character moves by the shift XOR its position, so equal characters at different
            // positions decode differently.
            codes[index] = codec.fromCode((shift ^ index) + codec.toCode(ch));
            index++;
        }
        // Only the first index entries of codes are filled, so the string stops there.
        String typeKey = new String(codes, 0, index);
        int seed2 = SeedSourceF.getSeedValue();
        short shift2 = (short) (~-21285 & seed2 | ~seed2 & ~0x5324);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes2[index2] = codec.fromCode(shift2 + index2 + codec.toCode(ch));
            index2++;
        }
        String encoded = ComposeUtils.getCheckedName(reader, typeKey, ctx, new String(codes2, 0, index2));

        // This is a linear scan, and the first constant whose value equals the text wins.
        for (CurrencyCode currency : CurrencyCode.values()) if (Objects2.isEqual(currency.value, encoded)) return currency;

        return CurrencyCode.DEFAULT;
    }
}
