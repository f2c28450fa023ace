/*
 * Wraps one StringPair2 as a Valued value whose equality and hash come only from that pair.
 * toString surrounds the pair's text with a prefix decoded locally and a suffix decoded from two
 * keys.
 */
package app.model22;

import app.api.Valued;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class PayloadPair implements Valued {
    public final StringPair2 inner;
    public PayloadPair(StringPair2 inner) { this.inner = inner; }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PayloadPair)) return false;
        PayloadPair other = (PayloadPair) o;
        if (!Objects2.areEqual(this.inner, other.inner)) return false;
        return true;
    }

    @Override public int hashCode() {
        int result = 0;
        // inner is dereferenced directly, so hashCode needs a non-null inner. The result then
        // equals inner's hash.
        result = 31 * result + this.inner.hashCode();
        return result;
    }

    @Override public String toString() {
        return te2("", (short) (MersenneRandom.nextInt() ^ 0xffffcf69)) + this.inner + ArchiveUtils.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffff8dbc), (short) (RandomSource.nextInt2() ^ 0xffff944a));
    }

    // Decodes an obfuscated string literal code point by code point.
    private static String te2(String s, short key) {
        int[] codes = new int[s.length()];
        int idx = 0;
        for (CharCursor cur = new CharCursor(s); cur.hasNext(); idx++) {
            int cp = cur.nextChar();
            CharCodec c = CharCodec.forCode(cp);
            int v = c.measure(cp);
            // The mask cycles through the shared table by position, so idx equal to the table
            // length wraps back to entry 0. The table must be non-empty, because the remainder by
            // zero length would throw.
            short mask = ShortTable.table[idx % ShortTable.table.length];
            // Twice the key plus the position is XORed with that slot's mask before v is added.
            // For key 2 and idx 1 the XOR input is 5.
            codes[idx] = c.transform(((key + key + idx) ^ mask) + v);
        }
        return new String(codes, 0, idx);
    }
}
