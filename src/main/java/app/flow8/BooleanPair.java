/*
 * Immutable value object pairing two booleans. equals compares both flags in order, hashCode folds
 * them as 31 * first + second, and toString alternates decoded label pieces with each flag.
 */
package app.flow8;

import app.header.Header;
import app.reflect2.AppBootstrap;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;

public final class BooleanPair extends Header {
    public final boolean first;

    public final boolean second;

    public BooleanPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BooleanPair)) {
            return false;
        }
        BooleanPair t = (BooleanPair) other;
        // XOR is true only when the flags differ, so a mismatch in first ends the comparison
        // before second is checked.
        if ((this.first ^ t.first)) {
            return false;
        }
        return this.second ^ t.second ? false : true;
    }

    @Override
    public final int hashCode() {
        int secondBit = 1;
        int first = this.first ? 1 : 0;
        int hash = (first != 0 ? 1 : first) * 31;
        int second = this.second ? 1 : 0;
        if (second == 0) {
            secondBit = second;
        }
        // (a & b) + (a | b) equals a + b, so the result is 31 * first + second. For first true and
        // second false that is 31 + 0 = 31, and for both true it is 32.
        return (hash & secondBit) + (hash | secondBit);
    }

    @Override
    public final String toString() {
        // The output is a decoded prefix, first, a decoded separator, second, then a decoded
        // suffix. Each piece's keys come from fresh seed draws combined with constants.
        int seed = SeedProvider.getSeedInt();
        StringBuilder builder = new StringBuilder(LibraryLocator.decryptString("",
                (short) (~18011 & seed | ~seed & 0x465b))).append(this.first);
        short key = (short) (SeedSourceD.nextSeed() ^ 0xffffc3b8);
        int seed2 = SeedSourceD.nextSeed();
        StringBuilder builder2 = builder.append(IntegrityChecker.decodeString("", key,
                (short) (~-121 & seed2 | ~seed2 & ~0x78))).append(this.second);
        int seed3 = SeedSourceF.nextSeed();
        return builder2.append(AppBootstrap.decodeStringTable("", (short) ((seed3 | 0xffffd698) & (~seed3 | ~-10600)),
                (short) (SeedSourceF.nextSeed() ^ 0xfffff40f))).toString();
    }
}
