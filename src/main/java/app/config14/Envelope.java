/*
 * An immutable triple that pairs an Endpoint header, a ScopedKey body and a KeyValue trailer. It
 * has member-wise equality, a 31-based hash, and a toString that appends each part's own text
 * after a label built at call time. The constructor stores its arguments without a check. Equals
 * compares the parts through Objects2.areEqual, while hashCode calls hashCode on each part
 * directly.
 */
package app.config14;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;

import app.util3.Objects2;

public final class Envelope {
    public final ScopedKey body;
    public final Endpoint header;
    public final KeyValue trailer;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Envelope)) {
            return false;
        }
        Envelope envelope = (Envelope) obj;
        // The order is header, body, trailer, and the first mismatch ends the comparison.
        if (!Objects2.areEqual(this.header, envelope.header)) {
            return false;
        }
        if (!Objects2.areEqual(this.body, envelope.body)) {
            return false;
        }
        if (!Objects2.areEqual(this.trailer, envelope.trailer)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.header.hashCode();
        int i = hashCode * 31;
        // Computes (header × 31 + body) × 31 + trailer in int arithmetic that wraps on overflow;
        // hashes 1, 2 and 3 give (31 + 2) × 31 + 3 = 1026.
        int hashCode2 = ((this.body.hashCode() + i) * 31) + this.trailer.hashCode();
        return hashCode2;
    }

    public Envelope(Endpoint endpoint, ScopedKey scopedKey, KeyValue keyValue) {
        this.header = endpoint;
        this.body = scopedKey;
        this.trailer = keyValue;
    }

    @Override
    public java.lang.String toString() {
        // Field labels are decoded at runtime.
        int seed = SeedSourceD.getSeed();
        // ~-32628 is 0x7f73, so base is ~(seed ^ 0x7f73) cut to a short. Offset below is seed2 ^
        // 0xffffcf6f by the (s | M) & (~s | ~M) identity.
        short base = (short) (~-32628 & seed | ~seed & ~0x7f73);
        int seed2 = SeedSourceD.getSeed();
        short offset = (short) ((seed2 | 0xffffcf6f) & (~seed2 | ~-12433));
        int[] out = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // (base & index) + (base | index) is base + index, so each code becomes transform(base
            // + index + measure + offset).
            out[index] = codec.transform((base & index) + (base | index) + codec.measure(code) + offset);
            // This adds 1 to index, as (index & 1) + (index | 1).
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(out, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(this.header);
        short base2 = (short) (SeedSourceF.getSeed() ^ 0xffff9216);
        int[] out2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            int key = base2;
            // Adding base2 to itself with the carry loop leaves key at 2 × base2. The subtraction
            // then removes key + index2, written as (key & index2) + (key | index2).
            int carry = base2;
            while (carry != 0) {
                int sum = key ^ carry;
                carry = (key & carry) << 1;
                key = sum;
            }
            out2[index2] = codec.transform(value - ((key & index2) + (key | index2)));
            index2++;
        }
        StringBuilder builder2 = builder.append(new String(out2, 0, index2)).append(this.body);
        short base3 = (short) (RandomSource.nextInt2() ^ 0xffffdb41);
        int[] out3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            short mask = ShortTable.table[index3 % ShortTable.table.length];
            int shifted = base3 + index3;
            // shifted is base3 + index3, and the subtracted term is shifted ^ mask written out.
            out3[index3] = codec.transform(value - (~shifted & mask | ~mask & shifted));
            index3++;
        }
        StringBuilder builder3 = builder2.append(new String(out3, 0, index3)).append(this.trailer);
        int seed3 = MersenneRandom.nextInt();
        int seed4 = MersenneRandom.nextInt();
        // Both short keys use the (seed | M) & (~seed | ~M) form, which equals seed ^ M.
        return builder3.append(SignatureUtils.decodeWith("", (short) ((seed3 | 0xfffff9e3) & (~seed3 | ~-1565)),
                (short) ((seed4 | 0xffffe967) & (~seed4 | ~-5785)))).toString();
    }
}
