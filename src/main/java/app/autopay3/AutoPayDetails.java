/*
 * Value object that pairs a balance service with a details tuple; equality and hashing use both
 * fields. toString builds three labels at call time, two by shifting code points in place and one
 * through StringMasker, and places the service and the details between them.
 */
package app.autopay3;

import app.balance.BalanceService;
import app.dispatch3.BalanceHeader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.StringMasker;
import app.tuples.TripleHolder;
import app.util3.Objects2;

public final class AutoPayDetails extends ConnectionMetadata {
    public final BalanceHeader service;
    public final TripleHolder details;

    /**
     * The constructor accepts a BalanceService but stores it in a BalanceHeader field, which is
     * the type that equals compares.
     */
    public AutoPayDetails(BalanceService service, TripleHolder details) {
        this.service = service;
        this.details = details;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AutoPayDetails)) {
            return false;
        }
        AutoPayDetails other = (AutoPayDetails) o;
        if (!Objects2.equal(this.service, other.service)) return false;
        if (!Objects2.equal(this.details, other.details)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced directly, so a null service or null details throws
        // NullPointerException here. Hashes 2 and 3 give 2*31+3 = 65.
        int hash = service.hashCode() * 31;
        return hash + details.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SeedSourceF.nextInt();
        short key = (short) ((seed | 0xFFFFC8A7) & (~seed | ~-14169));
        int seed1 = SeedSourceF.nextInt();
        short step = (short) (~-6979 & seed1 | ~seed1 & ~0x1B42);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // Each position also cycles through ShortTable.values, so index n uses the entry at n
            // modulo the table length.
            short mask = ShortTable.values[i % ShortTable.values.length];
            int offset = key + key + i * step;
            // With key 1, step 2 and a table entry of 0, index 3 gets (1+1+6) XOR 0 = 8 added to
            // its code.
            codes[i] = codec.encode((offset ^ mask) + code);
            i++;
        }
        String s = new String(codes, 0, i);
        StringBuilder sb = new StringBuilder(s);
        sb.append(this.service);
        short shift = (short) (SeedSourceD.nextValue() ^ 0xFFFF8844);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            // The middle label moves each code point down by the shift plus its position.
            codes1[j] = codec.encode(codec.decode(ch) - (shift + j));
            j++;
        }
        sb.append(new String(codes1, 0, j));
        sb.append(this.details);
        int seed2 = SeedSourceF.nextInt();
        int seed3 = SeedSourceF.nextInt();
        return sb.append(StringMasker.unmask("", (short) (~-19022 & seed2 | ~seed2 & ~0x4A4D),
                (short) (~-11569 & seed3 | ~seed3 & ~0x2D30))).toString();
    }
}
