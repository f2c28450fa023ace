/*
 * Holds one required filter as an Owner2 value, taking equality and hash from that filter alone.
 * toString places the filter between two built labels.
 */
package app.codec8;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SignatureUtils;
import app.session12.ListingFilter;
import app.util3.Objects2;

public final class Handle extends Owner2 {
    public final ListingFilter node;

    public Handle(ListingFilter listingFilter) {
        short s = (short) (MersenneRandom.nextInt() ^ -17182);
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // (s & s) + (s | s) is s + s, so the key starts at twice the seed.
            int i2 = (s & s) + (s | s);
            int i3 = i;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            // Each code is measure - (2*seed + i). For seed 3 at position 1, 7 is subtracted.
            codes[i] = forCode.transform(measure - i2);
            i = (i & 1) + (i | 1);
        }
        Objects2.requireNonNull(listingFilter, new String(codes, 0, i));
        this.node = listingFilter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Handle)) {
            return false;
        }
        Handle handle = (Handle) obj;
        ListingFilter listingFilter = this.node;
        if (Objects2.areEqual(listingFilter, handle.node)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Needs no null check, since the constructor rejects a null node.
        return this.node.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(ProbeUtil.decodeString("", (short) (PcgRandom.getInt() ^ -5206))).append(this.node);
        int nextInt = MersenneRandom.nextInt();
        int nextInt2 = MersenneRandom.nextInt();
        // Both keys are random draws XORed with constants.
        return builder.append(SignatureUtils.decodeWith("", (short) ((nextInt | -24781) & (~nextInt | ~-24781)), (short) ((nextInt2 | -23557) & (~nextInt2 | ~-23557)))).toString();
    }
}
