/*
 * Header subtype holding a required text, with equality and hashing by that text and a text form
 * built from decoded pieces around it.
 */
package app.milarel;

import app.header.Header;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class Name extends Header {
    public final String text;

    public Name(final String text) {
        super();
        final int seed = RandomSource2.nextInt();
        // The null check runs before the assignment, so text is never null afterwards; hashCode
        // relies on this.
        Objects2.checkParameterNotNull(text, LibraryLocator.decryptString("", (short) ((seed | 0xffffb9d7) & (~seed | ~-17961))));
        this.text = text;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Name)) return false;
        final var that = (Name) other;
        if (!Objects2.areEqual(this.text, that.text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        final int seed = SeedSourceD.nextSeed();
        // key and step come from two reads of the same seed source, each narrowed to 16 bits.
        final short key = (short) ((seed | 0xffffb63a) & (~seed | ~-18886));
        final int seed1 = SeedSourceD.nextSeed();
        final short step = (short) ((seed1 | 0xffff9544) & (~seed1 | ~-27324));
        // Decode the encrypted literal.
        final int[] decoded = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            // The offset multiplies the position by step and then XORs with key, so position 0
            // subtracts key alone: (0 * step) ^ key = key.
            decoded[index] = codec.toChar(codec.toInt(ch) - ((index * step) ^ key));
            index++;
        }
        final StringBuilder builder = new StringBuilder(new String(decoded, 0, index));
        // The suffix uses a second key pair from a different seed source. The helper appends the
        // text and the suffix and returns the result.
        final short key2 = (short) (RandomSource2.nextInt() ^ 0xfffffe52);
        final int seed2 = RandomSource2.nextInt();
        return androidx.activity.b_2.n(builder, this.text, AppBootstrap.decodeStringTable("", key2, (short) ((seed2 | 0xffffc2e2) & (~seed2 | ~-15646))));
    }
}
