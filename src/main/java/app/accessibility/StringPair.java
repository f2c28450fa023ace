/*
 * Holds a key and a value, each passed to Codec.Objects2.checkNotNull with a message string
 * assembled at run time before the fields are assigned. equals compares both fields through
 * Codec.Objects2.equal and hashCode combines their hashes with the usual multiplier of 31.
 * toString appends a built prefix, the key and a ByteStreams.readBytes piece, then passes the
 * builder, the value and a LookupCore.buildEntry result to androidx.activity.b_2.n and returns its
 * result. Every built piece comes from per-code-point arithmetic keyed on random or seed draws.
 */
package app.accessibility;

import app.dispatch3.BalanceHeader;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.LookupCore;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SharedHelper;
import app.reflect2.ShortTable;
import app.util3.Codec;

/**
 * Immutable pair of two Strings.
 */
public final class StringPair extends BalanceHeader {
    public final String key;
    public final String value;

    public StringPair(String key, String value) {
        super();
        // Decodes an obfuscated string one code point at a time.
        int seed = RandomSource.nextInt2();
        // ~-720 is 0x2cf, so the expression is the bitwise complement of seed XOR 0x2cf, truncated
        // to 16 bits.
        short shift = (short) (~-720 & seed | ~seed & ~0x2cf);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.toValue(codePoint);
            // Indexing by position modulo the table size reuses the entries cyclically and keeps
            // the index in range for any number of code points.
            short tableKey = ShortTable.VALUES[length % ShortTable.VALUES.length];
            // (s & l) + (s | l) equals s + l, so offset is shift plus the position; the next line
            // subtracts offset XOR tableKey from each value.
            int offset = (shift & length) + (shift | length);
            codes[length] = codec.fromValue(decoded - (~offset & tableKey | ~tableKey & offset));
            length++;
        }
        // The message is fully built before the check, and key is checked before any work is done
        // for value.
        Codec.Objects2.checkNotNull(key, new String(codes, 0, length));
        int seed1 = RandomSource2.nextInt();
        // (seed | m) & (~seed | ~m) is seed XOR m, so base and bias are each a separate random
        // draw XOR a constant.
        short base = (short) ((seed1 | 0xffff9a45) & (~seed1 | ~-26043));
        int seed2 = RandomSource2.nextInt();
        short bias = (short) ((seed2 | 0xffff9d6f) & (~seed2 | ~-25233));
        int[] codes1 = new int["".length()];
        CodePointCursor cursor1 = new CodePointCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.toValue(codePoint);
            // Adds base and length1 with xor and carry.
            int sum = base;
            int carry = length1;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each value moves down by base plus its position and up by bias; for example, base 5,
            // position 2 and bias 1 give a net change of -6.
            codes1[length1] = codec.fromValue(decoded - sum + bias);
            int increment = 1;
            while (increment != 0) {
                int partial = length1 ^ increment;
                increment = (length1 & increment) << 1;
                length1 = partial;
            }
        }
        Codec.Objects2.checkNotNull(value, new String(codes1, 0, length1));
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StringPair)) {
            return false;
        }
        StringPair other = (StringPair) o;
        if (!Codec.Objects2.equal(this.key, other.key)) {
            return false;
        }
        if (!Codec.Objects2.equal(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced directly, with no null branch, unlike the optional fields
        // in StringTriple and TitledPair.
        int result = this.key.hashCode();
        result = 31 * result + this.value.hashCode();
        return result;
    }

    @Override
    public String toString() {
        int seed = SeedProvider.getSeedInt();
        // Both shift and bias are a seed draw XOR a constant; the loop adds shift plus the
        // position to each value and subtracts bias.
        short shift = (short) ((seed | 0x74c4) & (~seed | ~29892));
        int seed1 = SeedProvider.getSeedInt();
        short bias = (short) (~20833 & seed1 | ~seed1 & 0x5161);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[length] = codec.fromValue((shift & length) + (shift | length) + codec.toValue(codePoint) - bias);
            // (l & 1) + (l | 1) equals l + 1.
            length = (length & 1) + (length | 1);
        }
        String prefix = new String(codes, 0, length);
        StringBuilder sb = new StringBuilder(prefix).append(this.key)
                .append(ByteStreams.readBytes("", (short) (RandomSource.nextInt2() ^ 0xffff90b4), (short) (RandomSource.nextInt2() ^ 0xffffc3b8)));
        String value = this.value;
        int seed2 = SharedHelper.sliceToInt();
        // The key is seed2 XOR a constant, written in the same OR-and-AND form used above.
        return androidx.activity.b_2.n(sb, value, LookupCore.buildEntry("", (short) ((seed2 | 0xffffbb82) & (~seed2 | ~-17534))));
    }
}
