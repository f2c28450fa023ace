/*
 * Immutable Value holding one AccountRef, whose toString frames the reference between a prefix
 * from LibraryLocator and a suffix from IntegrityChecker, both keyed by seed draws at call time.
 */
package app.flow24;

import annotation.values.AccountRef;
import app.reflect2.RandomSource2;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.SeedProvider;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class WrappedValue extends Value {
    public final AccountRef target;

    public WrappedValue(AccountRef target) {
        this.target = target;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WrappedValue)) return false;
        final WrappedValue other = (WrappedValue) o;
        if (!Objects2.areEqual(this.target, other.target)) return false;
        return true;
    }

    public final int hashCode() {
        // Unlike the other single-field wrappers, a null target is handled here and hashes to 0.
        return target == null ? 0 : target.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder(LibraryLocator.decryptString("", (short) (SeedProvider.getSeedInt() ^ 30143)));
        AccountRef ref = target;
        int seed = RandomSource2.nextInt();
        int seed2 = RandomSource2.nextInt();
        // Suffix decoding takes two 16-bit keys, each mixed from its own RandomSource2 draw.
        return StringTables.appendObjectAndString(sb, ref, IntegrityChecker.decodeString("",
                (short) (~-30722 & seed | ~seed & ~0x7801), (short) (~-15323 & seed2 | ~seed2 & ~0x3bda)));
    }
}
