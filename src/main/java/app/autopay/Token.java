/*
 * Update subtype wrapping one ScheduleKey label. The constructor passes the label to
 * Codec.Objects2.requireNonNull with a rebuilt message, equality and hash depend only on the
 * label, and toString places the label between two text pieces.
 */
package app.autopay;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PairDecoder;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.schedule.ScheduleKey;
import app.util3.Codec;

public final class Token extends Update {
    public final ScheduleKey label;

    public Token(ScheduleKey label) {
        int seed = SeedProvider.getSeedInt();
        // (s | c) & (~s | ~c) equals s XOR c, so salt is the SeedProvider value XOR a constant.
        short salt = (short) ((seed | 0x6b59) & (~seed | ~27481));
        // decodes an encoded string character by character
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // base is 2 * salt + salt = 3 * salt, and sum adds i to it.
            int base = (salt & salt) + (salt | salt) + salt;
            int sum = (base & i) + (base | i);
            // carry-propagating addition
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            // The carry loop adds the character code into sum, running code down to zero, so each
            // output is code + 3 * salt + i; with salt 2 at i 1 the offset is 7.
            codes[i] = codec.fromCode(sum);
            i++;
        }
        Codec.Objects2.requireNonNull(label, new String(codes, 0, i));
        this.label = label;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Token)) {
            return false;
        }
        Token token = (Token) obj;
        if (!Codec.Objects2.equal(this.label, token.label)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // label.hashCode() is called directly, so hashing needs a non-null label.
        return this.label.hashCode();
    }

    public String toString() {
        int seed = SeedSourceF.getSeed();
        short salt = (short) (~-16736 & seed | ~seed & ~0x415f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.table[i % ShortTable.table.length];
            // doubled is 2 * salt and shift adds i; the table entry XOR shift is then added to the
            // code.
            int doubled = (salt & salt) + (salt | salt);
            int shift = (doubled & i) + (doubled | i);
            codes[i] = codec.fromCode(((mask | shift) & (~mask | ~shift)) + code);
            i++;
        }
        StringBuilder append = new StringBuilder(new String(codes, 0, i)).append(this.label);
        int seed1 = SeedSourceF.getSeed();
        int seed2 = SeedSourceF.getSeed();
        // The trailing piece comes from PairDecoder.decode with two keys from
        // SeedSourceF.getSeed().
        return append.append(PairDecoder.decode("", (short) (~-8385 & seed1 | ~seed1 & ~0x20c0),
                (short) ((seed2 | 0xfffff431) & (~seed2 | ~-3023)))).toString();
    }
}
