/*
 * Wraps a PairHolder as a Base key that compares and hashes by that resource. toString joins three
 * parts into one string: a prefix decoded in place, the resource, and a suffix decoded by
 * SignatureUtils.
 */
package app.billing.state;

import app.auth4.PairHolder;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class ResourceKey extends Base {
    public final PairHolder resource;

    public ResourceKey(PairHolder resource) {
        this.resource = resource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceKey)) {
            return false;
        }
        return Objects2.areEqual(this.resource, ((ResourceKey) other).resource);
    }

    @Override
    public final int hashCode() {
        return this.resource.hashCode();
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextInt();
        // Equals the complement of seed XOR 0x2229, because ~-8746 is 0x2229.
        short key = (short) (~-8746 & seed | ~seed & ~0x2229);
        // Decode the obfuscated prefix one code point at a time
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Cycles through ShortTable.KEYS by position, so once index reaches the table length
            // the first entry is used again.
            short tableKey = ShortTable.KEYS[index % ShortTable.KEYS.length];
            int shift = key + index;
            // The subtracted term is shift XOR tableKey, so each code point becomes its value
            // minus ((key + index) XOR the table entry).
            codes[index] = codec.fromValue(value - (~shift & tableKey | ~tableKey & shift));
            // Adds 1 to index, because (a & 1) + (a | 1) equals a + 1; for index 2 this gives 0 +
            // 3 = 3.
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);
        StringBuilder sbAppend = new StringBuilder(prefix).append(this.resource);
        short first = (short) (RandomSource.nextInt2() ^ 0xfffff575);
        int iNextInt2 = RandomSource.nextInt2();
        return sbAppend.append(SignatureUtils.decodeWith("", first, (short) (~-12473 & iNextInt2 | ~iNextInt2 & ~0x30b8)))
                .toString();
    }
}
