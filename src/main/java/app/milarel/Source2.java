/*
 * Registry entry wrapping an account reference that may be null, with value equality,
 * null-tolerant hashing and a text form of decoded prefix, reference and decoded suffix.
 */
package app.milarel;

import annotation.values.AccountRef;

import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class Source2 extends ClientRegistry {
    public final AccountRef value;

    public Source2(final AccountRef value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Source2)) return false;
        final var that = (Source2) other;
        if (!Objects2.areEqual(this.value, that.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        AccountRef v = this.value;
        // A null reference hashes to 0.
        return v == null ? 0 : v.hashCode();
    }

    @Override
    public final String toString() {
        // A single 16-bit key drives the prefix: each entry subtracts twice key plus its position,
        // so position 3 subtracts 2 * key + 3.
        final short key = (short) (SeedProvider.getSeedInt() ^ 0x240a);
        // Decode the encrypted literals.
        final int[] decoded = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            decoded[index] = codec.toChar(codec.toInt(ch) - (key + key + index));
            index++;
        }
        final StringBuilder builder = new StringBuilder(new String(decoded, 0, index));
        final int seed = SeedSourceF.nextValue();
        // key2 comes from a different seed source than key.
        final short key2 = (short) ((seed | 0xffffbe68) & (~seed | ~-16792));
        final int[] decoded2 = new int["".length()];
        final CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            final int ch = cursor2.next();
            final CharCodec codec = CharCodec.of(ch);
            // The KEYS entry chosen by position modulo the table length is XORed with key2 plus
            // the position, and the result is subtracted from the character.
            decoded2[index2] = codec.toChar(codec.toInt(ch) - (ShortTable.KEYS[index2 % ShortTable.KEYS.length] ^ (key2 + index2)));
            index2++;
        }
        // StringTables appends the reference and the suffix and returns the finished text.
        return StringTables.appendWithSuffix(builder, this.value, new String(decoded2, 0, index2));
    }
}
