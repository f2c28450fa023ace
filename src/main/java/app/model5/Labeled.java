/*
 * An Option variant that carries one StringPair. Equality and hashing delegate to the pair.
 * toString joins a decoded prefix, the pair's own text and a suffix decoded character by character
 * with a key taken from ReflectiveUtils.
 */
package app.model5;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class Labeled
extends Option {
    public final StringPair pair;

    public Labeled(StringPair stringPair) {
        this.pair = stringPair;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Labeled)) {
            return false;
        }
        Labeled labeled = (Labeled)object;
        // Equality depends only on the pair, as compared by Objects2.safeEquals.
        if (!Objects2.safeEquals(this.pair, labeled.pair)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reuses the pair's hash, so equal pairs give equal hashes; pair must be non-null when
        // this runs.
        return this.pair.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        int seed2;
        // Both decode keys are a seed XNOR a constant, for example seed ^ -27497 for the first.
        StringBuilder stringBuilder = new StringBuilder(ByteStreams.decodeStringWithKey("", (short)(~-27497 & (seed = SeedSourceF.next()) | ~seed & ~27496), (short)(((seed2 = SeedSourceF.next()) | -2414) & (~seed2 | 2413)))).append((Object)this.pair);
        short key = (short)(ReflectiveUtils.nextInt() ^ -20037);
        // Decodes the suffix; the inner loop adds through carry propagation.
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            int offset = key;
            int carry = index;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Each code unit is shifted down by key + index; with key 5 at index 2 this subtracts
            // 7.
            int decoded = code - offset;
            codePoints[index] = codec.transform(decoded);
            index++;
        }
        return stringBuilder.append(new String(codePoints, 0, index)).toString();
    }
}
