/*
 * Wraps one string as a value object. The constructor checks the string for null, equals and
 * hashCode go by that string alone, and toString surrounds it with a prefix and a suffix.
 */
package app.lockout;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class NameValue extends Objects2 {
    public final String value;

    /**
     * Objects2.checkNotNull runs before the assignment. Its message comes from ArchiveUtils with
     * two factors derived from RandomSource2.
     */
    public NameValue(String value) {
        Objects2.checkNotNull(value, ArchiveUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffff9d17), (short) (RandomSource2.nextInt() ^ 0xffff8f64)));
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameValue)) {
            return false;
        }
        NameValue rawValue = (NameValue) obj;

        if (!Objects2.areEqual(value, rawValue.value)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the string's own hash, which matches equals comparing only value.
     */
    @Override
    public int hashCode() {
        return value.hashCode();
    }

    public String toString() {
        // Each prefix code point drops by twice the key plus its index. With key 3, the code point
        // at index 2 drops by 8.
        short prefixKey = (short) (SeedProvider.getSeedInt() ^ 0x646a);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            prefixCodes[prefixIndex] = codec.fromValue(codec.toValue(codePoint) - (prefixKey + prefixKey + prefixIndex));
            prefixIndex++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixIndex));

        // The suffix subtracts the ShortTable entry at index modulo the table length, XORed with
        // the key plus the index.
        short suffixKey = (short) (SeedProvider.getSeedInt() ^ 0x77e9);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            short tableKey = ShortTable.VALUES[suffixIndex % ShortTable.VALUES.length];
            suffixCodes[suffixIndex] = codec.fromValue(codec.toValue(codePoint) - (tableKey ^ (suffixKey + suffixIndex)));
            suffixIndex++;
        }
        // The builder, the value and the suffix go to b_2.n, and its result is the returned text.
        return androidx.activity.b_2.n(builder, value, new String(suffixCodes, 0, suffixIndex));
    }
}
