/*
 * Wraps one NamePair key as a BaseKey, with equality and hash taken only from that key. toString
 * surrounds the key with a decoded prefix and a suffix decoded by ByteStreams.
 */
package app.keys6;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class KeyHolder extends BaseKey {

    public final NamePair key;

    public KeyHolder(final NamePair key) {
        this.key = key;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof KeyHolder)) {
            return false;
        }

        final KeyHolder that = (KeyHolder) other;
        if (!Objects2.areEqual(this.key, that.key)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The constructor does not check the key, so hashing needs a non-null key.
        return key.hashCode();
    }

    @Override
    public String toString() {
        int seed = SlotStore.getSeed();
        short mask = (short) ((seed | 0xffffa54d) & (~seed | ~-23219));
        // Decode the masked text into code points.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // (mask | i) & (~mask | ~i) is mask XOR i, and that value is added to each code point;
            // mask 5 at index 1 adds 4.
            codes[i] = codec.fromValue(((mask | i) & (~mask | ~i)) + codec.toValue(ch));
            i++;
        }
        String prefix = new String(codes, 0, i);
        StringBuilder builder = new StringBuilder(prefix).append(key);
        int seed2 = PcgRandom.getInt();
        // The suffix key is the complement of a PcgRandom value XOR a constant, truncated to a
        // short.
        return builder.append(ByteStreams.decode("", (short) (~-25275 & seed2 | ~seed2 & ~0x62ba))).toString();
    }
}
