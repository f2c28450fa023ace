/*
 * Wraps a required plan session as the request value that MessageTransformer resolves through
 * AutoPayRequest.class. The constructor rejects a null plan with a message built from code points,
 * and equality, hashing and text all follow the plan.
 */
package app.autopay3;

import app.model11.Session;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.StringShifter;
import app.ui.screens.AccountScreensKt;
import app.util3.Objects2;

public final class AutoPayRequest extends AccountScreensKt {
    public final Session plan;

    public AutoPayRequest(Session plan) {
        // Decode the message for the null check
        int seed = SeedSourceF.nextInt();
        short key = (short) (~-10819 & seed | ~seed & ~0x2A42);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // Code point n is lowered by the table entry at n modulo the table length, XOR (key +
            // n).
            short mask = ShortTable.values[i % ShortTable.values.length];
            int offset = key + i;
            codes[i] = codec.encode(code - (mask ^ offset));
            i++;
        }
        String msg = new String(codes, 0, i);
        // plan must be non-null here, because hashCode calls plan.hashCode() without a null test.
        Objects2.requireNonNull(plan, msg);
        this.plan = plan;
    }

    @Override
    public final String toString() {
        int seed = PcgRandom.getInt();
        short key = (short) (~-11004 & seed | ~seed & ~0x2AFB);
        short shift = (short) (PcgRandom.getInt() ^ 0xFFFFEA49);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point moves by the shift minus (key + position), so with key 2 and shift
            // 5, index 1 gets 2 added.
            codes[i] = codec.encode(codec.decode(ch) - (key + i) + shift);
            i++;
        }
        String s = new String(codes, 0, i);
        StringBuilder sb = new StringBuilder(s);
        sb.append(this.plan);
        int seed1 = PcgRandom.getInt();
        int seed2 = PcgRandom.getInt();
        // The suffix comes from StringShifter with two more seed-derived keys and is placed after
        // the plan's text.
        return sb.append(StringShifter.unshift("", (short) ((seed1 | 0xFFFFA375) & (~seed1 | ~-23691)),
                (short) (~-13462 & seed2 | ~seed2 & ~0x3495))).toString();
    }

    @Override
    public final int hashCode() {
        return this.plan.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AutoPayRequest)) {
            return false;
        }
        AutoPayRequest other = (AutoPayRequest) o;
        if (!Objects2.equal(this.plan, other.plan)) return false;
        return true;
    }
}
