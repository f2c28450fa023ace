/*
 * A route that carries a TextBase key. Two routes are equal when Objects2.equal holds for their
 * keys, the hash is the key's hash, and toString joins a decoded prefix, the key and a decoded
 * suffix.
 */
package app.profile;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import strings.KeyDecoder;
import strings.OldSeed;
import strings.RngSeed;
import strings.StepDecoder;
import strings.WordSeed;

import app.util3.Objects2;

public final class ProfileKeyRoute extends Detail {
    public final TextBase key;

    /**
     * The key should be non-null, because hashCode calls key.hashCode() without a null check.
     */
    public ProfileKeyRoute(TextBase textBase) {
        int seed = WordSeed.get();
        Objects2.requireNonNull(textBase, StepDecoder.decode("", (short) ((seed | 0x7fe6) & (~seed | ~32742))));
        this.key = textBase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileKeyRoute)) {
            return false;
        }
        return Objects2.equal(key, ((ProfileKeyRoute) obj).key);
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        int seed = OldSeed.get();
        short mask = (short) ((seed | 0xffff812e) & (~seed | ~-32466));
        // Decodes an obfuscated string literal.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // ~index & mask | ~mask & index is index XOR mask, which is added to each offset; with
            // mask 5 and index 2 the added amount is 7.
            codes[index] = codec.fromOffset((~index & mask | ~mask & index) + codec.toOffset(codePoint));
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(key);
        int seed2 = RngSeed.get();
        return builder.append(KeyDecoder.decode("", (short) (~-7035 & seed2 | ~seed2 & ~0x1b7a))).toString();
    }
}
