/*
 * Immutable triple of NamedFlag values, extending k3_2. Equality compares all three in order, and
 * the hash folds them left to right with a multiplier of 31. toString places each flag between
 * seeded label pieces.
 */
package changepassword;

import app.reflect2.ByteStreams;
import app.reflect2.CheckUtils;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

import com.google.android.gms.internal.measurement.k3_2;

public final class TripleKey extends k3_2 {
    public final NamedFlag first;
    public final NamedFlag second;
    public final NamedFlag third;

    public TripleKey(NamedFlag first, NamedFlag second, NamedFlag third) {
        // The flags are stored as given, without checks. hashCode calls hashCode on each of them
        // directly.
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TripleKey)) {
            return false;
        }
        TripleKey tripleKey = (TripleKey) other;
        if (!Objects2.areEqual(this.first, tripleKey.first) || !Objects2.areEqual(this.second, tripleKey.second) || !Objects2.areEqual(this.third, tripleKey.third)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026, so swapping positions changes the
        // result.
        return ((this.first.hashCode() * 31) + Integer.valueOf(this.second.hashCode()).intValue()) * 31 + this.third.hashCode();
    }

    @Override
    public String toString() {
        // The output is label, first, separator, second, separator, third, closing piece, with
        // each piece coming from a different seeded helper.
        return CheckUtils.decodeString("", (short) (RandomSource.nextInt2() ^ -12523)) + this.first + ReflectiveUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ -24526)) + this.second + NetProbe.decodeText("", (short) (PcgRandom.getInt() ^ -26141)) + this.third + ByteStreams.decodeString("", (short) (SlotStore.getIntHashSeed() ^ -15304));
    }
}
