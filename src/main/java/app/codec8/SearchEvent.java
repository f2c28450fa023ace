/*
 * Token subtype carrying a ComposeUtils query. equals uses Objects2.areEqual, and hashCode comes
 * from the query itself. toString decodes a prefix keyed by a PcgRandom seed, appends the query,
 * then adds a suffix decoded by ByteStreams with a key from SeedSourceF.
 */
package app.codec8;

import app.account3.ComposeUtils;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class SearchEvent extends Token {
    public final ComposeUtils query;

    public SearchEvent(ComposeUtils composeUtils) {
        super();
        this.query = composeUtils;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchEvent)) return false;
        return Objects2.areEqual(this.query, ((SearchEvent) other).query);
    }

    @Override
    public int hashCode() {
        return this.query.hashCode();
    }

    @Override
    public String toString() {
        int seed = PcgRandom.seed();
        // Keeps the seed bits that match 0x58a9 and flips the rest, which equals ~(seed ^ 0x58a9),
        // narrowed to a short.
        short key = (short) (~-22698 & seed | ~seed & ~0x58a9);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            int mixed = key ^ count;
            // Character i is shifted by key XOR i, added through (a & b) + (a | b) = a + b; e.g.
            // key 4 at index 1 adds 5.
            codes[count] = codec.encode((mixed & decoded) + (mixed | decoded));
            int carry = 1;
            while (carry != 0) {
                int next = count ^ carry;
                carry = (count & carry) << 1;
                count = next;
            }
        }
        String prefix = new String(codes, 0, count);
        return new StringBuilder(prefix).append(this.query).append(ByteStreams.decode("", (short) (SeedSourceF.seed() ^ 0xffff8f06))).toString();
    }
}
