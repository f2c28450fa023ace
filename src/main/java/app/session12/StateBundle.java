/*
 * An immutable value of a PendingRequest, a ListingFilter and a Mode with value equality. toString
 * places each field after a label, with each label decoded by its own decoder keyed by a seed
 * value XORed with a constant. hashCode and equals use all three fields in the same order.
 */
package app.session12;

import codec.BaseSeed;
import codec.CharShifter;
import codec.MaskSeed;
import codec.SeedSource;
import codec.StringRestorer;
import codec.StringShifter;
import codec.TextUnmasker;

import app.account3.ComposeUtils;

import modes.Mode;

import app.key.PendingRequest;

import app.util3.k_2;

public final class StateBundle extends ComposeUtils {
    public final PendingRequest first;
    public final ListingFilter second;
    public final Mode third;

    public StateBundle(PendingRequest request, ListingFilter filterArgs, Mode mode) {
        this.first = request;
        this.second = filterArgs;
        this.third = mode;
    }

    @Override
    public final String toString() {
        // The opening and closing labels each take two keys, and the two middle labels take one.
        StringBuilder builder = new StringBuilder(CharShifter.decodePair("",
                (short) (MaskSeed.value() ^ 0xfffff1c7),
                (short) (MaskSeed.value() ^ 0xffff9c3c))).append(this.first);
        builder.append(StringShifter.decode("", (short) (MaskSeed.value() ^ 0xfffff69f))).append(this.second);
        builder.append(TextUnmasker.decode("", (short) (SeedSource.value() ^ 0xffff8056))).append(this.third);
        return builder.append(StringRestorer.decodePair("", (short) (BaseSeed.value() ^ 0xfffff966),
                (short) (BaseSeed.value() ^ 0xffffcbf3))).toString();
    }

    @Override
    public final int hashCode() {
        // The hash is (h1 * 31 + h2) * 31 + h3, so field hashes 1, 2 and 3 give 1026. Every field
        // must be non-null.
        int hashCode = (this.first.hashCode() * 31 + this.second.hashCode()) * 31;
        return hashCode + this.third.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateBundle)) {
            return false;
        }
        StateBundle other = (StateBundle) obj;
        // Fields are compared in constructor order, and the first mismatch returns false.
        if (!k_2.m0(this.first, other.first) || !k_2.m0(this.second, other.second) || !k_2.m0(this.third, other.third)) {
            return false;
        }
        return true;
    }
}
