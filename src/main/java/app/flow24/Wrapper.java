/*
 * Immutable Value wrapping one configuration entry, compared and hashed through it. toString
 * starts from a prefix decoded by NetProbe and builds a suffix inline with a table-and-index key.
 * FormatHelper then joins the prefix, the entry and the suffix.
 */
package app.flow24;

import app.account5.FormatHelper;
import app.config.ConfigEntry;
import app.io2.LabeledConfig;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class Wrapper extends Value {
    public final LabeledConfig source;

    /**
     * The ConfigEntry argument is stored in a LabeledConfig field, so ConfigEntry must be
     * assignable to LabeledConfig.
     */
    public Wrapper(ConfigEntry source) {
        this.source = source;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Wrapper)) return false;
        final Wrapper other = (Wrapper) o;
        if (!Objects2.areEqual(this.source, other.source)) return false;
        return true;
    }

    public final int hashCode() {
        // source is dereferenced, so hashing requires a non-null entry.
        return source.hashCode();
    }

    public final String toString() {
        int seed = RandomSource.nextInt2();
        StringBuilder sb = new StringBuilder(NetProbe.decryptShifted("", (short) ((seed | 0xffffea0d) & (~seed | ~-5619))));
        LabeledConfig s = source;
        short base = (short) (PcgRandom.getInt() ^ 0xffff8008);
        // decode the embedded suffix
        int[] suffixChars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = ShortTable.VALUES[index % ShortTable.VALUES.length];
            // Each value loses the cycled table entry XOR (base+index); e.g. base 8 at index 3
            // uses 11 as the XOR operand.
            suffixChars[index] = codec.fromValue(value - (tableKey ^ (base + index)));
            index++;
        }
        return FormatHelper.appendWithSuffix(sb, s, new String(suffixChars, 0, index));
    }
}
