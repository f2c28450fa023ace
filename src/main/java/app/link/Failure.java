/*
 * An outcome that wraps a Throwable. Equality goes through one comparison call, the hash comes
 * from the throwable, and the text form puts the cause between a decoded prefix and a suffix.
 */
package app.link;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CharFeed;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;

public final class Failure extends Outcome {

    public final Throwable cause;

    public Failure(final Throwable cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;

        if (!(other instanceof Failure))
            return false;

        final Failure p = (Failure) other;

        // The causes are compared by t70.k_2.m0, not by ==.
        if (!t70.k_2.m0(this.cause, p.cause))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int _hashCode = 0;
        // The hash is exactly cause.hashCode(), so cause must not be null when this runs.
        _hashCode = 31 * _hashCode + cause.hashCode();

        return _hashCode;
    }

    @Override
    public String toString() {
        // Decode the leading text fragment
        short key = (short) (MersenneRandom.nextInt() ^ 0xffffaf80);
        short step = (short) (MersenneRandom.nextInt() ^ 0xffff8caa);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The * binds tighter than ^, so the offset is (index * step) XOR key, added to the
            // character code.
            chars[index] = codec.fromCode((index * step ^ key) + codec.toCode(ch));
            index++;
        }
        // The prefix, then the cause's own toString, then a suffix from CharFeed.decodeString are
        // joined in that order.
        return new StringBuilder(new String(chars, 0, index)).append(cause).append
                (CharFeed.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x6f7d)))
                .toString();
    }
}
