/*
 * Holds a nullable analytics flag and a nullable ads flag as one immutable value, with equality,
 * hashing and a text form built from both. A null flag means no choice is recorded, and it takes
 * part in comparison, hashing and text like any other value.
 */
package app.consent3;

import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.reflect2.SeedProvider;
import app.reflect2.ArchiveUtils;

import app.util3.Objects2;

public final class ConsentState {
    public final Boolean adsConsent;
    public final Boolean analyticsConsent;

    /**
     * The first argument becomes analyticsConsent and the second adsConsent, which is the reverse
     * of the order the fields are declared in.
     */
    public ConsentState(Boolean bool, Boolean bool2) {
        this.analyticsConsent = bool;
        this.adsConsent = bool2;
    }

    /**
     * Two states are equal only when both flags match pairwise, so null matches only null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsentState)) {
            return false;
        }
        ConsentState consentState = (ConsentState) obj;
        if (Objects2.safeEquals(this.analyticsConsent, consentState.analyticsConsent) && Objects2.safeEquals(this.adsConsent, consentState.adsConsent)) {
            return true;
        }
        return false;
    }

    /**
     * A null flag adds 0, so analytics TRUE with ads null gives 1231 * 31 + 0 = 38161, since
     * Boolean.TRUE.hashCode() is 1231.
     */
    public final int hashCode() {
        int i;
        Boolean bool = this.analyticsConsent;
        int i2 = 0;
        if (bool == null) {
            i = 0;
        } else {
            i = bool.hashCode();
        }
        int i3 = i * 31;
        Boolean bool2 = this.adsConsent;
        if (bool2 != null) {
            i2 = bool2.hashCode();
        }
        return i3 + i2;
    }

    /**
     * Places decoded labels around each flag, and a null flag is written as "null" by
     * StringBuilder.append.
     */
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        StringBuilder sb = new StringBuilder(FileUtils2.decodeString("", (short) (seed ^ 21463)));
        sb.append(this.analyticsConsent);
        int seed2 = RandomSource.nextInt();
        sb.append(SignatureUtils.decodeString("", (short) ((seed2 & (~(-31047))) | ((~seed2) & (-31047)))));
        sb.append(this.adsConsent);
        int seed3 = PcgRandom.getInt();
        short firstKey = (short) (seed3 ^ (-29020));
        int seed4 = PcgRandom.getInt();
        sb.append(ArchiveUtils.decodeString("", firstKey, (short) (seed4 ^ (-3591))));
        return sb.toString();
    }
}
