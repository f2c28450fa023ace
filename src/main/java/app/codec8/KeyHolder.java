/*
 * Wraps one required ListingFilter as a Message2 whose equality, hash and string form come from
 * that key. The constructor rejects a null key, so hashCode can dereference it without a check.
 * The string form puts the key between a prefix and a suffix, each decoded with a seed taken from
 * a seed source.
 */
package app.codec8;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.session12.ListingFilter;
import app.util3.Objects2;

public final class KeyHolder extends Message2 {
    public final ListingFilter key;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyHolder)) {
            return false;
        }
        return Objects2.equal(this.key, ((KeyHolder) obj).key);
    }

    @Override
    public final int hashCode() {
        // Safe to call key.hashCode() directly because the constructor never stores null.
        return this.key.hashCode();
    }

    /**
     * Builds the null-check message before checking, so the message text is computed even when the
     * argument is valid.
     */
    public KeyHolder(ListingFilter listingFilter) {
        short seed = (short) (RandomSource2.nextInt() ^ (-26246));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code point is shifted down by the seed XORed with its position, so equal input
            // characters at different positions decode differently.
            codes[index] = codec.transform(codec.decode(ch) - (seed ^ index));
            index++;
        }
        Objects2.checkNotNull(listingFilter, new String(codes, 0, index));
        this.key = listingFilter;
    }

    @Override
    public final String toString() {
        return new StringBuilder(NetProbe.decodeText("", (short) (SeedSourceF.nextInt() ^ (-11150)))).append(this.key).append(ByteStreams.decode("", (short) (SeedProvider.getSeedInt() ^ 0x371c))).toString();
    }
}
