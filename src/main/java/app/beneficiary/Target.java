/*
 * Item holding one AccountRef, which the constructor accepts as a MapValue. Equality passes the
 * two values to t70.k_2.m0, and toString hands a computed prefix, the value and a computed suffix
 * to StringTables.appendAndBuild.
 */
package app.beneficiary;

import annotation.values.AccountRef;
import annotation.values.MapValue;
import app.compose.screens.StringTables;
import app.reflect2.AppBootstrap;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;

public final class Target extends Item {

    /**
     * Target identifier.
     */
    public final AccountRef target;

    public Target(MapValue target) {
        this.target = target;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Target)) {
            return false;
        }
        if (!t70.k_2.m0(this.target, ((Target) obj).target)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        AccountRef boundVar = this.target;
        // Unlike the other items, a null target is allowed here and hashes to 0.
        return boundVar == null ? 0 : boundVar.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(AppBootstrap.decode("", (short) (SeedProvider.seed() ^ 0x433f), (short) (SeedProvider.seed() ^ 0x63ef)));
        return StringTables.appendAndBuild(sb, this.target, CheckUtils.decode("", (short) (RandomSource.seed() ^ 0xffffeb18), (short) (RandomSource.seed() ^ 0xffffa3e7)));
    }
}
