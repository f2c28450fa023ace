/*
 * Wraps a single Listing as one value. equals and hashCode defer to the listing, and a null
 * listing hashes to 0. toString places the listing's own toString between a prefix and a suffix
 * that are decoded character by character.
 */
package app.model22;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;
import app.util3.Codec;

public final class ListingHolder {
    public final Listing listing;

    public ListingHolder(Listing listing) {
        this.listing = listing;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ListingHolder)) {
            return false;
        }
        ListingHolder other = (ListingHolder) o;
        if (!Codec.areEqual(listing, other.listing)) {
            return false;
        }
        return true;
    }

    @Override public final int hashCode() {
        return listing == null ? 0 : listing.hashCode();
    }

    // Field labels are decoded at runtime.
    @Override public final String toString() {
        // The key is the low 16 bits of a RandomSource value XORed with a constant, and each
        // prefix character gets twice this key plus its index.
        short listingKey = (short) (RandomSource.nextInt2() ^ 0xffffae8f);
        int[] listingCodes = new int["".length()];
        CharCursor listingCursor = new CharCursor("");
        int listingLength = 0;
        while (listingCursor.hasNext()) {
            int ch = listingCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            listingCodes[listingLength] = codec.fromCode(listingKey + listingKey + listingLength + codec.toCode(ch));
            listingLength++;
        }
        StringBuilder builder = new StringBuilder(new String(listingCodes, 0, listingLength)).append(this.listing);

        // Both suffix parameters come from SlotStore. The shift is (index * step) XOR key, so at
        // index 0 it equals the key alone.
        short closingKey = (short) (SlotStore.getIntHashSeed() ^ 0xffff8915);
        short closingStep = (short) (SlotStore.getIntHashSeed() ^ -8018);
        int[] closingCodes = new int["".length()];
        CharCursor closingCursor = new CharCursor("");
        int closingLength = 0;
        while (closingCursor.hasNext()) {
            int ch = closingCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            closingCodes[closingLength] = codec.fromCode(codec.toCode(ch) - ((closingLength * closingStep) ^ closingKey));
            closingLength++;
        }
        return builder.append(new String(closingCodes, 0, closingLength)).toString();
    }
}
