/*
 * SealedValue wrapping one required name. Equality and hash follow the name, and toString places
 * the name between a prefix and a closing piece, both decoded at call time.
 */
package app.model43;

import androidx.activity.b_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import decoder.PairDecoder;
import app.reflect2.SeedProvider;
import decoder.SeedSource;
import app.reflect2.ShortTable;
import decoder.StringDecoder;
import app.util3.Objects2;

public final class NamedValue extends SealedValue {
    public final String name;

    public NamedValue(String name) {
        // Null is rejected before assignment, so name is never null and hashCode can call
        // name.hashCode() directly.
        Objects2.checkNotNull(name, StringDecoder.decodeShifted("", (short) (SeedSource.key() ^ 0xffffda29)));
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NamedValue)) return false;
        NamedValue namedValue = (NamedValue) other;
        return Objects2.areEqual(this.name, namedValue.name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        int key = SeedProvider.key();
        short base = (short) (~-15768 & key | ~key & ~0x3d97);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.codeOf(ch);
            // ShortTable.VALUES is reused cyclically: position i uses entry i modulo the table
            // length, so input of any length is covered.
            short entry = ShortTable.VALUES[index % ShortTable.VALUES.length];
            int offset = base + index;
            // The subtracted offset is the table entry XORed with base plus position.
            codes[index] = codec.charOf(code - (entry ^ offset));
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix);
        String name = this.name;
        short first = (short) (SeedProvider.key() ^ 0xffffe5b7);
        int secondKey = SeedProvider.key();
        // b_2.n receives the builder, the name and the closing piece, and its result is returned.
        return b_2.n(builder, name, PairDecoder.decode("", first, (short) ((secondKey | 0xffffec96) & (~secondKey | ~-4970))));
    }
}
