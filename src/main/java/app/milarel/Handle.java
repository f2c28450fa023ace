/*
 * Registry entry wrapping one anchor, built from a Section, with value equality and a text form of
 * decoded prefix, anchor and decoded suffix.
 */
package app.milarel;

import app.clause.Anchor2;
import app.clause.Section;

import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class Handle extends ClientRegistry {
    /**
     * Declared as Anchor2, but the constructor accepts only a Section, so the stored value is a
     * Section or null.
     */
    public final Anchor2 value;

    public Handle(final Section value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Handle)) return false;
        final var that = (Handle) other;
        if (!Objects2.areEqual(this.value, that.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Anchor2 v = this.value;
        // A null anchor hashes to 0, so a Handle with no value can still be hashed.
        return v == null ? 0 : v.hashCode();
    }

    @Override
    public final String toString() {
        final int seed = RandomSource.nextInt2();
        final short key = (short) (~-27038 & seed | ~seed & ~0x699d);
        final int seed1 = RandomSource.nextInt2();
        // key and step come from two separate reads of the same seed source.
        final short step = (short) (~-7262 & seed1 | ~seed1 & ~0x1c5d);
        // Decode the encrypted literal.
        final int[] decoded = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            // Here step is added back after subtracting the offset: position 2 yields ch - (key +
            // 2) + step.
            decoded[index] = codec.toChar(codec.toInt(ch) - (key + index) + step);
            index++;
        }
        // The anchor goes through StringBuilder.append(Object), so a null anchor prints as "null".
        final StringBuilder builder = new StringBuilder(new String(decoded, 0, index)).append(this.value);
        final int seed2 = SeedProvider.getSeedInt();
        final int seed3 = SeedProvider.getSeedInt();
        // ByteOps decodes the suffix with two more seed-derived keys before the text is finalized.
        return builder.append(ByteOps.decodeChars("", (short) (~10008 & seed2 | ~seed2 & 0x2718),
                (short) ((seed3 | 0x1510) & (~seed3 | ~5392)))).toString();
    }
}
