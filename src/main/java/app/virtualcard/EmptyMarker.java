/*
 * Fieldless ConfirmationResult variant: every instance equals every other, hashes to 1, and prints
 * a text decoded from a seed-derived key.
 */
package app.virtualcard;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;

public final class EmptyMarker extends ConfirmationResult {
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof EmptyMarker;
    }

    public final int hashCode() {
        // A constant fits equals, which ignores state, so all instances share one hash bucket.
        return 1;
    }

    public final String toString() {
        // decode the label text
        short key = (short) (SlotStore.getIntHashSeed() ^ -85);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts the position XORed with the key; at position 4 with key k, code c becomes
            // charOf(c - (4 ^ k)).
            codes[i] = codec.charOf(codec.codeOf(ch) - (i ^ key));
            i++;
        }
        return new String(codes, 0, i);
    }
}
