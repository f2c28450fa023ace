/*
 * A value whose single text field is computed in the no-argument constructor from fixed code
 * points and a key from MaskSource. Instances built while the seed yields the same key therefore
 * hold the same text and compare equal. toString places the text between an opening piece and a
 * closing piece, each produced by a decoder with a seed-derived key.
 */
package app.payment.model;

import app.reflect2.CharCodec;
import codec.CodePointCursor;
import codec.KeySource;
import codec.MaskSource;
import codec.PrefixDecoder;
import codec.TweakSource;
import codec.WordDecoder;
import app.coroutine.Lists;
import app.util3.Objects2;

public final class NamedValue extends Lists {
    public final String text;

    public NamedValue() {
        int seed = MaskSource.seed();
        // The form (~C & seed) | (~seed & C) equals seed XOR C, so key is the low 16 bits of seed
        // XOR 0x5bba.
        short key = (short) (~23482 & seed | ~seed & 0x5bba);
        // decode the fixed text value
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is raised by three times the key plus its index; with key 2, the
            // code point at i = 1 rises by 7.
            codePoints[i] = codec.encode(key + key + key + i + codec.decode(codePoint));
            i++;
        }
        this.text = new String(codePoints, 0, i);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NamedValue)) {
            return false;
        } else {
            NamedValue that = (NamedValue) other;
            // Equality depends only on the computed text.
            return Objects2.areEqual(this.text, that.text);
        }
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        int seed = KeySource.seed();
        StringBuilder builder = new StringBuilder(PrefixDecoder.decode("",
                (short) ((seed | 0xffffeb2d) & (~seed | ~-5331))));
        String text = this.text;
        short key = (short) (TweakSource.seed() ^ 0xffffd6ca);
        int tweakSeed = TweakSource.seed();
        // The builder holding the opening piece, the text, and the closing piece are passed
        // together to b_2.n, and its result is returned.
        return androidx.activity.b_2.n(builder, text, WordDecoder.decode("", key, (short) (~-29548 & tweakSeed | ~tweakSeed & ~0x736b)));
    }
}
