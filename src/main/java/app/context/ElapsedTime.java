/*
 * Wraps a single millisecond count as an immutable value. Equality and hashing depend only on that
 * count, and toString places the number between two computed labels.
 */
package app.context;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;

public final class ElapsedTime {
    public final long millis;

    /**
     * Any long is accepted, including zero and negative counts.
     */
    public ElapsedTime(long millis) {
        this.millis = millis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElapsedTime)) {
            return false;
        }
        return this.millis == ((ElapsedTime) obj).millis;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits, so counts that differ only in their high
        // word still hash differently.
        return Long.hashCode(this.millis);
    }

    @Override
    public final String toString() {
        // The opening label comes from SignatureUtils.decodeString, keyed by SeedSourceF.seed().
        StringBuilder builder = new StringBuilder(SignatureUtils.decodeString("",
                (short) (SeedSourceF.seed() ^ 0xffffe078))).append(this.millis);
        // The closing label is decoded character by character from obfuscated data.
        short offset = (short) (SeedProvider.seed() ^ 0x27e0);
        short key = (short) (SeedProvider.seed() ^ 0x2ee8);
        // Each character is raised by offset, key and its position before it is re-encoded.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.encode(offset + index + codec.decode(ch) + key);
            index++;
        }
        return builder.append(new String(codes, 0, index)).toString();
    }
}
