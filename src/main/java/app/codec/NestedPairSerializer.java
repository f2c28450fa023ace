/*
 * Writes a PairRef as key and value entries and reads it back, delegating each entry to another
 * adapter. The key goes to SessionCodec2.instance and the value to ItemListAdapter.INSTANCE, each
 * wrapped as new m5.x_2(adapter, false) and passed through m5.b_2.b. d first pairs the writer,
 * context and object with strings from three separate helper decoders, then writes a name through
 * jsonWriter.F before each value. e builds strings for its two arguments and fills key and value
 * from jsonReader.B until it returns an index other than 0 or 1.
 */
package app.codec;

import java.util.List;

import app.model46.IndexedValue;
import app.model46.ListHolder2;
import app.model46.PairRef;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;

// Obfuscated strings are decoded inline right before they are used.
public final class NestedPairSerializer implements m5.a_2 {

    /**
     * One shared instance is enough, because the class has no instance fields.
     */
    public static final NestedPairSerializer INSTANCE = new NestedPairSerializer();

    /**
     * Index 0 is the key and index 1 the value, matching the switch in e.
     */
    public static final List FIELD_NAMES = md.c_2.n0(new String[]{"", ""});

    @Override
    public final void d(q5.e_2 jsonWriter, m5.l_2 context, Object obj) {
        // A value of any other non-null type throws ClassCastException at this cast.
        PairRef pairRef = (PairRef) obj;
        t70.k_2.v0(jsonWriter, ProbeUtil.decodeString("", (short) (RandomSource.nextInt2() ^ 0xfffff773)));
        // (seed | 0xffff84a9) & (~seed | ~-31575) is seed XOR 0xffff84a9. The second key uses a
        // fresh RandomSource call, so the two keys come from consecutive results.
        int seed = RandomSource.nextInt2();
        t70.k_2.v0(context,
                SignatureUtils.decodeWith("", (short) ((seed | 0xffff84a9) & (~seed | ~-31575)),
                (short) (RandomSource.nextInt2() ^ 0xffff9eda)));
        int seed1 = SeedSourceF.nextSeed();
        // ~-31429 is 0x7ac4, so the first key here is the complement of seed1 XOR 0x7ac4.
        t70.k_2.v0(pairRef, ByteOps.decodeChars("", (short) (~-31429 & seed1 | ~seed1 & ~0x7ac4), (short) (SeedSourceF.nextSeed() ^ 0xffffcf51)));
        int seed2 = SeedSourceD.nextSeed();
        short base = (short) ((seed2 | 0xffffabae) & (~seed2 | ~-21586));
        short step = (short) (SeedSourceD.nextSeed() ^ 0xffffe0e9);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            short mask = ShortTable.table[length % ShortTable.table.length];
            // The carry loop doubles base, so offset = 2 * base + position * step. For base 1,
            // step 2 and position 3, that is 8. sum is then mask XOR offset, and the loop below
            // adds measured.
            int doubled = base;
            int carry = base;
            while (carry != 0) {
                int next = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = next;
            }
            int offset = doubled + length * step;
            int sum = (mask | offset) & (~mask | ~offset);
            while (measured != 0) {
                int next = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = next;
            }
            codes[length] = codec.transform(sum);
            // (length & 1) + (length | 1) equals length + 1.
            length = (length & 1) + (length | 1);
        }
        jsonWriter.F(new String(codes, 0, length));
        SessionCodec2 keyAdapter = SessionCodec2.instance;
        // The same m5.x_2 wrapping with false appears in e case 0, so the key is written and read
        // through matching constructions.
        m5.b_2.b(new m5.x_2(keyAdapter, false)).d(jsonWriter, context, pairRef.key);
        int seed3 = SeedSourceD.nextSeed();
        // ~-24797 is 0x60dc, so key is the complement of seed3 XOR 0x60dc.
        short key = (short) (~-24797 & seed3 | ~seed3 & ~0x60dc);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // (key & p) + (key | p) is key + p, so key 10 at position 2 subtracts 12 from the
            // measured value.
            codes1[length1] = codec.transform(codec.measure(ch) - ((key & length1) + (key | length1)));
            length1 = (length1 & 1) + (length1 | 1);
        }
        jsonWriter.F(new String(codes1, 0, length1));
        ItemListAdapter valueAdapter = ItemListAdapter.INSTANCE;
        // The value uses the same wrapping as case 1 in e.
        m5.b_2.b(new m5.x_2(valueAdapter, false)).d(jsonWriter, context, pairRef.value);
    }

    @Override
    public final Object e(q5.d_2 jsonReader, m5.l_2 context) {
        // key and shift each come from a separate SeedProvider call, so swapping the two lines
        // swaps their values.
        short key = (short) (SeedProvider.getSeedInt() ^ 0x42ad);
        short shift = (short) (SeedProvider.getSeedInt() ^ 0x1bfb);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // The carry loop makes offset = key + length, and both offset and shift are subtracted
            // from measured.
            int offset = key;
            int carry = length;
            while (carry != 0) {
                int next = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = next;
            }
            codes[length] = codec.transform(measured - offset - shift);
            int carry1 = 1;
            while (carry1 != 0) {
                int next = length ^ carry1;
                carry1 = (length & carry1) << 1;
                length = next;
            }
        }
        t70.k_2.v0(jsonReader, new String(codes, 0, length));
        int seed = RandomSource2.nextInt();
        // ~-14476 is 0x388b, so key1 is the complement of seed XOR 0x388b.
        short key1 = (short) (~-14476 & seed | ~seed & ~0x388b);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            int doubled = key1;
            int carry = key1;
            while (carry != 0) {
                int next = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = next;
            }
            int sum = doubled + key1;
            int carry1 = length1;
            while (carry1 != 0) {
                int next = sum ^ carry1;
                carry1 = (sum & carry1) << 1;
                sum = next;
            }
            codes1[length1] = codec.transform(measured - sum);
            int carry2 = 1;
            while (carry2 != 0) {
                int next = length1 ^ carry2;
                carry2 = (length1 & carry2) << 1;
                length1 = next;
            }
        }
        t70.k_2.v0(context, new String(codes1, 0, length1));
        // Both parts start as null, so an entry absent from the input yields a PairRef with null
        // in that slot.
        IndexedValue pairKey = null;
        ListHolder2 pairValue = null;
        do {
            // A repeated name replaces the earlier result. Any index other than 0 or 1 returns the
            // pair built so far.
            switch (jsonReader.B(FIELD_NAMES)) {
                case 0:
                    SessionCodec2 keyAdapter = SessionCodec2.instance;
                    pairKey = (IndexedValue) m5.b_2.b(new m5.x_2(keyAdapter, false)).e(jsonReader, context);
                    break;
                case 1:
                    ItemListAdapter valueAdapter = ItemListAdapter.INSTANCE;
                    pairValue = (ListHolder2) m5.b_2.b(new m5.x_2(valueAdapter, false)).e(jsonReader, context);
                    break;
                default:
                    return new PairRef(pairKey, pairValue);
            }
        } while (true);
    }
}
