/*
 * An event wrapping an AccountRef source. Its toString joins a prefix decoded from seed draws, the
 * source, and a suffix decoded from another random draw. Equality depends only on the source, and
 * a null source hashes to 0.
 */
package app.cards;

import annotation.values.AccountRef;
import annotation.values.SimpleAccountRef;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.compose.screens.StringTables;

public final class Page extends Event2 {

    public final AccountRef source;

    public Page(SimpleAccountRef source) {

        this.source = source;
    }

    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        short key = (short) (seed ^ 0x5ee6);
        short step = (short) (SeedProvider.getSeedInt() ^ 0x5988);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // Worked case: with key 10, index 2, value 65 and step 5, the codec receives 82.
            codes[index] = codec.toChar(key + index + value + step);
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder sb = new StringBuilder(prefix);
        AccountRef a = source;
        short suffixKey = (short) (RandomSource2.nextInt() ^ 0xfffff43a);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // The suffix subtracts twice the key plus the position; with value 100, suffixKey 3
            // and index 1, the codec receives 93.
            suffixCodes[suffixIndex] = codec.toChar(value - (suffixKey + suffixKey + suffixIndex));
            suffixIndex++;
        }
        String suffix = new String(suffixCodes, 0, suffixIndex);
        return StringTables.appendObjectAndString(sb, a, suffix);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Page)) {
            return false;
        } else {
            Page other = (Page) o;
            if (!t70.k_2.m0(this.source, other.source)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        AccountRef source = this.source;
        // Null-tolerant hash, so Page objects with a null source can still be used as map keys.
        return source == null ? 0 : source.hashCode();
    }
}
