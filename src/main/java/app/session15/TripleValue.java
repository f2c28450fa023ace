/*
 * TripleValue holds three strings: key, value and suffix. The constructor checks them in that
 * order with Objects2.requireNonNull, and each message is built just before its check. equals
 * compares all three. hashCode seeds with 31 times the key hash, folds in the value through
 * HashUtils.combine, then adds the suffix hash. toString interleaves decoded text with the fields
 * and finishes through androidx.activity.b_2.n.
 */
package app.session15;

import app.hash.HashUtils;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class TripleValue {
    public final String key;
    public final String value;
    public final String suffix;

    public TripleValue(final String key, final String value, final String suffix) {
        // mask and extra come from two separate SeedProvider reads, each XORed with a constant and
        // cut to 16 bits.
        short mask = (short) (SeedProvider.getSeedInt() ^ 0x562);
        short extra = (short) (SeedProvider.getSeedInt() ^ 0x836);
        // Decodes the text one code point at a time.
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int shifted = mask + index;
            int sum = shifted + measured;
            // Each code point is mask + index + measure + extra; for 3, 0, 100 and 2 that is 105.
            codePoints[index] = codec.transform(sum + extra);
            index++;
        }
        Objects2.requireNonNull(key, new String(codePoints, 0, index));
        int seed = PcgRandom.getInt();
        Objects2.requireNonNull(value, NetProbe.decodeString("", (short) (~-7232 & seed | ~seed & ~0x1c3f)));
        int seed2 = PcgRandom.getInt();
        // This is seed2 XOR 0xffffcc10 in the OR/AND form, because -13296 is 0xffffcc10.
        short mask2 = (short) ((seed2 | 0xffffcc10) & (~seed2 | ~-13296));
        int[] codePoints2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Java binds + tighter than ^, so the term is the table entry XOR (mask2 + index2),
            // not (entry XOR mask2) + index2; that value is subtracted from the measure.
            codePoints2[index2] = codec.transform(codec.measure(code) - (ShortTable.table[index2 % ShortTable.table.length] ^ mask2 + index2));
            index2++;
        }
        Objects2.requireNonNull(suffix, new String(codePoints2, 0, index2));
        // All three fields are assigned only after the three checks.
        this.key = key;
        this.value = value;
        this.suffix = suffix;
    }
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
           return true;
        }
        if (!(o instanceof TripleValue)) {
           return false;
        }
        TripleValue other = (TripleValue) o;
        if (!Objects2.equal(this.key, other.key)) {
           return false;
        }
        if (!Objects2.equal(value, other.value)) {
           return false;
        }
        if (!Objects2.equal(suffix, other.suffix)) {
           return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h0 = this.key.hashCode() * 31;
        // The value's share comes from HashUtils.combine given h0 and 31; the suffix hash is then
        // added to that result.
        int combined = HashUtils.combine(value, h0, 31);
        return suffix.hashCode() + combined;
    }

    @Override
    public final String toString() {
        short offset = (short) (RandomSource2.nextInt() ^ 0xffffed66);
        int seed = RandomSource2.nextInt();
        // This is seed XOR 0xffffc17a, since -16006 is 0xffffc17a.
        short step = (short) ((seed | 0xffffc17a) & (~seed | ~-16006));
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // The measure minus (offset + index), plus step; for measure 100, offset 5, index 2
            // and step 1 the result is 94.
            int shifted = codec.measure(code) - (offset + index);
            shifted += step;
            codePoints[index] = codec.transform(shifted);
            index++;
        }
        String prefix = new String(codePoints, 0, index);
        StringBuilder sb = new StringBuilder(prefix).append(key);
        int seed1 = MersenneRandom.nextInt();
        int seed2 = MersenneRandom.nextInt();
        // The separator between key and value comes from ByteOps, which receives two derived
        // shorts.
        StringBuilder sb1 = sb.append(ByteOps.decodeString("",
                (short) ((seed1 | 0xffffbadc) & (~seed1 | ~-17700)), (short) (~-2371 & seed2 | ~seed2 & ~0x942))).append(value);
        short offset2 = (short) (PcgRandom.getInt() ^ 0xffffc5f5);
        int seed3 = PcgRandom.getInt();
        short step2 = (short) ((seed3 | 0xffffd2b8) & (~seed3 | ~-11592));
        int[] codePoints2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short tableMask = ShortTable.table[index2 % ShortTable.table.length];
            // offset2 is doubled and index2 * step2 is added in int arithmetic. The XOR with the
            // cycled table entry is then added to the measure.
            int shifted = offset2 + offset2 + index2 * step2;
            codePoints2[index2] = codec.transform((~shifted & tableMask | ~tableMask & shifted) + measured);
            index2++;
        }
        StringBuilder sb2 = sb1.append(new String(codePoints2, 0, index2));
        String suffix = this.suffix;
        int seed4 = RandomSource2.nextInt();
        // The builder holds the prefix, key, separator, value and middle text; the suffix and a
        // closing decoded text go with it to androidx.activity.b_2.n.
        return androidx.activity.b_2.n(sb2, suffix, AppBootstrap.decodeString("", (short) (~-7292 & seed4 | ~seed4 & ~0x1c7b)));
    }

}
