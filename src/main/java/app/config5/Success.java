/*
 * Wraps a Descriptor as a CardStateHolder value, equal when Objects2.areEqual accepts both
 * descriptors and hashed by the descriptor's own hash. toString surrounds the descriptor with a
 * prefix and a suffix, each decoded from a literal by shifting every character's code through
 * CharCodec with seed-derived keys.
 */
package app.config5;

import app.core2.Descriptor;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class Success extends CardStateHolder {
    public final Descriptor descriptor;

    public Success(Descriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        return Objects2.areEqual(this.descriptor, ((Success) obj).descriptor);
    }

    @Override
    public final int hashCode() {
        return this.descriptor.hashCode();
    }

    @Override
    public final String toString() {
        short s = (short) (SeedSourceF.getSeed() ^ 0xffffba2f);
        short s1 = (short) (SeedSourceF.getSeed() ^ 0xffffd94a);
        // decode the prefix character by character
        int[] is = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Java evaluates i * s1 before ^, so the shift is (i*s1)^s added to the code; at index
            // 2 with s1 = 3 and s = 1 that is 6 ^ 1 = 7.
            is[i] = codec.fromCode((i * s1 ^ s) + codec.toCode(ch));
            i++;
        }
        StringBuilder sb = new StringBuilder(new String(is, 0, i));
        sb.append(this.descriptor);
        short s3 = (short) (MersenneRandom.nextInt() ^ 0xffffc1cd);
        // decode the suffix character by character
        int[] is1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The suffix shift grows by one per position: with s3 = 4 the codes at indexes 0 and 1
            // are raised by 12 and 13.
            is1[i1] = codec.fromCode(s3 + s3 + s3 + i1 + codec.toCode(ch));
            i1++;
        }
        return sb.append(new String(is1, 0, i1)).toString();
    }
}
