/*
 * Screen state carrying the header configuration of the licenses screen, which LoadLicensesAction
 * emits first. Equality and hashing go by that one field. toString puts a decoded prefix before it
 * and a decoded suffix after it.
 */
package app.licenses2;

import app.dispatch3.BalanceHeader;

import app.io2.LabeledConfig;

import app.reflect2.ByteStreams;
import app.reflect2.ByteOps;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;

import app.account5.FormatHelper;
import app.util3.Objects2;

public final class LicenseSource extends CardStateHolder {
    /**
     * Typed as BalanceHeader, while the constructor stores a LabeledConfig, so every instance
     * built here holds a LabeledConfig.
     */
    public final BalanceHeader source;

    public LicenseSource(LabeledConfig labeledConfig) {
        this.source = labeledConfig;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LicenseSource)) {
            return false;
        } else {
            final LicenseSource licenseSource = (LicenseSource) o;

            if (!Objects2.areEqual(this.source, licenseSource.source)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if source is null, although equals handles null.
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        int firstSeed;
        int secondSeed;
        // (x | m) & (~x | ~m) is x XOR m, so each decoder key is a fresh random value XORed with a
        // fixed mask.
        StringBuilder builder = new StringBuilder(ByteOps.decodeChars("",
                (short) (((firstSeed = MersenneRandom.nextInt()) | 0xfffff424) & (~firstSeed | ~-3036)),
                (short) (((secondSeed = MersenneRandom.nextInt()) | 0xfffffbea) & (~secondSeed | ~-1046))));
        BalanceHeader source = this.source;
        int keySeed = RandomSource2.nextInt();
        int shiftSeed = RandomSource2.nextInt();
        return FormatHelper.appendWithSuffix(builder, source, ByteStreams.decodeStringWithKey("", (short) ((keySeed | 0xffff9ca1) & (~keySeed | ~-25439)), (short) (~-25184 & shiftSeed | ~shiftSeed & ~0x625f)));
    }
}
