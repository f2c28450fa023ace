/*
 * Registry entry wrapping a balance header taken from a LabeledConfig, with value equality and a
 * text form of decoded prefix, header and decoded suffix.
 */
package app.milarel;

import app.dispatch3.BalanceHeader;

import app.account5.FormatHelper;
import app.io2.LabeledConfig;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class Sink2 extends ClientRegistry {
    /**
     * Declared as BalanceHeader but set only from a LabeledConfig. The constructor does not check
     * it, yet hashCode dereferences it, so it must be non-null to be hashed.
     */
    public final BalanceHeader value;

    public Sink2(final LabeledConfig value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Sink2)) return false;
        final var that = (Sink2) other;
        if (!Objects2.areEqual(this.value, that.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        final int seed = PcgRandom.getInt();
        // key and step come from two reads of PcgRandom, each narrowed to 16 bits.
        final short key = (short) (~-14854 & seed | ~seed & ~0x3a05);
        final short step = (short) (PcgRandom.getInt() ^ 0xffffe88b);
        // Decode the encrypted literals.
        final int[] decoded = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            // The position wraps around the KEYS table through %, so positions past its length
            // reuse entries from the start. That table entry is XORed with twice key plus position
            // times step, and the result is added to the character.
            final int mask = ShortTable.KEYS[index % ShortTable.KEYS.length] ^ (key + key + index * step);
            decoded[index] = codec.toChar(mask + codec.toInt(ch));
            index++;
        }
        final StringBuilder builder = new StringBuilder(new String(decoded, 0, index));
        final short key2 = (short) (RandomSource.nextInt2() ^ 0xffffb9c8);
        final int[] decoded2 = new int["".length()];
        final CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            final int ch = cursor2.next();
            final CharCodec codec = CharCodec.of(ch);
            // The second piece subtracts key2 plus the position.
            decoded2[index2] = codec.toChar(codec.toInt(ch) - (key2 + index2));
            index2++;
        }
        // The helper appends the header and the suffix and returns the result.
        return FormatHelper.appendWithHeader(builder, this.value, new String(decoded2, 0, index2));
    }
}
