/*
 * Holds one store Entry as a TextBase value, with equality through Objects2.areEqual and the
 * entry's own hash. toString rebuilds a prefix by adding three times a seed-derived key plus the
 * position to each code point. It then appends the token and a suffix from
 * SignatureUtils.decodeString.
 */
package app.pin2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SignatureUtils;
import store.Entry;
import app.util3.Objects2;

public final class TokenRef extends TextBase {
    public final Entry token;

    public TokenRef(Entry entry) {
        super();
        token = entry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenRef)) {
            return false;
        }
        TokenRef other = (TokenRef) obj;
        return !Objects2.areEqual(token, other.token) ? false : true;
    }

    @Override
    public final int hashCode() {
        // A null token makes hashCode throw NullPointerException.
        return token.hashCode();
    }

    @Override
    public final String toString() {
        int seed = RandomSource2.nextInt();
        short key = (short) ((seed | 0xffffb843) & (~seed | ~-18365));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.decode(code);
            // The shift starts at the key, and the two carry loops each add the key once more,
            // giving 3 * key; key 4 gives 12, so the code point at i 1 gains 13.
            int shift = key;
            int addend = key;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            int addend2 = key;
            while (addend2 != 0) {
                int sum = shift ^ addend2;
                addend2 = (shift & addend2) << 1;
                shift = sum;
            }
            decoded[i] = codec.encode(shift + i + value);
            i++;
        }
        String prefix = new String(decoded, 0, i);
        // The result is prefix, then the token ("null" if it is null), then the suffix.
        return new StringBuilder(prefix)
                .append(token)
                .append(SignatureUtils.decodeString("",
                        (short) (MersenneRandom.nextInt() ^ 0xffff89df)))
                .toString();
    }
}
