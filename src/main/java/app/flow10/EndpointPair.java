/*
 * Pairs two Section endpoints as a Token value; equality and hash depend on both in order, so
 * swapping left and right generally gives a different pair. The text form is a prefix, left, a
 * separator, right and a suffix, where each fixed piece is decoded with a key derived from a
 * runtime seed.
 */
package app.flow10;

import app.clause.Anchor2;
import app.clause.Section;
import app.reflect2.CharCursor;
import app.reflect2.Glyph;
import app.reflect2.ReflectiveInvoker;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class EndpointPair extends Token {
    public final Anchor2 left;
    public final Anchor2 right;

    /**
     * Parameters are Sections but are stored under the Anchor2 field type used for comparison.
     */
    public EndpointPair(Section left, Section right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EndpointPair)) return false;
        EndpointPair other = (EndpointPair) obj;
        if (!Objects2.areEqual(this.left, other.left)) return false;
        if (!Objects2.areEqual(this.right, other.right)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as right + 31 × left; both are dereferenced directly, so neither
        // may be null here.
        return this.right.hashCode() + (this.left.hashCode() * 31);
    }

    @Override
    public final String toString() {
        int seed = SeedSourceD.getSeed();
        short prefixKey = (short) ((seed | 0xfffffaa6) & (~seed | ~-1370));
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            Glyph glyph = Glyph.of(ch);
            int code = glyph.toCode(ch);
            // Each code point is shifted down by the key plus its index, so consecutive characters
            // use consecutive offsets.
            prefixCodes[prefixLength] = glyph.fromCode(code - (prefixKey + prefixLength));
            prefixLength++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(this.left);
        int separatorSeed = SeedSourceD.getSeed();
        builder.append(ReflectiveInvoker.decode("", (short) (~-19659 & separatorSeed | ~separatorSeed & ~0x4cca),
                (short) (SeedSourceD.getSeed() ^ 0xffffe190))).append(this.right);
        int suffixSeed = SeedProvider.getSeedInt();
        short suffixKey = (short) ((suffixSeed | 0x38a0) & (~suffixSeed | ~14496));
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            Glyph glyph = Glyph.of(ch);
            int code = glyph.toCode(ch);
            // The suffix uses three times its key plus the index as the offset, unlike the
            // prefix's single key.
            suffixCodes[suffixLength] = glyph.fromCode(code - (suffixKey + suffixKey + suffixKey + suffixLength));
            suffixLength++;
        }
        return builder.append(new String(suffixCodes, 0, suffixLength)).toString();
    }
}
