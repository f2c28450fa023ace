/*
 * Pairs an optional session key with a required filter as an immutable Owner2 value. The
 * constructor rejects a null filter but accepts a null owner, and equals and hashCode treat a null
 * owner as a valid value. toString wraps both fields in labels, each built from a literal keyed by
 * its own seed.
 */
package app.codec8;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import keys.SessionKey;
import app.session12.ListingFilter;
import app.util3.Objects2;

public final class Binding extends Owner2 {
    public final SessionKey owner;
    public final ListingFilter target;

    public Binding(SessionKey sessionKey, ListingFilter listingFilter) {
        // Two random draws supply the key pair for the null-check message. Only the filter is
        // checked, so owner may be null.
        short nextInt = (short) (MersenneRandom.nextInt() ^ -27356);
        int nextInt2 = MersenneRandom.nextInt();
        Objects2.requireNonNull(listingFilter, CheckUtils.decodeWithKeys("", nextInt, (short) (nextInt2 ^ -20423)));
        this.owner = sessionKey;
        this.target = listingFilter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Binding)) {
            return false;
        }
        Binding binding = (Binding) obj;
        SessionKey sessionKey = binding.owner;
        // Owner is compared first and null-tolerantly, because the constructor never checks it.
        if (!Objects2.areEqual(this.owner, sessionKey)) {
            return false;
        }
        ListingFilter listingFilter = this.target;
        if (Objects2.areEqual(listingFilter, binding.target)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        SessionKey sessionKey = this.owner;
        // Combines the fields as target + owner*31, with a null owner adding zero. Target can be
        // dereferenced because the constructor rejects null.
        return this.target.hashCode() + ((sessionKey == null ? 0 : sessionKey.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(FileUtils2.decodeString("", (short) (SeedSourceD.getSeed() ^ -24142))).append(this.owner);
        short nextInt = (short) (RandomSource2.nextInt() ^ -11685);
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        // Each code point of the literal is shifted by a table entry XORed with a key of 2*seed
        // plus the position.
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            short s = ShortTable.table[i % ShortTable.table.length];
            int i2 = nextInt + nextInt;
            int i5 = i;
            // This carry loop adds i to i2 without the + operator. For i2=5 and i=3 the pair
            // passes through (6,2), (4,4) and (0,8), ending at 8.
            while (i5 != 0) {
                int i6 = i2 ^ i5;
                i5 = (i2 & i5) << 1;
                i2 = i6;
            }
            codes[i] = forCode.transform((s ^ i2) + measure);
            // (i & 1) + (i | 1) equals i + 1 for both parities: 4 gives 0+5, and 5 gives 1+5.
            i = (i & 1) + (i | 1);
        }
        builder.append(new String(codes, 0, i)).append(this.target);
        short seed = (short) (SeedProvider.getSeedInt() ^ 24771);
        short seed2 = (short) (SeedProvider.getSeedInt() ^ 20735);
        int[] codes2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i3 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec forCode2 = CharCodec.forCode(nextChar2);
            int measure2 = forCode2.measure(nextChar2);
            int i4 = seed + i3 + measure2;
            // (i4 & seed2) + (i4 | seed2) equals i4 + seed2, so each code is measure + seed +
            // position + seed2.
            codes2[i3] = forCode2.transform((i4 & seed2) + (i4 | seed2));
            i3 = (i3 & 1) + (i3 | 1);
        }
        builder.append(new String(codes2, 0, i3));
        return builder.toString();
    }
}
