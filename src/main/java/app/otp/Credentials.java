/*
 * Holds three required strings, key, label and data, as an immutable value. The constructor builds
 * a message for each argument from per-character arithmetic and passes argument and message to
 * Objects2.checkNotNull before storing anything. equals, hashCode and toString use all three
 * fields, in the order key, label, data.
 */
package app.otp;

import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyedText;
import app.reflect2.MaskedText;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class Credentials {
    public final String key;

    public final String label;

    public final String data;

    public Credentials(String key, String label, String data) {
        int seed = SeedSourceF.nextValue();
        // Mask for the first message, derived from a fresh SeedSourceF value. Each message below
        // gets its own keys from its own seed source.
        short mask = (short) (~-29088 & seed | ~seed & ~0x719f);
        short step = (short) (SeedSourceF.nextValue() ^ 0xfffffd9e);
        // One output code per source character; index ends as the count of codes filled, which
        // bounds the String built from the array.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;

        while (cursor.hasNext()) {
            int raw = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(raw);
            int size = codec.measure(raw);
            // The modulo wraps the index so any message length stays inside ShortTable.table.
            short tableKey = ShortTable.table[index % ShortTable.table.length];
            // (a & b) + (a | b) equals a + b, so this is 2 * mask; for example a = 5, b = 3 gives
            // 1 + 7 = 8.
            int doubled = (mask & mask) + (mask | mask);
            int offset = index * step;
            int sum = (doubled & offset) + (doubled | offset);
            // (x | y) & (~x | ~y) is x ^ y, so the table entry is XORed with 2 * mask + index *
            // step.
            int mixed = (tableKey | sum) & (~tableKey | ~sum);
            codes[index] = codec.transform((mixed & size) + (mixed | size));
            // Carry loop that adds 1 to index without the + operator, ending when no carry bit is
            // left.
            int carry = 1;
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }

        Objects2.checkNotNull(key, new String(codes, 0, index));

        short mask2 = (short) (SeedSourceD.getValue() ^ 0xffffc47c);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;

        while (cursor1.hasNext()) {
            int raw = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(raw);
            // Each code is the character's measure minus (mask2 + position).
            codes1[index1] = codec.transform(codec.measure(raw) - (mask2 + index1));
            index1++;
        }

        Objects2.checkNotNull(label, new String(codes1, 0, index1));

        int seed2 = PcgRandom.getInt();
        short base = (short) (~-21171 & seed2 | ~seed2 & ~0x52b2);
        int seed3 = PcgRandom.getInt();
        short shift = (short) (~-6204 & seed3 | ~seed3 & ~0x183b);

        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;

        while (cursor2.hasNext()) {
            int raw = cursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(raw);
            int size2 = codec2.measure(raw);

            // The carry loop leaves sum = base + index2, so position 2 yields base + 2.
            int sum = base;
            int carry = index2;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }

            codes2[index2] = codec2.transform(size2 - sum - shift);
            // (i & 1) + (i | 1) equals i + 1, the same increment written with bit operations.
            index2 = (index2 & 1) + (index2 | 1);
        }

        Objects2.checkNotNull(data, new String(codes2, 0, index2));
        // Fields are assigned only after all three checks have run.
        this.key = key;
        this.label = label;
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Credentials)) return false;
        Credentials other = (Credentials) o;
        if (!Objects2.areEqual(this.key, other.key)) return false;
        if (!Objects2.areEqual(label, other.label)) return false;
        if (!Objects2.areEqual(data, other.data)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode calls key.hashCode(), label and data directly, so it relies on the constructor
        // checks having run on every field.
        int keyHash = this.key.hashCode() * 31;
        int combined = StringTables.accumulate(label, keyHash, 31);
        int dataHash = data.hashCode();
        // Adds data's hash to the accumulated key and label value; (a & b) + (a | b) is plain
        // addition.
        return (dataHash & combined) + (dataHash | combined);
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder sb = new StringBuilder(KeyedText.decode("",
                (short) (((seed = SeedSourceF.nextValue()) | 0xffffc6a7) & (~seed | ~-14681)))).append(key);
        int seed1 = MersenneRandom.nextInt();
        StringBuilder sb1 = sb.append(MaskedText.decode("",
                (short) ((seed1 | 0xffffa3c7) & (~seed1 | ~-23609)))).append(label);

        int seed2 = MersenneRandom.nextInt();
        short mask = (short) ((seed2 | 0xffff9349) & (~seed2 | ~-27831));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int raw = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(raw);
            int size = codec.measure(raw);
            // Starts from mask ^ index, and the inner carry loop then adds the character measure
            // to it.
            int sum = mask ^ index;
            while (size != 0) {
                int next = sum ^ size;
                size = (sum & size) << 1;
                sum = next;
            }
            codes[index] = codec.transform(sum);
            index = (index & 1) + (index | 1);
        }

        StringBuilder sb2 = sb1.append(new String(codes, 0, index));
        String dataStr = this.data;

        short mask2 = (short) (MersenneRandom.nextInt() ^ 0xffff9780);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int counter = 0;
        while (cursor2.hasNext()) {
            int raw = cursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(raw);
            int len = codec2.measure(raw);
            int acc = mask2;
            // acc becomes mask2 + counter through the carry loop, and the measure is added when
            // the code is stored.
            int idx = counter;

            while (idx != 0) {
                int sum = acc & idx;
                int rem = acc ^ idx;
                acc = rem;
                idx = sum << 1;
            }

            codes2[counter] = codec2.transform(acc + len);

            int carry = 1;
            while (carry != 0) {
                int next = counter ^ carry;
                carry = (counter & carry) << 1;
                counter = next;
            }
        }

        // The external helper joins the builder so far, data and the last decoded text into the
        // result.
        return androidx.activity.b_2.n(sb2, dataStr, new String(codes2, 0, counter));
    }

}
