/*
 * Wraps one ListSpan as a key whose equals and hashCode come only from that span. toString
 * concatenates a decoded prefix, the span's own text and a decoded suffix. The two private helpers
 * each rebuild a string code point by code point, and differ only in how key and position are
 * combined.
 */
package app.model22;

import app.api.Keyed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

public final class ListRef implements Keyed {
    public final ListSpan inner;
    public ListRef(ListSpan inner) { this.inner = inner; }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ListRef)) return false;
        ListRef other = (ListRef) o;
        if (!Objects2.areEqual(this.inner, other.inner)) return false;
        return true;
    }

    @Override public int hashCode() {
        int result = 0;
        result = 31 * result + (this.inner == null ? 0 : this.inner.hashCode());
        return result;
    }

    @Override public String toString() {
        // String concatenation renders a null inner as "null" rather than failing. The arguments
        // run left to right, so the seed calls happen in the order written.
        return te2("", (short) (RandomSource2.nextInt() ^ 0xffffd548), (short) (RandomSource2.nextInt() ^ 0xffffd4c1)) + this.inner + te2("", (short) (RandomSource.nextInt2() ^ 0xffffcc59));
    }

    // Decodes an obfuscated string literal code point by code point.
    private static String te2(String s, short key, short m) {
        // The array is sized by UTF-16 length, which is at least the code point count. Only the
        // first idx slots are filled, and only those go into the result.
        int[] codes = new int[s.length()];
        int idx = 0;
        for (CharCursor cur = new CharCursor(s); cur.hasNext(); idx++) {
            int cp = cur.nextChar();
            CharCodec c = CharCodec.forCode(cp);
            int v = c.measure(cp);
            // The position is scaled by m and then XORed with key. For idx 2, m 3, key 4 and v 50:
            // (6 ^ 4) + 50 = 52.
            codes[idx] = c.transform(((idx * m) ^ key) + v);
        }
        return new String(codes, 0, idx);
    }

    // Decodes an obfuscated string literal code point by code point.
    private static String te2(String s, short key) {
        int[] codes = new int[s.length()];
        int idx = 0;
        for (CharCursor cur = new CharCursor(s); cur.hasNext(); idx++) {
            int cp = cur.nextChar();
            CharCodec c = CharCodec.forCode(cp);
            int v = c.measure(cp);
            // The key is counted three times here. For key 4, idx 2 and v 50 the codec receives
            // 64.
            codes[idx] = c.transform(key + key + key + idx + v);
        }
        return new String(codes, 0, idx);
    }
}
