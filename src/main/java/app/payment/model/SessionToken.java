/*
 * An immutable holder of one Anchor2 token that rejects null when it is built. The constructor
 * first computes the message for the null check from per-code-point arithmetic, then checks and
 * stores the token. Equality and hash code come from the token alone. toString appends the token
 * between a decoded label and a closing text that is built with offsets from RandomSource.
 */
package app.payment.model;

import app.clause.Anchor2;
import app.reflect2.CharCodec;
import codec.CodePointCursor;
import codec.LabelDecoder;
import codec.MaskSource;
import app.reflect2.RandomSource;
import codec.SaltSource;
import app.reflect2.ShortTable;
import app.util3.Objects2;

/**
 * Immutable holder of a single value.
 */
public final class SessionToken {
    public final Anchor2 token;

    public SessionToken(Anchor2 token) {
        int seed = SaltSource.seed();
        // This reduces to seed XOR 0xffffba7b, truncated to 16 bits.
        short base = (short) ((seed | 0xffffba7b) & (~seed | ~-17797));
        short step = (short) (SaltSource.seed() ^ 0xffff815f);
        // decode the null-check message
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short mask = ShortTable.values[i % ShortTable.values.length];
            // The sum base + base + i * step is XORed with a cyclic table entry and then added to
            // the decoded point; with base 3, step 2 and i = 1 the sum is 8 before the XOR.
            codePoints[i] = codec.encode((mask ^ (base + base + i * step)) + decoded);
            i++;
        }
        // Null is rejected before the field is assigned, which keeps token non-null for the direct
        // token.hashCode() call below.
        Objects2.requireNonNull(token, new String(codePoints, 0, i));
        this.token = token;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionToken)) {
            return false;
        } else {
            SessionToken that = (SessionToken) other;
            // The nested branches amount to returning the result of areEqual on the two tokens.
            if (!Objects2.areEqual(this.token, that.token)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        return this.token.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder(LabelDecoder.decode("",
                (short) (MaskSource.seed() ^ 0x100c))).append(this.token);
        int seed = RandomSource.seed();
        // This reduces to seed XOR 0xffffdf20; the next line is the complement of seed XOR 0x1958,
        // because ~-6489 equals 0x1958.
        short offset = (short) ((seed | 0xffffdf20) & (~seed | ~-8416));
        int shiftSeed = RandomSource.seed();
        short shift = (short) (~-6489 & shiftSeed | ~shiftSeed & ~0x1958);
        // decode the closing part of the text
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point drops by offset + i + shift; with offset 10, shift 4 and i = 2 it
            // drops by 16.
            codePoints[i] = codec.encode(codec.decode(codePoint) - (offset + i) - shift);
            i++;
        }
        return builder.append(new String(codePoints, 0, i)).toString();
    }
}
