/*
 * Wraps one target with Objects2.equal equality, but hashCode calls target.hashCode() directly, so
 * a null target makes hashing throw. toString places target between a prefix from ArchiveUtils and
 * a suffix from NetProbe, each keyed from a seed.
 */
package app.biometric;

import annotation.values.AccountRef;
import annotation.values.RequestOptions;
import app.reflect2.ArchiveUtils;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

import app.compose.screens.StringTables;

public final class OcWrapper extends RenderBase {

    public final RequestOptions target;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OcWrapper)) {
            return false;
        }
        var other0 = (OcWrapper) obj;
        if (!Objects2.equal(target, other0.target)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return target.hashCode();
    }

    @Override
    public final String toString() {
        short actKey = (short) (SeedSourceD.nextInt() ^ 0xFFFFD2C0);
        int seed = SeedSourceD.nextInt();
        // (s | c) & (~s | ~c) is s ^ c, which gives the second key for the prefix.
        var sb = new StringBuilder(ArchiveUtils.decodeString("", actKey, (short) ((seed | 0xFFFF89C7) & (~seed | ~-30265))));
        int maskStream = RandomSource2.nextInt();
        short key1 = (short) (maskStream ^ 61220);
        return StringTables.appendObjectAndString(sb, target, NetProbe.decodeShifted("", key1));
    }

    public OcWrapper(AccountRef target) {
        this.target = target;
    }

}
