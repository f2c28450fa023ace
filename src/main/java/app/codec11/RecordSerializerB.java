/*
 * Writes a Mode2 as its value string and reads it back by matching against each constant's value.
 * Before reading, it builds two strings one character at a time, shifting each character code by a
 * seed-derived key and the character's position. These become the label and the second argument of
 * ComposeUtils.readString.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.model27.Mode2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import java.util.Objects;
import json.JsonReader;
import json.JsonWriter;

public final class RecordSerializerB implements Codec {

    public static final RecordSerializerB INSTANCE = new RecordSerializerB();

    @Override
    public void write(final JsonWriter $json, final Context2 $jc,
            final Object $raw) {
        Mode2 $ = (Mode2) $raw;
        $json.stringValue($.value);
    }

    @Override
    public Object read(final JsonReader $jr, final Context2 $jc) {
        final int seed = SeedProvider.getSeedInt();
        // (seed | C) & (~seed | ~C) equals seed XOR C, since it keeps exactly the bits set in one
        // operand but not both; the short cast keeps only the low 16 bits.
        final short key = (short) ((seed | 0x5cda) & (~seed | ~23770));
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.nextChar();
            final CharCodec codec = CharCodec.forCode(ch);
            // The subtracted term is key XOR index by the same identity, so each code drops by a
            // position-dependent amount, e.g. key 5 at index 3 lowers it by 6.
            codes[index] = codec.transform(codec.measure(ch) - ((key | index) & (~key | ~index)));
            // Increments index: (i & 1) + (i | 1) equals i + 1, e.g. i = 2 gives 0 + 3 = 3 and i =
            // 3 gives 1 + 3 = 4.
            index = (index & 1) + (index | 1);
        }
        // index now equals the count of codes filled, so only those become code points.
        final String label = new String(codes, 0, index);
        final int seed1 = MersenneRandom.nextInt();
        final short key1 = (short) ((seed1 | 0xffffddf7) & (~seed1 | ~-8713));
        final int[] codes1 = new int["".length()];
        final CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            final int ch = cursor1.nextChar();
            final CharCodec codec = CharCodec.forCode(ch);
            // Unlike the first loop, the key XOR position term is added to the code, not
            // subtracted.
            codes1[index1] = codec.transform(((key1 | index1) & (~key1 | ~index1)) + codec.measure(ch));
            // Adds 1 to index1 without +: each pass XORs in the carry and shifts the shared bits
            // left, e.g. 1 becomes 0 with carry 2, then 2 with carry 0.
            int carry = 1;
            while (carry != 0) {
                final int sum = index1 ^ carry;
                carry = (index1 & carry) << 1;
                index1 = sum;
            }
        }
        final String rawValue = ComposeUtils.readString($jr, label, $jc, new String(codes1, 0, index1));
        // Falls back to DEFAULT when no constant has the read value.
        Mode2 r$ = null;
        for (final Mode2 $ : Mode2.values()) {
            if (Objects.equals($.value, rawValue)) {
                r$ = $;
                break;
            }
        }
        return (r$ == null ? Mode2.DEFAULT : r$);
    }

}
