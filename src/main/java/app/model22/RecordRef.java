/*
 * Wraps one StringPair, compared and hashed by that pair alone, with a null pair hashing to 0.
 * toString puts the pair's text between a prefix decrypted with one key and a suffix from the
 * local helper, which uses a key and a multiplier.
 */
package app.model22;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

public final class RecordRef {
    public final StringPair inner;
    public RecordRef(StringPair inner) { this.inner = inner; }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecordRef)) return false;
        RecordRef other = (RecordRef) o;
        if (!Objects2.areEqual(this.inner, other.inner)) return false;
        return true;
    }

    @Override public int hashCode() {
        int result = 0;
        result = 31 * result + (this.inner == null ? 0 : this.inner.hashCode());
        return result;
    }

    @Override public String toString() {
        // The suffix's key and multiplier come from two successive RandomSource2 calls, evaluated
        // left to right.
        return LibraryLocator.decryptString("", (short) (MersenneRandom.nextInt() ^ 0xffffb5a5)) + this.inner + te2("", (short) (RandomSource2.nextInt() ^ 0xffffeb68), (short) (RandomSource2.nextInt() ^ 0xffff8160));
    }

    // Decodes an obfuscated string literal code point by code point.
    private static String te2(String s, short key, short m) {
        int[] codes = new int[s.length()];
        int idx = 0;
        for (CharCursor cur = new CharCursor(s); cur.hasNext(); idx++) {
            int cp = cur.nextChar();
            CharCodec c = CharCodec.forCode(cp);
            int v = c.measure(cp);
            // The position is scaled by m, XORed with key and subtracted. For idx 1, m 6, key 3
            // and v 50 the codec receives 50 - (6 ^ 3) = 45.
            codes[idx] = c.transform(v - ((idx * m) ^ key));
        }
        return new String(codes, 0, idx);
    }
}
