/*
 * Holds one LongTriple and forwards equality and hashing to it. toString places the triple's own
 * text between two labels computed at runtime. The constructor does no null check, so a null
 * triple makes hashCode throw NullPointerException.
 */
package app.events;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.util3.Objects2;

public final class WrappedTriple {

    public final LongTriple triple;

    public WrappedTriple(LongTriple triple) {
        this.triple = triple;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof WrappedTriple)) return false;

        WrappedTriple that = (WrappedTriple) o;

        // Two wrappers are equal exactly when Objects2.areEqual says their triples are.
        return Objects2.areEqual(this.triple, that.triple);
    }

    @Override
    public int hashCode() {
        return triple.hashCode();
    }

    @Override
    public String toString() {
        // The opening label uses two separate RandomSource values as keys before the triple's text
        // is appended.
        StringBuilder builder = new StringBuilder(AppBootstrap.decodeStringTable("",
                (short) (RandomSource.nextInt2() ^ 0xffffdca6),
                (short) (RandomSource.nextInt2() ^ -26131))).append(triple);

        // decode obfuscated text
        short key = (short) (MersenneRandom.nextInt() ^ 0xffffe452);
        short step = (short) (MersenneRandom.nextInt() ^ -23775);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Adds the index times step, XORed with key, to each code. Example: index 2, step 3
            // and key 1 give 6 ^ 1 = 7.
            codes[n] = codec.charOf(((n * step) ^ key) + codec.codeOf(ch));
            n++;
        }
        return builder.append(new String(codes, 0, n)).toString();
    }
}
