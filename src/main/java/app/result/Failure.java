/*
 * Failure variant of Result carrying the Throwable behind it. The constructor passes the cause
 * through Objects2.requireNonNull before storing it, and equality and hashing depend on the cause
 * alone.
 */
package app.result;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Failure
    extends Result
{
    public final Throwable cause;

    public Failure(Throwable cause) {
        // The seed is drawn before the null check, so a seed is consumed even when construction is
        // rejected.
        int seed = SeedSourceD.nextSeed();
        short key1 = (short) (seed ^ 0xFFFF97AA);

        Objects2.requireNonNull(cause, ByteStreams.decodeString(
                "", key1));
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Failure))
            return false;

        final Failure failure = (Failure) other;
        if (!Objects2.equal(cause, failure.cause))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the cause's own hashCode, in line with equals comparing causes through
        // Objects2.equal.
        return cause.hashCode();
    }

    @Override
    public final String toString() {
        int seed = PcgRandom.getInt();
        short key1 = (short) (seed ^ 0xFFFF85B3);
        // The label key comes from PcgRandom, while the suffix keys below come from two successive
        // SlotStore seeds.
        StringBuilder builder = new StringBuilder(LibraryLocator.decryptString(
                "", key1)).append(cause);
        seed = SlotStore.getIntHashSeed();
        short key2 = (short) (seed ^ 0xFFFFAE04);
        seed = SlotStore.getIntHashSeed();
        short key3 = (short) (seed ^ 0xFFFF8829);
        int[] data = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int index3 = 0;
        while (charCursor2.hasNext()) {
            int next = charCursor2.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            // Each suffix code subtracts (index3*key3 XOR key2) from the codec's measure. At
            // position 0 this reduces to measure minus key2.
            int index = codec.measure(next) - (index3 * key3 ^ key2);
            data[index3] = codec.transform(index);
            index3++;
        }
        return builder.append(new String(data, 0, index3)).toString();
    }

}
