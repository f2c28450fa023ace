/*
 * Value pair of an FAQ topic and its options, which the view branch of SwitchCollector reads for
 * the topic. Equality needs the same topic reference and equal options, and the hash mixes the two
 * by bitwise addition.
 */
package app.chat2;

import checks.ObjectChecks;
import app.key.Duration;
import app.key.KeyTriple;
import app.reflect2.ByteStreams;
import app.reflect2.LibraryLocator;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import strings.SeedStore;

public final class ViewPair {
    /**
     * Read by SwitchCollector through ordinal() to choose the text for the view state.
     */
    public final FaqTopic kind;
    /**
     * Declared as a Duration but filled from a KeyTriple, so KeyTriple must be assignable to
     * Duration.
     */
    public final Duration options;

    public ViewPair(FaqTopic faqTopic, KeyTriple keyTriple) {
        this.kind = faqTopic;
        this.options = keyTriple;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewPair)) {
            return false;
        }
        ViewPair viewPair = (ViewPair) obj;
        // Topics are compared by reference, while options are compared through ObjectChecks.equal.
        if (this.kind != viewPair.kind || !ObjectChecks.equal(this.options, viewPair.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The loop adds the two hashes without the + operator; for kind hash 2 and options hash 5
        // it returns 62 + 5 = 67.
        int iHashCode = this.kind.hashCode() * 31;
        // Calling hashCode here means a null options value throws NullPointerException.
        int iHashCode2 = this.options.hashCode();
        while (iHashCode != 0) {
            int sum = iHashCode2 ^ iHashCode;
            iHashCode = (iHashCode2 & iHashCode) << 1;
            iHashCode2 = sum;
        }
        return iHashCode2;
    }

    @Override
    public final String toString() {
        // Joins three strings built at run time with the topic and options, in that order.
        return new StringBuilder(NetProbe.decodeText("", (short) (SeedProvider.getSeedInt() ^ 0xf66))).append(this.kind).append(ByteStreams.decodeString("", (short) (SeedStore.getSeed() ^ 0xffffed72))).append(this.options).append(LibraryLocator.decryptString("", (short) (PcgRandom.getInt() ^ 0xffff93f6))).toString();
    }
}
