/*
 * Checks subtype wrapping one ScheduleKey: the constructor passes the key to
 * Codec.Objects2.requireNonNull before storing it, while equals and hashCode depend only on that
 * key. toString surrounds the key with two rebuilt text pieces. The first is keyed per position by
 * a ShortTable entry and a term linear in the index, the second by the index times a salt.
 */
package app.autopay;

import app.image.Checks;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.schedule.ScheduleKey;
import app.util3.Codec;

public final class Handle extends Checks {
    public final ScheduleKey key;

    public Handle(ScheduleKey key) {
        // The message for the null check comes from IntegrityChecker.decodeString with two keys
        // from SeedProvider.getSeedInt().
        Codec.Objects2.requireNonNull(key, IntegrityChecker.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x35df), (short) (SeedProvider.getSeedInt() ^ 0x14b5)));
        this.key = key;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Handle)) {
            return false;
        }
        Handle handle = (Handle) obj;
        if (!Codec.Objects2.equal(this.key, handle.key)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hash depends only on key, matching equals, which compares nothing else.
        return this.key.hashCode();
    }

    public String toString() {
        short salt = (short) (RandomSource.nextInt2() ^ 0xffffb5a8);
        int seed = RandomSource.nextInt2();
        short salt1 = (short) ((seed | 0xffffe50f) & (~seed | ~-6897));
        // decodes an encoded string character by character
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // i % table.length wraps the index, so text longer than ShortTable.table reuses
            // entries from the start; an empty table would make % throw ArithmeticException.
            short mask = ShortTable.table[i % ShortTable.table.length];
            // carry-propagating addition
            int sum = i * salt1;
            int carry = salt;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (mask | sum) & (~mask | ~sum) is mask XOR sum, and that value is subtracted from the
            // code.
            codes[i] = codec.fromCode(code - ((mask | sum) & (~mask | ~sum)));
            // Adding 1 with carries increments i; for i = 3 the (i, step) pairs are (2, 2), (0,
            // 4), (4, 0), so i becomes 4.
            int step = 1;
            while (step != 0) {
                int next = i ^ step;
                step = (i & step) << 1;
                i = next;
            }
        }
        StringBuilder append = new StringBuilder(new String(codes, 0, i)).append(this.key);
        int seed1 = SeedSourceD.getSeed();
        // salt2 and salt3 are each a SeedSourceD.getSeed() value XOR a constant, truncated to
        // short.
        short salt2 = (short) ((seed1 | 0xffff9107) & (~seed1 | ~-28409));
        int seed2 = SeedSourceD.getSeed();
        short salt3 = (short) ((seed2 | 0xffffa5b1) & (~seed2 | ~-23119));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int product = i1 * salt3;
            // Here (i1 * salt3) XOR salt2 is added to the code rather than subtracted.
            codes1[i1] = codec.fromCode(((product | salt2) & (~product | ~salt2)) + code);
            i1++;
        }
        return append.append(new String(codes1, 0, i1)).toString();
    }
}
