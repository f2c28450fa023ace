/*
 * Family identified by a name string. Equality and hash follow the name alone. The constructor
 * passes the name to Objects2.requireNonNull with a message decoded at runtime. toString builds a
 * prefix through IntegrityChecker, then decodes a suffix from a literal using two seeded keys and
 * the shared ShortTable.KEYS array. It hands the builder, the name and that suffix to b_2.n and
 * returns the result.
 */
package app.profile.contact;

import app.dispatch3.BalanceHeader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.util3.Objects2;

import androidx.activity.b_2;

public final class NamedFamily extends BalanceHeader {
    public final String name;

    public NamedFamily(String name) {
        final int seed = SlotStore.getIntHashSeed();
        // The message key is the complement of seed XOR the constant, because ~-16008 and 0x3e87
        // hold the same bits.
        Objects2.requireNonNull(name, LibraryLocator.decryptString("",
            (short) (~-16008 & seed | ~seed & ~0x3e87)));
        this.name = name;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NamedFamily)) return false;
        final NamedFamily that = (NamedFamily) o;
        if (!Objects2.equalsNullSafe(this.name, that.name))
            return false;
        return true;
    }

    @Override public final int hashCode() {
        // Uses the name directly, which relies on the constructor having passed it through
        // requireNonNull.
        return this.name.hashCode();
    }

    @Override public final String toString() {
        int seed;
        final StringBuilder builder = new StringBuilder(IntegrityChecker.decodeString("",
            (short) (RandomSource.nextInt2() ^ 0xffffdf2b), (short) (((seed = RandomSource.nextInt2()) | 0xffff8c06) & (~seed | ~-29690))));
        final String name = this.name;
        final int seed2 = SeedProvider.getSeedInt();
        // Both key and step follow the pattern (~c & x) | (~x & c), which is x XOR c, cut to a
        // short.
        final short key = (short) (~29116 & seed2 | ~seed2 & 0x71bc);
        final int seed3 = SeedProvider.getSeedInt();
        final short step = (short) ((seed3 | 0x4cb0) & (~seed3 | ~19632));
        // Runtime string decoding mixed with the shared key table.
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
                final int ch = cursor.next();
                final CharCodec codec = CharCodec.of(ch);
                // The index wraps with modulo, so the table key repeats whenever the text is
                // longer than ShortTable.KEYS.
                final short tableKey = ShortTable.KEYS[i % ShortTable.KEYS.length];
                // Subtracts tableKey XOR (i * step + key). For example, i = 2, step = 3, key = 1
                // and tableKey = 4 give 4 ^ 7 = 3.
                codes[i] = codec.fromValue(codec.toValue(ch) - (tableKey ^ (i * step + key)));
                i++;
        }
        return b_2.n(builder, name, new String(codes, 0, i));
    }
}
