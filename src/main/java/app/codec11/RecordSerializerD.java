/*
 * Writes a Detail as its value string and reads it back by matching against each constant's value.
 * The label comes from KeyedStrings with two seed-derived keys; the second readString argument is
 * built per character from a hash-seed key, a step and a per-position mask from ShortTable.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.model27.Detail;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyedStrings;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import java.util.Objects;
import json.JsonReader;
import json.JsonWriter;

public final class RecordSerializerD implements Codec {

    public static final RecordSerializerD INSTANCE = new RecordSerializerD();

    @Override
    public void write(final JsonWriter $json, final Context2 $jc,
            final Object $raw) {
        Detail $ = (Detail) $raw;
        $json.stringValue($.value);
    }

    @Override
    public Object read(final JsonReader $jr, final Context2 $jc) {
        final int seed = SeedSourceD.getSeedInt();
        final int seed1 = SeedSourceD.getSeedInt();
        final String label = KeyedStrings.decode("", (short) (~-22904 & seed | ~seed & ~0x5977),
                (short) ((seed1 | 0xffffaaab) & (~seed1 | ~-21845)));
        // key is the hash seed XOR a constant, cut to 16 bits; step comes from a second hash-seed
        // read combined by the (a | b) & (~a | ~b) XOR identity.
        final short key = (short) (SlotStore.getIntHashSeed() ^ 0xffff8f4c);
        final int seed2 = SlotStore.getIntHashSeed();
        final short step = (short) ((seed2 | 0xffffc532) & (~seed2 | ~-15054));
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.nextChar();
            final CharCodec codec = CharCodec.forCode(ch);
            final int code = codec.measure(ch);
            final short mask = ShortTable.VALUES[index % ShortTable.VALUES.length];
            // offset grows linearly with position, e.g. key 4, step 3 and index 2 give 4 + 4 + 6 =
            // 14.
            final int offset = key + key + index * step;
            // ~a & b | ~b & a is a XOR b, so mixed is offset XOR mask; the next line adds it to
            // the code through the a + b identity.
            final int mixed = ~offset & mask | ~mask & offset;
            codes[index] = codec.transform((mixed & code) + (mixed | code));
            index++;
        }
        final String rawValue = ComposeUtils.readString($jr, label, $jc, new String(codes, 0, index));
        // Falls back to DEFAULT when no constant has the read value.
        Detail r$ = null;
        // Scans in declaration order; the first equal value wins, and a null rawValue matches a
        // constant whose value is null.
        for (final Detail $ : Detail.values()) {
            if (Objects.equals($.value, rawValue)) {
                r$ = $;
                break;
            }
        }
        return (r$ == null ? Detail.DEFAULT : r$);
    }

}
