/*
 * Holds an integer triple as source, a filter as target and a scope as mode, as an immutable
 * Owner2 value. The constructor null-checks all three arguments, each with its own seed-keyed
 * message, before any field is stored. equals compares source and target by value but mode by
 * reference. hashCode folds the three hashes using the 31 multiplier.
 */
package app.codec8;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.session12.ListingFilter;
import app.session12.Scope2;
import app.ui.geometry.IntTriple;
import app.util3.Objects2;

public final class Compound extends Owner2 {
    public final IntTriple source;
    public final ListingFilter target;
    public final Scope2 mode;

    public Compound(IntTriple intTriple, ListingFilter listingFilter, Scope2 scope2) {
        short seed = (short) (SeedSourceD.getSeed() ^ -28472);
        int seed1 = SeedSourceD.getSeed();
        // (a | b) & (~a | ~b) is a XOR b, so seed2 is the drawn seed XORed with the constant.
        short seed2 = (short) ((seed1 | -23699) & (~seed1 | ~-23699));
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int i2 = seed;
            int i3 = i;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            // A second carry loop adds the character's measure, so i2 ends as seed + position +
            // measure before seed2 is subtracted.
            while (measure != 0) {
                int i5 = i2 ^ measure;
                measure = (i2 & measure) << 1;
                i2 = i5;
            }
            codes[i] = forCode.transform(i2 - seed2);
            i = (i & 1) + (i | 1);
        }
        // Checks run in the order source, target, mode, and the first null argument throws.
        Objects2.requireNonNull(intTriple, new String(codes, 0, i));
        int seed3 = SeedProvider.getSeedInt();
        int seed4 = SeedProvider.getSeedInt();
        Objects2.requireNonNull(listingFilter, ByteStreams.decodeStringWithKey("", (short) (seed3 ^ 15141), (short) ((seed4 | 26975) & (~seed4 | ~26975))));
        int nextInt = RandomSource.nextInt2();
        Objects2.requireNonNull(scope2, AppBootstrap.decodeShiftedString("", (short) ((nextInt | -14178) & (~nextInt | ~-14178))));
        this.source = intTriple;
        this.target = listingFilter;
        this.mode = scope2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Compound)) {
            return false;
        }
        Compound compound = (Compound) obj;
        IntTriple intTriple = compound.source;
        if (!Objects2.areEqual(this.source, intTriple)) {
            return false;
        }
        ListingFilter listingFilter = this.target;
        if (!Objects2.areEqual(listingFilter, compound.target)) {
            return false;
        }
        // Mode is compared with ==, not Objects2.areEqual, so two Compounds match only if they
        // hold the same mode instance.
        if (this.mode == compound.mode) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (source*31 + target)*31 + mode, where the loop is carry-based addition. Source
        // hash 1 and target hash 2 give 31 + 2 = 33, then 33*31 + mode.
        int hashCode = this.source.hashCode() * 31;
        int hashCode2 = this.target.hashCode();
        while (hashCode != 0) {
            int i = hashCode2 ^ hashCode;
            hashCode = (hashCode2 & hashCode) << 1;
            hashCode2 = i;
        }
        return this.mode.hashCode() + (hashCode2 * 31);
    }

    @Override
    public final String toString() {
        short seed2 = (short) (PcgRandom.getInt() ^ -30126);
        short seed3 = (short) (PcgRandom.getInt() ^ -12756);
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // Each code is measure - (i + seed2) - seed3, since (i & s) + (i | s) is i + s.
            codes[i] = forCode.transform(forCode.measure(nextChar) - ((i & seed2) + (i | seed2)) - seed3);
            i = (i & 1) + (i | 1);
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, i)).append(this.source);
        int seed4 = SeedSourceD.getSeed();
        StringBuilder builder2 = builder.append(CheckUtils.decodeString("", (short) (seed4 ^ -11726))).append(this.target);
        int intHashSeed = SlotStore.getIntHashSeed();
        // Appends the separators between the fields and a closing piece after mode, each built
        // with its own seed.
        return builder2.append(ReflectiveUtils.decodeString("", (short) (intHashSeed ^ -15846))).append(this.mode).append(NetProbe.decodeText("", (short) (RandomSource2.nextInt() ^ -8280))).toString();
    }
}
