/*
 * Writes a KindedText as two named entries, the text through Defaults.CODEC and the kind as its
 * value string, while read never returns a value and instead throws what ComposeUtils.errorAt
 * gives back. Each property name and each argument to errorAt comes from its own loop that shifts
 * every character code by seed-derived keys and the character's position, then turns the codes
 * back into code points. Write emits name, value, name, value in that order, so each name pairs
 * with the value written right after it.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.compose.util2.ComposeUtils;
import app.model27.FrameKind;
import app.model27.KindedText;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import json.JsonReader;
import json.JsonWriter;

public final class RecordSerializerC implements Codec {

    public static final RecordSerializerC INSTANCE = new RecordSerializerC();

    @Override
    public void write(final JsonWriter $json, final Context2 $jc,
            final Object $raw) {
        KindedText $ = (KindedText) $raw;
        final int seed = MersenneRandom.nextInt();
        // Same identity as elsewhere: (a | b) & (~a | ~b) is a XOR b, so key is the seed XOR a
        // constant, cut to 16 bits.
        final short key = (short) ((seed | 0xffffd8e3) & (~seed | ~-10013));
        final int seed1 = MersenneRandom.nextInt();
        final short step = (short) (~-9099 & seed1 | ~seed1 & ~0x238a);
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.nextChar();
            final CharCodec codec = CharCodec.forCode(ch);
            final int code = codec.measure(ch);
            // The modulo wraps the position, so once index passes the table's length the masks
            // repeat from the start.
            final short mask = ShortTable.VALUES[index % ShortTable.VALUES.length];
            final int offset = index * step;
            // (a & b) + (a | b) equals a + b, since the AND counts bits set in both and the OR
            // bits set in either; so shift is index * step + key, e.g. 2 * 3 + 4 = 10.
            final int shift = (offset & key) + (offset | key);
            // The subtracted term is mask XOR shift; with mask 6 and shift 10 the code drops by
            // 12.
            codes[index] = codec.transform(code - ((mask | shift) & (~mask | ~shift)));
            index = (index & 1) + (index | 1);
        }
        // This name has to precede the text value it labels.
        $json.name(new String(codes, 0, index));
        Defaults.CODEC.write($json, $jc, $.text);
        final int seed2 = RandomSource2.nextInt();
        final short key2 = (short) ((seed2 | 0xffffcde2) & (~seed2 | ~-12830));
        final int seed3 = RandomSource2.nextInt();
        final short step2 = (short) (~-21475 & seed3 | ~seed3 & ~0x53e2);
        final int[] codes2 = new int["".length()];
        final CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            final int ch = cursor2.nextChar();
            final CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // * binds tighter than ^, so this is (index2 * step2) XOR key2.
            int shift = index2 * step2 ^ key2;
            // Adds code into shift without +; e.g. shift 5, code 3 gives 6 carry 2, then 4 carry
            // 4, then 0 carry 8, then 8 carry 0, so shift ends at 8.
            while (code != 0) {
                final int sum = shift ^ code;
                code = (shift & code) << 1;
                shift = sum;
            }
            codes2[index2] = codec.transform(shift);
            int carry = 1;
            while (carry != 0) {
                final int sum = index2 ^ carry;
                carry = (index2 & carry) << 1;
                index2 = sum;
            }
        }
        $json.name(new String(codes2, 0, index2));
        // kind must be non-null, since reading kind.value on null throws a NullPointerException.
        final FrameKind kind = $.kind;
        $json.stringValue(kind.value);
    }

    @Override
    public Object read(final JsonReader $jr, final Context2 $jc) {
        final int seed = RandomSource.nextInt2();
        final short key = (short) (~-9571 & seed | ~seed & ~0x2562);
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.nextChar();
            final CharCodec codec = CharCodec.forCode(ch);
            final int code = codec.measure(ch);
            // tripled is 3 * key, and the next two lines add index and then the code, so each code
            // rises by 3 * key + index.
            final int tripled = key + key + key;
            final int shift = (tripled & index) + (tripled | index);
            codes[index] = codec.transform((shift & code) + (shift | code));
            int carry = 1;
            while (carry != 0) {
                final int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        final String label = new String(codes, 0, index);
        final int seed1 = SeedSourceD.getSeedInt();
        final short key1 = (short) (~-5894 & seed1 | ~seed1 & ~0x1705);
        final int[] codes1 = new int["".length()];
        final CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            final int ch = cursor1.nextChar();
            final CharCodec codec = CharCodec.forCode(ch);
            final int code = codec.measure(ch);
            final short mask = ShortTable.VALUES[index1 % ShortTable.VALUES.length];
            // Doubles key1 through the a + b identity; the carry loop then adds index1, giving 2 *
            // key1 + index1 before the mask is XORed in.
            int shift = (key1 & key1) + (key1 | key1);
            int carry = index1;
            while (carry != 0) {
                final int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            final int mixed = mask ^ shift;
            // mixed is mask XOR (2 * key1 + index1), added to the code by the same a + b identity.
            codes1[index1] = codec.transform((mixed & code) + (mixed | code));
            index1 = (index1 & 1) + (index1 | 1);
        }
        final String hint = new String(codes1, 0, index1);
        // key2 is added along with the position, and key3 is added afterwards through the carry
        // loop, so each code becomes code + key2 + index2 + key3.
        final short key2 = (short) (SeedSourceD.getSeedInt() ^ 0xffffc4bb);
        final int seed2 = SeedSourceD.getSeedInt();
        final short key3 = (short) (~-27852 & seed2 | ~seed2 & ~0x6ccb);
        final int[] codes2 = new int["".length()];
        final CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            final int ch = cursor2.nextChar();
            final CharCodec codec = CharCodec.forCode(ch);
            final int code = codec.measure(ch);
            final int offset = (key2 & index2) + (key2 | index2);
            int shift = (offset & code) + (offset | code);
            int carry = key3;
            while (carry != 0) {
                final int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes2[index2] = codec.transform(shift);
            int carry1 = 1;
            while (carry1 != 0) {
                final int sum = index2 ^ carry1;
                carry1 = (index2 & carry1) << 1;
                index2 = sum;
            }
        }
        // This type is write-only; reading it always fails.
        throw ComposeUtils.errorAt($jr, label, $jc, hint, new String(codes2, 0, index2));
    }

}
