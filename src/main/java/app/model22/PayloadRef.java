/*
 * Wraps one KeyedValue as a Valued value, compared and hashed by that payload alone. toString
 * places the payload between a prefix decoded with two keys and a suffix produced by the local
 * helper. The helper rebuilds text per code point, using a position-scaled key masked by a shared
 * table.
 */
package app.model22;

import app.api.Valued;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class PayloadRef implements Valued {
    public final KeyedValue payload;
    public PayloadRef(KeyedValue payload) { this.payload = payload; }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PayloadRef)) return false;
        PayloadRef other = (PayloadRef) o;
        if (!Objects2.areEqual(this.payload, other.payload)) return false;
        return true;
    }

    @Override public int hashCode() {
        int result = 0;
        // A null payload hashes to 0, so a null payload can be hashed.
        result = 31 * result + (this.payload == null ? 0 : this.payload.hashCode());
        return result;
    }

    @Override public String toString() {
        // Concatenation renders a null payload as "null". SeedSourceF is called twice, in argument
        // order, to form the suffix's key and multiplier.
        return IntegrityChecker.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffc6d0), (short) (RandomSource.nextInt2() ^ 0xfffff16e)) + this.payload + te2("", (short) (SeedSourceF.nextSeed() ^ 0xffff81c1), (short) (SeedSourceF.nextSeed() ^ 0xffffff3c));
    }

    // Decodes an obfuscated string literal code point by code point.
    private static String te2(String s, short key, short m) {
        int[] codes = new int[s.length()];
        int idx = 0;
        for (CharCursor cur = new CharCursor(s); cur.hasNext(); idx++) {
            int cp = cur.nextChar();
            CharCodec c = CharCodec.forCode(cp);
            int v = c.measure(cp);
            // The table index wraps with the remainder, so positions past the table's end reuse
            // earlier masks.
            short mask = ShortTable.table[idx % ShortTable.table.length];
            // The position is scaled and offset first, and only then masked and subtracted. For
            // idx 2, m 3 and key 1 the value 7 is XORed with mask entry 2 and taken from v.
            codes[idx] = c.transform(v - ((idx * m + key) ^ mask));
        }
        return new String(codes, 0, idx);
    }
}
