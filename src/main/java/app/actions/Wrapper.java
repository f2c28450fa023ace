/*
 * Wrapper is a Value holding one AccountRef, and equality follows that reference. toString frames
 * it with a decoded prefix and suffix through StringTables.appendValueAndSuffix.
 */
package app.actions;

import annotation.values.AccountRef;

import app.reflect2.NetProbe;
import app.reflect2.SeedSourceD;
import app.reflect2.ProbeUtil;
import app.reflect2.MersenneRandom;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class Wrapper extends Value {
    public final AccountRef target;

    public Wrapper(AccountRef target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Wrapper)) {
            return false;
        }
        if (!Objects2.areEqual(target, ((Wrapper) other).target)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null target hashes to 0, and Wrapper adds nothing else, so its hash equals the
        // target's.
        int hash = target == null ? 0 : target.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        int seed;
        // The prefix key is seed XOR 0xffff9ddf kept to 16 bits, since ~-25121 is 0x6220, the
        // complement of that constant's low bits.
        return StringTables.appendValueAndSuffix(new StringBuilder(NetProbe.decodeShifted("",
                (short) (((seed = SeedSourceD.seed()) | 0xffff9ddf) & (~seed | ~-25121)))), target,
                ProbeUtil.decodeString("", (short) (MersenneRandom.seed() ^ 0xffffaecc)));
    }
}
