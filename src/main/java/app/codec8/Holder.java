/*
 * Keeps one required filter as a SettleAction value, so two Holders are equal when their filters
 * are. The constructor checks the filter before storing it. toString brackets the filter between
 * two built labels.
 */
package app.codec8;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.session12.ListingFilter;
import app.util3.Objects2;

public final class Holder extends SettleAction {
    public final ListingFilter label;

    public Holder(ListingFilter listingFilter) {
        // A null filter throws here, before label is assigned.
        Objects2.requireNonNull(listingFilter, FileUtils2.decodeString("", (short) (RandomSource2.nextInt() ^ -4015)));
        this.label = listingFilter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Holder)) {
            return false;
        }
        Holder holder = (Holder) obj;
        ListingFilter listingFilter = this.label;
        if (Objects2.areEqual(listingFilter, holder.label)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Relies on label being non-null, which the constructor enforces.
        return this.label.hashCode();
    }

    @Override
    public final String toString() {
        short seed = (short) (SeedProvider.getSeedInt() ^ 29658);
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            short s = ShortTable.table[i % ShortTable.table.length];
            int i2 = seed;
            int i3 = seed;
            // This loop doubles the seed by carry addition, and the next adds the position, so i2
            // = 2*seed + i.
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            int i5 = i;
            while (i5 != 0) {
                int i6 = i2 ^ i5;
                i5 = (i2 & i5) << 1;
                i2 = i6;
            }
            // (s|i2)&(~s|~i2) is s XOR i2, so the table entry XORed with the key is added to the
            // measure.
            codes[i] = forCode.transform(measure + ((s | i2) & (~s | ~i2)));
            i = (i & 1) + (i | 1);
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, i)).append(this.label);
        int seed2 = SeedProvider.getSeedInt();
        int seed3 = SeedProvider.getSeedInt();
        return builder.append(ArchiveUtils.decodeString("", (short) (seed2 ^ 3102), (short) ((seed3 | 906) & (~seed3 | ~906)))).toString();
    }
}
