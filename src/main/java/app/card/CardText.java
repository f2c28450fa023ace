/*
 * Wraps one CardPrice, compared and hashed by it. toString surrounds the price's text with a
 * prefix keyed from SeedProvider and a suffix keyed from RandomSource. Both are built by adding a
 * key-based amount and the character index to every codec value.
 */
package app.card;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class CardText {
    public final CardPrice value;

    public CardText(CardPrice value) {
        this.value = value;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) { return true; }
        if (!(other instanceof CardText)) { return false; }
        CardText cast_other = (CardText) other;
        return (Objects2.valuesEqual(this.value, cast_other.value));
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0.
        return ((this.value == null ? 0 : this.value.hashCode()));
    }

    @Override
    public final String toString() {
        // Prefix and suffix are decoded from their encoded form at run time.
        short prefixKey = (short) (SeedProvider.getSeedInt() ^ 0x6360);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Adds prefixKey plus the index to each value. For example, key 3 at index 2 turns a
            // value of 100 into 105.
            prefixCodes[prefixLength] = codec.intToChar(prefixKey + prefixLength + codec.charToInt(ch));
            prefixLength++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(value);
        int suffixSeed = RandomSource.nextInt2();
        // This masking is bitwise equal to suffixSeed ^ 0xffffcc3f, kept to its low 16 bits.
        short suffixKey = (short) ((suffixSeed | 0xffffcc3f) & (~suffixSeed | ~-13249));
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Unlike the prefix, the key is added twice here, so the suffix shift is 2*suffixKey +
            // index.
            suffixCodes[suffixLength] = codec.intToChar(suffixKey + suffixKey + suffixLength + codec.charToInt(ch));
            suffixLength++;
        }
        return builder.append(new String(suffixCodes, 0, suffixLength)).toString();
    }

}
