/*
 * Wraps one value as a tag whose equality and hash come from that value alone, so two tags holding
 * equal values compare equal and share a hash bucket. Its text form is built in three steps: a
 * prefix from ByteOps.decodeChars, then the wrapped value's own string, then a suffix built code
 * by code in the loop below.
 */
package app.analytics5;

import app.api.ConstantValue;

import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

import com.launchdarkly.sdk.android.o0_2;

import app.util3.Objects2;

public final class AnalyticsTag {
    public final o0_2 value;

    public AnalyticsTag(ConstantValue constantValue) {
        this.value = constantValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsTag)) {
            return false;
        }
        AnalyticsTag analyticsTag = (AnalyticsTag) obj;
        return Objects2.areEqual(this.value, analyticsTag.value);
    }

    @Override
    public final int hashCode() {
        // Hashing delegates to the wrapped value, which keeps it consistent with equals: tags
        // equal through their values get the same hash code.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // The key and the second decoder argument are each made by mixing a fresh seed with a
        // fixed mask, and both go only to the prefix decoder.
        short key = (short) (SeedSourceF.nextSeed() ^ 0xffffac99);
        int seed = SeedSourceF.nextSeed();
        StringBuilder sb = new StringBuilder(ByteOps.decodeChars("", key,
                (short) ((seed | 0xffff99fc) & (~seed | ~-26116)))).append(this.value);
        int seed2 = RandomSource2.nextInt();
        short shift = (short) (~-10508 & seed2 | ~seed2 & ~0x290b);
        int seed3 = RandomSource2.nextInt();
        short step = (short) ((seed3 | 0xffffe1d8) & (~seed3 | ~-7720));
        // Decodes an obfuscated string one character at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int transformed = codec.transform(code);
            // Java evaluates the additions before the XOR, and (shift & shift) + (shift | shift)
            // is 2·shift. So each code is transformed plus (table entry XOR (2·shift + i·step)).
            // For example, shift 3, i 2 and step 5 give an XOR operand of 16.
            codes[i] = codec.mask((ShortTable.table[i % ShortTable.table.length] ^ (shift & shift) + (shift | shift) + i * step) + transformed);
            // Bitwise increment of the index.
            int carry = 1;
            // Adds 1 to i without the + operator. For i = 3 the steps give (2, carry 2), then (0,
            // carry 4), then (4, carry 0), so i becomes 4.
            while (carry != 0) {
                int partial = i ^ carry;
                carry = (i & carry) << 1;
                i = partial;
            }
        }
        // i ends as the number of codes written, so only the filled part of the array becomes the
        // suffix.
        return sb.append(new String(codes, 0, i)).toString();
    }
}
