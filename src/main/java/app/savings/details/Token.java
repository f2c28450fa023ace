/*
 * Value wrapper around a single Spec, which the constructor accepts without checking for null.
 * Equality goes through Objects2.areEqual on that Spec, and the hash uses it too. toString prints
 * a decoded prefix, the Spec and a decoded suffix.
 */
package app.savings.details;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.session2.Spec;
import app.util3.Objects2;

public final class Token extends Variant {

    public final Spec value;

    public Token(Spec value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Token)) {
            return false;
        }
        Token entry = (Token) o;
        if (!Objects2.areEqual(value, entry.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Spec current = value;
        // A null value hashes to 0 instead of throwing.
        return current == null ? 0 : current.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder sb = new StringBuilder(NetProbe.decodeText("",
                (short) (((seed = SeedSourceF.getValue()) | 0xffffeb1a) & (~seed | ~-5350)))).append(value);
        int seed1 = RandomSource.nextInt2();
        short key = (short) (~-32574 & seed1 | ~seed1 & ~0x7f3d);

        // decode the masked suffix
        int[] codePoints = new int["".length()];
        CharCursor iter = new CharCursor("");
        int i;
        // (i & 1) + (i | 1) equals i + 1, so this is an ordinary increment.
        for (i = 0; iter.hasNext(); i = (i & 1) + (i | 1)) {
            int c = iter.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            // By the same identity the shift is key + i: key 10 at i = 2 gives 2 + 10 = 12.
            codePoints[i] = codec.transform((key & i) + (key | i) + codec.measure(c));
        }
        return sb.append(new String(codePoints, 0, i)).toString();
    }
}
